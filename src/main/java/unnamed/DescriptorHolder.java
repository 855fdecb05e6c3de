/*
 * A Descriptor that also exposes its container, default type and member scope, each marked
 * non-null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface DescriptorHolder extends Descriptor {
    @NotNull
    ContainerRef getContainer();

    @NotNull
    TypeRef getDefaultType();

    @NotNull
    MemberScope getMemberScope();
}
