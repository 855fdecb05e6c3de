package unnamed;

/** Hears how a countdown widget ended: -96 tapped, -97 closed, -99 gone without either. */
public interface CountdownListener {
    void onResult(int result);
}
