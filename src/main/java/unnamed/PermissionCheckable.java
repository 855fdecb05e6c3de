/*
 * Checkable contract that adds one restricted query: whether something is allowed for a given
 * boolean flag.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface PermissionCheckable extends BaseCheckable {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean isAllowed(boolean flag);
}
