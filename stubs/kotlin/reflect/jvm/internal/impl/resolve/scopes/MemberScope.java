// Stand-in for kotlin-reflect's internal MemberScope (kotlin.reflect.jvm.internal.impl.resolve.scopes): the members of a type, by name, under the shrunk names the files call.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

import java.util.Collection;
import java.util.Set;

import unnamed.ClassifierDescriptor;
import unnamed.ContributedDescriptor;
import unnamed.DescriptorKindFilter;
import unnamed.DescriptorNameFilter;
import unnamed.FunctionDescriptor;
import unnamed.IdentifierName;
import unnamed.LookupLocation;
import unnamed.PropertyDescriptor2;

public interface MemberScope {
    /** The properties with the name (getContributedVariables). */
    Collection<? extends PropertyDescriptor2> oo0o00O(IdentifierName name, LookupLocation location);

    /** The class with the name, or null (getContributedClassifier). */
    ClassifierDescriptor oOOOO00O(IdentifierName name, LookupLocation location);

    /** The functions with the name (getContributedFunctions). */
    Collection<? extends FunctionDescriptor> oO0000OO(IdentifierName name, LookupLocation location);

    /** The declarations of the kinds whose names pass the filter (getContributedDescriptors). */
    Collection<ContributedDescriptor> o00oo(DescriptorKindFilter kindFilter,
                                            DescriptorNameFilter<? super IdentifierName, Boolean> nameFilter);

    /** The names of the classes, or null when not known (getClassifierNames). */
    Set<IdentifierName> oOo0o0O0();

    /** The names of the functions (getFunctionNames). */
    Set<IdentifierName> oO0oO0();

    /** The names of the properties (getVariableNames). */
    Set<IdentifierName> o0O0ooO0();
}
