/*
 * Ordered list of named colours. findColor returns the first match or null, and addColor appends
 * without checking for a duplicate name.
 */
package color;

import java.util.ArrayList;

/** Colours held by name. */
public class ColorSet extends ArrayList<ColorValue> {

    public ColorValue findColor(String name) {
        for (ColorValue c : this)
            if (c.getName().equals(name)) return c;
        return null;
    }

    public ColorValue addColor(String name) {
        ColorValue c = new ColorValue(name);
        add(c);
        return c;
    }
}
