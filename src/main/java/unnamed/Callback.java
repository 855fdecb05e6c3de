package unnamed;

/** A block of code without arguments or result (Kotlin's () -> Unit). */
public interface Callback {
    void invoke();
}
