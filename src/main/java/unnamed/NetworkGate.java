/*
 * Reports whether a target string occurs in the rule string, or, when that is empty, in the
 * address list for the current network mode. It always returns false while enabled is off.
 */
package unnamed;

/**
 * 开关打开时, 判断规则串 (为空时改用当前网络模式下的地址串) 是否包含目标串.
 */
public class NetworkGate {
  /**
   * Global switch, off by default; isTargeted returns false until something sets it to true.
   */
  public static boolean enabled = false;

  public static boolean isTargeted() {
    if ( enabled) {
      String ruleString = RuleStore.getRules();
      if (!ruleString.isEmpty()) {
        return ruleString.contains(StringDecoder.decode(""));
      } else {
        // Network mode 0 selects the primary addresses; any other mode selects the backup ones.
        String ips = AppRuntime.getInstance().getNetConfig().getNetMode() == 0 ?
          AppRuntime.getInstance().getNetConfig().getPrimaryAddresses() :
          AppRuntime.getInstance().getNetConfig().getBackupAddresses();
        return ips.contains(StringDecoder.decode(""));
      }  
    }
    return false;
  }
}
