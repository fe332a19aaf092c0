/*
 * Describes one image: its filename, size, zoom, resizing mode and resizing width, and its
 * placements, which are created with the image.
 */
package model;

import video.Placements;

/** An image and how it is shown. */
public class ImageSettings {

    private final Placements placements = new Placements();
    /**
     * Each of these ints stays 0 until set.
     */
    private int width, height, resizingWidth;
    private Zoom zoom;
    private ResizingMode resizing;
    private String filename;

    public Placements getPlacements() { return placements; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public int getResizingWidth() { return resizingWidth; }
    public void setResizingWidth(int resizingWidth) { this.resizingWidth = resizingWidth; }
    public void setZoom(Zoom zoom) { this.zoom = zoom; }
    public void setResizing(ResizingMode resizing) { this.resizing = resizing; }
    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }
    /**
     * True only for a filename that is non-null and non-empty, so an empty string counts as no
     * file.
     */
    public boolean hasFilename() { return filename != null && !filename.isEmpty(); }
}
