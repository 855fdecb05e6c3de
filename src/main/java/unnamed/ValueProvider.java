/*
 * Declares a generic supplier whose get result callers may ignore.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@GwtCompatible
public interface ValueProvider<T> {

  @CanIgnoreReturnValue
  T get();
}
