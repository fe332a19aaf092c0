/*
 * Holds a theme's name and two flags: enabled starts true, and the default flag starts false and
 * can be written but not read.
 */
package color;

/** A colour theme such as Dark. */
public class ColorTheme {

    private final String name;
    private boolean enabled = true, isDefault;

    public ColorTheme(String name) { this.name = name; }

    public String getName() { return name; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }
}
