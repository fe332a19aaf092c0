/*
 * Audio access methods, each carrying a lowercase code that fromName matches instead of the
 * constant name.
 */
package model;

import util.Enums;

/** How audio is reached. */
public enum AccessMethod {
    DOWNLOAD("download"), STREAM("stream");

    private final String code;

    AccessMethod(String code) { this.code = code; }

    public String getCode() { return code; }

    public static AccessMethod fromName(String name) { return Enums.fromName(values(), name, v -> v.code); }
}
