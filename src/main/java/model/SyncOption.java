package model;

import util.Enums;

/** How media is synchronised. */
public enum SyncOption {
    NONE, ALL;

    /**
     * Null for a null or unknown name; "all" finds ALL.
     */
    public static SyncOption fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
