package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 对目标做检查的策略接口.
 */
public interface AppFilter {
  boolean accepts(@NotNull CheckTarget screenImage);

  @Nullable String formatValue(@NotNull CheckTarget key);

  @NotNull String getDescription();
}
