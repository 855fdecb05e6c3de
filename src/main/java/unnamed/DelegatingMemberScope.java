/*
 * Implements MemberScope by forwarding each lookup and name query to the scope returned by the
 * abstract getDelegate. A subclass only has to supply that scope. Each name-based lookup first
 * rejects null arguments through Kotlin's Intrinsics checks. unwrapMemberScope walks a chain of
 * such wrappers down to the innermost scope.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every override shown here is a plain pass-through to getDelegate.
 */
public abstract class DelegatingMemberScope implements MemberScope {
    @Override
    @NotNull
    public Collection<PropertyDescriptor> getContributedVariables(@NotNull final IdentifierName name, @NotNull final LookupLocation location) {
        // Throws on a null name or location before the delegate is consulted; the same guard opens
        // each name-based lookup.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Returns the delegate's result unchanged, only cast to a collection of
        // PropertyDescriptor.
        return (Collection<PropertyDescriptor>)this.getDelegate().getContributedVariables(name, location);
    }

    @Override
    @Nullable
    public ClassifierDescriptor getContributedClassifier(@NotNull final IdentifierName name, @NotNull final LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return this.getDelegate().getContributedClassifier(name, location);
    }

    @Override
    @NotNull
    public Collection<FunctionDescriptor> getContributedFunctions(@NotNull final IdentifierName name, @NotNull final LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return (Collection<FunctionDescriptor>)this.getDelegate().getContributedFunctions(name, location);
    }

    @Override
    @NotNull
    public Collection<ContributedDescriptor> getContributedDescriptors(@NotNull final DescriptorKindFilter kindFilter, @NotNull final Function1<? super IdentifierName, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return this.getDelegate().getContributedDescriptors(kindFilter, nameFilter);
    }

    /**
     * Each forwarding method calls this anew rather than caching the scope.
     */
    @NotNull
    public abstract MemberScope getDelegate();

    @Override
    @Nullable
    public Set<IdentifierName> getClassifierNames() {
        // May be null, passed straight through from the delegate.
        return this.getDelegate().getClassifierNames();
    }

    @Override
    @NotNull
    public Set<IdentifierName> getFunctionNames() {
        return this.getDelegate().getFunctionNames();
    }

    @Override
    @NotNull
    public Set<IdentifierName> getVariableNames() {
        return this.getDelegate().getVariableNames();
    }

    @NotNull
    public final MemberScope unwrapMemberScope() {
        // Recurses while the delegate is itself a DelegatingMemberScope: if A wraps B and B wraps
        // a plain scope C, A.unwrapMemberScope() returns C.
        return (this.getDelegate() instanceof DelegatingMemberScope) ? ((DelegatingMemberScope)this.getDelegate()).unwrapMemberScope() : this.getDelegate();
    }
}
