/*
 * One border image, with its position and orientation fixed at construction and its size and
 * filename set later.
 */
package model;

/** An image drawn on one border of the screen. */
public class BorderImage {

    private final BorderPosition position;
    private final BorderOrientation orientation;
    /**
     * Width and height stay 0 until set, and BorderImages keeps a separate common size.
     */
    private int width, height;
    private String filename;

    public BorderImage(BorderPosition position, BorderOrientation orientation) {
        this.position = position;
        this.orientation = orientation;
    }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public void setFilename(String filename) { this.filename = filename; }
}
