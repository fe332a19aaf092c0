package model;

import util.Enums;

/** How an app expires. */
public enum ExpiryType {
    DATE, DAYS;

    /**
     * Matches constant names, with no fallback expiry type.
     */
    public static ExpiryType fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
