/*
 * Holds mutable process-wide static settings: a shared name set, two flags and a 5000 timeout.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class Config {
  public static Set<String> names = new HashSet<>();
  public static boolean enabled = false;
  public static boolean active = false;

  public static int timeout = 5000;
}
