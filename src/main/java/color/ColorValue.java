package color;

import java.util.ArrayList;
import java.util.List;

/** A named colour with one entry per theme. */
public class ColorValue {

    private final String name;
    private final List<ColorEntry> entries = new ArrayList<>();

    public ColorValue(String name) { this.name = name; }

    public String getName() { return name; }
    public List<ColorEntry> getEntries() { return entries; }

    /** Adds or updates the entry for the theme. */
    public void setValue(String theme, String value) {
        // At most one entry per theme; an update keeps the entry's position.
        for (ColorEntry e : entries)
            if (e.getTheme().equals(theme)) {
                e.setColorName(value);
                return;
            }
        entries.add(new ColorEntry(theme, value));
    }

    /** Takes the other colour's entries in place of its own. */
    public void copyFrom(ColorValue other) {
        // The entry objects are shared, not copied, so a later setValue on a theme both colours
        // hold changes both.
        entries.clear();
        entries.addAll(other.entries);
    }
}
