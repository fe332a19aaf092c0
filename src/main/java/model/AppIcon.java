/*
 * Describes an adaptive icon as a foreground image and a background image, both created with the
 * icon, plus a background colour string and a foreground inset.
 */
package model;

/** The app's adaptive icon. */
public class AppIcon {

    private final ImageSettings foreground = new ImageSettings(), background = new ImageSettings();
    private String backgroundColor;
    /**
     * Stays 0.0 until set.
     */
    private double foregroundInset;

    public ImageSettings getForeground() { return foreground; }
    public ImageSettings getBackground() { return background; }
    public String getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor; }
    public double getForegroundInset() { return foregroundInset; }
    public void setForegroundInset(double foregroundInset) { this.foregroundInset = foregroundInset; }
}
