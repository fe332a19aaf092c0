/*
 * Represents one named style as an ordered list of property declarations, plus a category, a
 * description, a type and a default flag. setProperty updates the first declaration with a
 * matching property, or appends a new one.
 */
package style;

import java.util.ArrayList;
import java.util.List;

/** A named style and its declarations. */
public class Style {

    private final String name;
    private final List<StyleDecl> declarations = new ArrayList<>();
    /**
     * Starts true, so a style counts as default until setDefault(false) is called.
     */
    private boolean isDefault = true;
    private String category, description;
    private StyleType type;

    public Style(String name) { this.name = name; }

    public String getName() { return name; }
    public List<StyleDecl> getDeclarations() { return declarations; }
    public boolean isDefault() { return isDefault; }
    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }
    public void setCategory(String category) { this.category = category; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public void setType(StyleType type) { this.type = type; }

    /** Sets the property's value, adding a declaration if there is none. */
    public void setProperty(String property, String value) {
        // Scans in declaration order and updates the first match, then returns, so setting "color"
        // twice leaves one declaration holding the second value. A null argument matches nothing
        // and is appended.
        for (StyleDecl d : declarations)
            if (d.getProperty().equals(property)) {
                d.setValue(value);
                return;
            }
        // Reached only when nothing matched, so new properties go to the end in the order they are
        // first set.
        declarations.add(new StyleDecl(property, value));
    }
}
