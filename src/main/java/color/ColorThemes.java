package color;

import java.util.ArrayList;

/** The colour themes of an app: Normal, Sepia and Dark. */
public class ColorThemes extends ArrayList<ColorTheme> {

    public ColorThemes() {
        // Every instance starts with these three themes in this order.
        for (String name : new String[] {"Normal", "Sepia", "Dark"})
            add(new ColorTheme(name));
    }

    /**
     * Case-sensitive; null when no theme has the name.
     */
    public ColorTheme findTheme(String name) {
        for (ColorTheme t : this)
            if (t.getName().equals(name)) return t;
        return null;
    }
}
