package model;

import util.Enums;

/** Where the app may be installed. */
public enum InstallLocation {
    AUTO, INTERNAL_ONLY, PREFER_EXTERNAL;

    /**
     * Matches constant names, with no fallback install location.
     */
    public static InstallLocation fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
