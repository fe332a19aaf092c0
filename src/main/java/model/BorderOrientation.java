package model;

import util.Enums;

/** How a border image runs. */
public enum BorderOrientation {
    HORIZONTAL, VERTICAL;

    /**
     * Matches constant names, with no fallback orientation.
     */
    public static BorderOrientation fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
