package unnamed;

/** The bus key on which the push service posts its new registration id. */
public final class PushRegistry {
    public static final String TAG = "push_update";

    private PushRegistry() {
    }
}
