package video;

import util.Enums;

/** Where text sits beside an image. */
public enum ImagePosition {
    BEFORE, AFTER;

    /**
     * Case-insensitive; null when nothing matches, e.g. "middle".
     */
    public static ImagePosition fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
