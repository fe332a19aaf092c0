package util;

import java.util.function.Function;

/** Finds an enum constant by its name or code, ignoring case, with '-' read as '_'. */
public final class Enums {

    private Enums() { }

    public static <E> E fromName(E[] values, String name, Function<E, String> key) {
        // Both sides map '-' to '_', so "top-level" matches "top_level". A null name gives null.
        if (name != null)
            for (E v : values)
                if (key.apply(v).replace('-', '_').equalsIgnoreCase(name.replace('-', '_'))) return v;
        return null;
    }
}
