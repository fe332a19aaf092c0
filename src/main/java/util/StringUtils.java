/*
 * Helpers for reading text values: emptiness checks, integer and boolean parsing with fallbacks,
 * file-name cleanup, extension tests and version comparison.
 */
package util;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Helpers for text read from an app definition. */
public final class StringUtils {

    private StringUtils() { }

    public static boolean isEmpty(String s) { return s == null || s.isEmpty(); }

    public static boolean isNotEmpty(String s) { return !isEmpty(s); }

    public static int parseInt(String s) { return parseIntOrDefault(s, 0); }

    /**
     * Any text Integer.parseInt rejects, null included, gives def: parseIntOrDefault("12a", 5)
     * returns 5.
     */
    public static int parseIntOrDefault(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean toBoolean(String s, boolean def) {
        // Null or empty gives def; any other text is true only for "true" ignoring case, so "yes"
        // gives false.
        return isEmpty(s) ? def : Boolean.parseBoolean(s);
    }

    /** The name trimmed and without any folder part. */
    public static String cleanFilename(String name) {
        // Keeps what follows the last slash of either kind: " docs\img/a.png " becomes "a.png".
        // With no slash, lastIndexOf gives -1 and the whole trimmed name is kept.
        String s = name.trim();
        return s.substring(Math.max(s.lastIndexOf('/'), s.lastIndexOf('\\')) + 1);
    }

    public static boolean hasExtension(String name, String ext) {
        // Adds the dot itself and compares in lower case in the root locale, so
        // hasExtension("A.PNG", "png") is true and "apng" is false.
        return name != null && name.toLowerCase(Locale.ROOT).endsWith("." + ext.toLowerCase(Locale.ROOT));
    }

    /** Compares the three numeric groups of each version matched by the pattern; empty is 0. */
    public static int compareVersions(String a, String b, Pattern pattern) {
        // Both strings must match the pattern from their start, and the pattern needs at least
        // three groups, or group throws. A group that took no part is null, and parseInt turns it
        // into 0, so "2.1" and "2.1.0" compare equal.
        Matcher x = pattern.matcher(a), y = pattern.matcher(b);
        x.lookingAt();
        y.lookingAt();
        for (int i = 1; i <= 3; i++) {
            int c = Integer.compare(parseInt(x.group(i)), parseInt(y.group(i)));
            if (c != 0) return c;
        }
        return 0;
    }
}
