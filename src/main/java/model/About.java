/*
 * Holds the about page's enabled flag and filename, both of which can be set but not read.
 */
package model;

/** The app's about page. */
public class About {

    private boolean enabled;
    private String filename;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setFilename(String filename) { this.filename = filename; }
}
