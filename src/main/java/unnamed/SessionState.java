package unnamed;

/** The state of a session. */
public interface SessionState {
}
