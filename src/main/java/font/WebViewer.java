package font;

/** Whether text is shown in a web viewer. */
public class WebViewer {

    /**
     * Starts off, so a new Fonts has the web viewer disabled.
     */
    private boolean enabled;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
