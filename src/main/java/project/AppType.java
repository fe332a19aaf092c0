package project;

import util.Enums;

/** The kind of app. */
public enum AppType {
    SAB;

    public static AppType fromName(String name) { return Enums.fromName(values(), name, Enum::name); }
}
