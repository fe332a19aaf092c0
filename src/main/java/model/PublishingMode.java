package model;

import util.Enums;

/** Where the app is published. */
public enum PublishingMode {
    GOOGLE_PLAY, SCRIPTURE_EARTH;

    /**
     * Matches constant names, with no fallback publishing mode.
     */
    public static PublishingMode fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
