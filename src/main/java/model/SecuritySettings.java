/*
 * Groups an app's access-control options: a mode, a key and a pin that callers set, plus five
 * collections created with the object. The collection fields are final and never replaced, so
 * callers fill them in place through the returned references.
 */
package model;

import style.StyleSet;
import user.UserDetails;

/** Who may use the app, and what they see. */
public class SecuritySettings {

    private final StringResources strings = new StringResources();
    private final Features features = new Features();
    private final StyleSet styles = new StyleSet();
    private final UserDetails userDetails = new UserDetails();
    private final Devices devices = new Devices();
    /**
     * Null until setMode runs; SecurityMode.fromName gives null for a name it does not match.
     */
    private SecurityMode mode;
    private String key, pin;

    public StringResources getStrings() { return strings; }
    public Features getFeatures() { return features; }
    public StyleSet getStyles() { return styles; }
    public UserDetails getUserDetails() { return userDetails; }
    public Devices getDevices() { return devices; }
    public SecurityMode getMode() { return mode; }
    public void setMode(SecurityMode mode) { this.mode = mode; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getPin() { return pin; }
    public void setPin(String pin) { this.pin = pin; }
}
