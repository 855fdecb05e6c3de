package unnamed;

import android.os.Bundle;

/** Gives the extra info (play state, stalls, clicks) that goes with an ad page's event or click. */
public interface ExtraInfoProvider {
    Bundle getExtraInfo();
}
