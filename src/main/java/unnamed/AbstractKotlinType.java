/*
 * Abstract model of a Kotlin type: subclasses supply its constructor, type arguments, annotations,
 * inline flag and member scope, and give refined forms against a KotlinTypeRefiner.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/** A Kotlin type: its constructor, arguments, annotations and member scope. */
public abstract class AbstractKotlinType implements ClassDescriptorHolder, MemberScopeHolder {
    public abstract Annotations getAnnotations();

    public abstract TypeConstructor getConstructor();

    public abstract List<TypeProjection> getArguments();

    public abstract boolean isInline();

    public abstract MemberScope getMemberScope();

    /**
     * The refiner passed in decides the refined form; this class adds no logic of its own.
     */
    public abstract ClassDescriptorHolder refineType(KotlinTypeRefiner kotlinTypeRefiner);

    public abstract MemberScopeHolder refineScope(KotlinTypeRefiner kotlinTypeRefiner);
}
