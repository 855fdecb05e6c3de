/*
 * Declares a check strategy for a CheckTarget: whether it is accepted, its formatted value
 * (possibly null), and a description.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 对目标做检查的策略接口.
 */
public interface AppFilter {
  boolean accepts(@NotNull CheckTarget target);

  @Nullable String formatValue(@NotNull CheckTarget target);

  @NotNull String getDescription();
}
