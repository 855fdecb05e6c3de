/*
 * Wraps another Kotlin type and forwards annotations, constructor, type arguments, member scope
 * and inline status to the delegate returned by getDelegate. Refinement goes through
 * refineKotlinType, which refines the delegate and then has the subclass rewrap it with
 * replaceDelegate, so the wrapper's kind survives refinement. refineType and refineScope both
 * return that same rewrapped value.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class DelegatingType extends AbstractKotlinType {
    @Override
    @NotNull
    public Annotations getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    @NotNull
    public TypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public ClassDescriptorHolder refineType(KotlinTypeRefiner kotlinTypeRefiner) {
        return refineKotlinType(kotlinTypeRefiner);
    }

    @Override
    public boolean isInline() {
        return getDelegate().isInline();
    }

    @Override
    public MemberScopeHolder refineScope(KotlinTypeRefiner kotlinTypeRefiner) {
        return refineKotlinType(kotlinTypeRefiner);
    }

    @Override
    @NotNull
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @NotNull
    public abstract AbstractKotlinType getDelegate();

    @NotNull
    public AbstractKotlinType refineKotlinType(@NotNull KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // The refiner's result is cast, so a refiner that returns something other than an
        // AbstractKotlinType throws ClassCastException.
        return replaceDelegate((AbstractKotlinType) kotlinTypeRefiner.refine(getDelegate()));
    }

    @Override
    @NotNull
    public List<TypeProjection> getArguments() {
        return getDelegate().getArguments();
    }

    /**
     * Refinement depends on this returning a wrapper of the same kind around the given delegate.
     */
    @NotNull
    public abstract DelegatingType replaceDelegate(@NotNull AbstractKotlinType delegate);
}
