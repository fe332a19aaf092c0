package model;

/** The app's about page. */
public class About {

    private boolean enabled;
    private String filename;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }
}
