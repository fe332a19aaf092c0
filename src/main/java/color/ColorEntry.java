package color;

/** A colour's value in one theme: a colour value or the name of another colour. */
public class ColorEntry {

    private final String theme;
    /**
     * Mutable so ColorValue.setValue can update a theme's entry in place; the theme is the fixed
     * key.
     */
    private String colorName;

    public ColorEntry(String theme, String colorName) {
        this.theme = theme;
        this.colorName = colorName;
    }

    public String getTheme() { return theme; }
    public String getColorName() { return colorName; }
    public void setColorName(String colorName) { this.colorName = colorName; }
}
