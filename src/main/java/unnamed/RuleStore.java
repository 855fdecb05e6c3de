package unnamed;

/** The network rules the app was given (a string of rules; empty while there are none). */
public final class RuleStore {
    public static String rules = "";

    private RuleStore() {}

    public static String getRules() {
        return rules;
    }
}
