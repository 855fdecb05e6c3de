package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DelegatingMemberScope implements MemberScope {
    @Override
    @NotNull
    public Collection<PropertyDescriptor2> oo0o00O(@NotNull final IdentifierName name, @NotNull final LookupLocation location) {
        Intrinsics.oOo0o0O0(name, "name");
        Intrinsics.oOo0o0O0(location, "location");
        return (Collection<PropertyDescriptor2>)this.getDelegate().oo0o00O(name, location);
    }

    @Override
    @Nullable
    public ClassifierDescriptor oOOOO00O(@NotNull final IdentifierName name, @NotNull final LookupLocation location) {
        Intrinsics.oOo0o0O0(name, "name");
        Intrinsics.oOo0o0O0(location, "location");
        return this.getDelegate().oOOOO00O(name, location);
    }

    @Override
    @NotNull
    public Collection<FunctionDescriptor> oO0000OO(@NotNull final IdentifierName name, @NotNull final LookupLocation location) {
        Intrinsics.oOo0o0O0(name, "name");
        Intrinsics.oOo0o0O0(location, "location");
        return (Collection<FunctionDescriptor>)this.getDelegate().oO0000OO(name, location);
    }

    @Override
    @NotNull
    public Collection<ContributedDescriptor> o00oo(@NotNull final DescriptorKindFilter kindFilter, @NotNull final DescriptorNameFilter<? super IdentifierName, Boolean> nameFilter) {
        Intrinsics.oOo0o0O0(kindFilter, "kindFilter");
        Intrinsics.oOo0o0O0(nameFilter, "nameFilter");
        return this.getDelegate().o00oo(kindFilter, nameFilter);
    }

    @NotNull
    public abstract MemberScope getDelegate();

    @Override
    @Nullable
    public Set<IdentifierName> oOo0o0O0() {
        return this.getDelegate().oOo0o0O0();
    }

    @Override
    @NotNull
    public Set<IdentifierName> oO0oO0() {
        return this.getDelegate().oO0oO0();
    }

    @Override
    @NotNull
    public Set<IdentifierName> o0O0ooO0() {
        return this.getDelegate().o0O0ooO0();
    }

    @NotNull
    public final MemberScope unwrapMemberScope() {
        return (this.getDelegate() instanceof DelegatingMemberScope) ? ((DelegatingMemberScope)this.getDelegate()).unwrapMemberScope() : this.getDelegate();
    }
}
