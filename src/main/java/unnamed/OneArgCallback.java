package unnamed;

/** A callback of one argument (Kotlin's Function1 shape). */
public interface OneArgCallback {
    Object invoke(Object arg);
}
