package style;

import util.Enums;

/** A kind of style. */
public enum StyleType {
    PARAGRAPH, CHARACTER;

    /**
     * Case-insensitive; "character" finds CHARACTER, and unknown names give null.
     */
    public static StyleType fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
