package unnamed;

import java.util.UUID;

/** The user of this install: an id made on first use and kept in {@link Prefs}. */
public final class UserSession {
    static final String KEY = "user_session_id";
    private static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public synchronized String getId() {
        String id = Prefs.store.decodeString(KEY);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            Prefs.store.encode(KEY, id);
        }
        return id;
    }
}
