/*
 * Lists the two text directions, looked up by constant name ignoring case.
 */
package model;

import util.Enums;

/** Direction of text. */
public enum TextDirection {
    LTR, RTL;

    public static TextDirection fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
