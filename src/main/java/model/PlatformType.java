/*
 * Target platforms, looked up by constant name through Enums.fromName.
 */
package model;

import util.Enums;

/** A target platform. */
public enum PlatformType {
    ANDROID, IOS, PWA;

    public static PlatformType fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
