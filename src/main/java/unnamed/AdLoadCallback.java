package unnamed;

/** Hears how loading an ad went: the ad, or the failure's code and message; then that it is complete. */
public interface AdLoadCallback<T extends AdObject<?>> {
    void onSuccess(T ad);

    void onFail(int code, String msg);

    void onComplete(T ad);
}
