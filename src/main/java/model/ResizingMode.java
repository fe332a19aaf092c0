package model;

import util.Enums;

/** How an image is resized. */
public enum ResizingMode {
    CUSTOM_RESIZING;

    /**
     * Ignores case and treats '-' as '_'. Returns null for no match.
     */
    public static ResizingMode fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
