package unnamed;

/** The outcome of a request: its answer, or why it failed. */
public interface RequestCallback {
    void onSuccess(Object response);

    void onFail(String error);
}
