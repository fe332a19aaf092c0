package keyboard;

import util.Enums;

/** What the space bar shows. */
public enum SpaceBarType {
    DEFAULT, CUSTOM;

    /**
     * Matches constant names and returns that lookup's result as is.
     */
    public static SpaceBarType fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
