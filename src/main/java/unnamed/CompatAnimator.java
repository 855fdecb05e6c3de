package unnamed;

/** An animation that can be started. */
public abstract class CompatAnimator {
    public abstract void start();
}
