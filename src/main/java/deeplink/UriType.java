package deeplink;

import util.Enums;

/** A kind of deep-link URI. */
public enum UriType {
    NONE;

    /**
     * Matches constant names; no NONE fallback here, unlike NotificationType.
     */
    public static UriType fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
