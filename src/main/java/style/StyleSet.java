/*
 * Keeps styles in insertion order; addStyle creates a named style, appends it and returns it for
 * filling, without checking for a repeated name.
 */
package style;

import java.util.ArrayList;

/** A set of styles. */
public class StyleSet extends ArrayList<Style> {

    public Style addStyle(String name) {
        Style s = new Style(name);
        add(s);
        return s;
    }
}
