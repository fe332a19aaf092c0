/*
 * Ordered list of images under a fixed name, which ImageSets matches on; addImage appends a blank
 * image.
 */
package model;

import java.util.ArrayList;

/** A named set of images. */
public class ImageSet extends ArrayList<ImageSettings> {

    private final String name;

    public ImageSet(String name) { this.name = name; }

    public String getName() { return name; }

    public ImageSettings addImage() {
        ImageSettings i = new ImageSettings();
        add(i);
        return i;
    }
}
