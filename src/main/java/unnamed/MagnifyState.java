package unnamed;

/** One magnify event: its content (the new scale) is to be handled once. */
public final class MagnifyState {
    public final Object content;
    public boolean handled;

    public MagnifyState(Object content) {
        this.content = content;
    }
}
