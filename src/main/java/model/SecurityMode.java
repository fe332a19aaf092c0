package model;

import util.Enums;

/** How access to the app is controlled. */
public enum SecurityMode {
    REGISTER, CODE_REQUIRED;

    /**
     * Null when the name is null or names no constant.
     */
    public static SecurityMode fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
