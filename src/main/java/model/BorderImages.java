package model;

import java.util.ArrayList;

/** The border images of an app and their common size. */
public class BorderImages extends ArrayList<BorderImage> {

    /**
     * The common size, kept apart from each image's own width and height; both 0 until set.
     */
    private int width, height;

    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }

    public BorderImage addBorderImage(BorderPosition position, BorderOrientation orientation) {
        BorderImage b = new BorderImage(position, orientation);
        add(b);
        return b;
    }
}
