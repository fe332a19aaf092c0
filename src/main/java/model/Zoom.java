package model;

import util.Enums;

/** How an image is zoomed. */
public enum Zoom {
    FIT, FILL;

    /**
     * Null for an unknown name; "fill" finds FILL.
     */
    public static Zoom fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
