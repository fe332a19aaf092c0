/*
 * Describes one font file of a family: its name, display name, filename and format, plus any
 * further properties kept as string pairs.
 */
package font;

import java.util.LinkedHashMap;
import java.util.Map;

/** A font file of a font family. */
public class Font {

    private final String family;
    /**
     * A LinkedHashMap keeps properties in insertion order, and setting a property again replaces
     * its value but keeps its first position.
     */
    private final Map<String, String> properties = new LinkedHashMap<>();
    private String name, displayName, filename, format;

    /**
     * The family is fixed here, and every other field starts null.
     */
    public Font(String family) { this.family = family; }

    public Map<String, String> getProperties() { return properties; }
    public void setProperty(String property, String value) { properties.put(property, value); }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }
}
