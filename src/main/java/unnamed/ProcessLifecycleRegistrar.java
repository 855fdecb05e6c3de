package unnamed;

/** Tells the app's bus ({@link LiveDataBus#BUS_TAG}) when the app goes to the front (1) or the back (0). */
public final class ProcessLifecycleRegistrar {
    /** The observer is on the process lifecycle. */
    public static boolean registered;
    private static final ProcessLifecycleRegistrar INSTANCE = new ProcessLifecycleRegistrar();

    private ProcessLifecycleRegistrar() {
    }

    public static ProcessLifecycleRegistrar getInstance() {
        return INSTANCE;
    }

    public void onForeground(boolean foreground) {
        LiveDataBus.postInt(LiveDataBus.BUS_TAG, foreground ? 1 : 0);
    }
}
