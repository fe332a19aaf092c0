/*
 * Names the roles a writing system can play, each with a lower-case code. fromName matches that
 * code ignoring case, so "Gloss" gives GLOSS and an unknown name gives null.
 */
package writing;

import util.Enums;

/** A role a writing system plays. */
public enum WritingSystemRole {
    VERNACULAR("vernacular"), GLOSS("gloss"), INTERFACE("interface");

    private final String code;

    WritingSystemRole(String code) { this.code = code; }

    public String getCode() { return code; }

    public static WritingSystemRole fromName(String name) { return Enums.fromName(values(), name, v -> v.code); }
}
