package font;

import java.util.ArrayList;

/** The fonts of an app, and its web viewer. */
public class Fonts extends ArrayList<Font> {

    private final WebViewer webViewer = new WebViewer();

    public WebViewer getWebViewer() { return webViewer; }

    /**
     * Appends without checking for duplicates and returns the font for filling in.
     */
    public Font addFont(String family) {
        Font f = new Font(family);
        add(f);
        return f;
    }
}
