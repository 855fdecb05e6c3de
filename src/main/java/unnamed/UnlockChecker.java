package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Whether the user has unlocked today's free exports (the day of the unlock is kept in the unlock preferences). */
public final class UnlockChecker {
    private static final String PREFS = "unlock";
    private static final String KEY_UNLOCK_DAY = "unlock_day";

    private UnlockChecker() {}

    public static boolean isUnlocked(Context context) {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return today.equals(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_UNLOCK_DAY, null));
    }
}
