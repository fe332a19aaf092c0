package model;

import util.Enums;

/** A kind of analytics provider. */
public enum AnalyticsType {
    FIREBASE, FCBH_DIGEST;

    /**
     * Matches constant names, with no fallback type for a miss.
     */
    public static AnalyticsType fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
