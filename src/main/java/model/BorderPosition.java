package model;

import util.Enums;

/** Where a border image sits. */
public enum BorderPosition {
    TOP, BOTTOM, LEFT, RIGHT;

    /**
     * Matches constant names, with no fallback position.
     */
    public static BorderPosition fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
