// Stand-in for kotlin-reflect's internal MemberScope (kotlin.reflect.jvm.internal.impl.resolve.scopes): the members of a type, by name.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import unnamed.ClassifierDescriptor;
import unnamed.ContributedDescriptor;
import unnamed.DescriptorKindFilter;
import unnamed.FunctionDescriptor;
import unnamed.IdentifierName;
import unnamed.LookupLocation;
import unnamed.PropertyDescriptor;

public interface MemberScope {
    /** The properties with the name. */
    Collection<? extends PropertyDescriptor> getContributedVariables(IdentifierName name, LookupLocation location);

    /** The class with the name, or null. */
    ClassifierDescriptor getContributedClassifier(IdentifierName name, LookupLocation location);

    /** The functions with the name. */
    Collection<? extends FunctionDescriptor> getContributedFunctions(IdentifierName name, LookupLocation location);

    /** The declarations of the kinds whose names pass the filter. */
    Collection<ContributedDescriptor> getContributedDescriptors(DescriptorKindFilter kindFilter,
                                                                Function1<? super IdentifierName, Boolean> nameFilter);

    /** The names of the classes, or null when not known. */
    Set<IdentifierName> getClassifierNames();

    /** The names of the functions. */
    Set<IdentifierName> getFunctionNames();

    /** The names of the properties. */
    Set<IdentifierName> getVariableNames();
}
