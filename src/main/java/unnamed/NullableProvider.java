/*
 * Supplies a ProvidedValue on demand, which callers must be ready to find null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * 提供返回可空值的访问接口
 */
public interface NullableProvider {

  @Nullable
  ProvidedValue getValue();
}
