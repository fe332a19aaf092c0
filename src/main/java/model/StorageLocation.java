/*
 * Maps each storage location to a lower-case code; fromName matches that code, so "top-level" and
 * "TOP_LEVEL" both give TOP_LEVEL.
 */
package model;

import util.Enums;

/** Where data is stored. */
public enum StorageLocation {
    TOP_LEVEL("top-level");

    private final String code;

    StorageLocation(String code) { this.code = code; }

    public String getCode() { return code; }

    public static StorageLocation fromName(String name) { return Enums.fromName(values(), name, v -> v.code); }
}
