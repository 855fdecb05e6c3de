package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

/** The ad rules in force: a frequency rule and a keyword rule. */
public class AdRuleManager {
    private static final AdRuleManager INSTANCE = new AdRuleManager();

    public final List<AdRule> rules = Arrays.asList(new FrequencyRule(), new KeywordRule());

    public static AdRuleManager getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }
}
