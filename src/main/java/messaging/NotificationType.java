package messaging;

import util.Enums;

/**
 * The kinds of notification the app can receive.
 */
public enum NotificationType {
    NONE, FIREBASE, FCBH_DIGEST;

    /**
     * The type whose name matches, ignoring case and reading '-' as '_'; NONE when none does.
     */
    public static NotificationType fromName(String name) {
        NotificationType type = Enums.fromName(values(), name, Enum::name);
        // Callers never get null from here; an unmatched name becomes NONE.
        return type != null ? type : NONE;
    }
}
