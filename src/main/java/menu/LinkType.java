package menu;

import util.Enums;

/** What a menu item opens. */
public enum LinkType {
    REFERENCE, URL;

    /**
     * Matches constant names; no default type is substituted for a miss.
     */
    public static LinkType fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
