/*
 * Binder callback stub that keeps the ID from a result bundle in a volatile field, so threads
 * other than the binder thread see the latest value.
 */
package unnamed;

import android.os.Bundle;

public class OaidCallback
  extends IOaidCallback.Stub
{
  public volatile String oaId = "";
  
  @Override
  public void handleResult(int retCode, Bundle retInfo) {
    DebugLog.getInstance().log("honor# OAIDCallBack handleResult retCode= " + retCode + " retInfo= " + retInfo);
    // Only a zero code with a bundle counts as success; otherwise oaId keeps its previous value,
    // while a bundle lacking the key sets it to null.
    if ((retCode == 0) && (retInfo != null)) {
      oaId = retInfo.getString("oa_id_flag");
      DebugLog.getInstance().log(BuilderHelper.newBuilder("honor# OAIDCallBack handleResult success ").append(oaId).toString());
    }
  }
  
  @Override
  public void basicTypes(int intValue, long longValue, boolean booleanValue, float floatValue, double doubleValue, String stringValue) {}
}
