/*
 * Kinds of audio source, looked up by constant name through Enums.
 */
package model;

import util.Enums;

/** Where audio comes from. */
public enum AudioSourceType {
    DOWNLOAD, FCBH;

    public static AudioSourceType fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
