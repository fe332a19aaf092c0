package model;

import java.util.ArrayList;

/** The image sets of an app. */
public class ImageSets extends ArrayList<ImageSet> {

    /** The set of that name, added on first use. */
    public ImageSet findImageSet(String name) {
        // Never returns null: a miss appends an empty set, so lookups can grow the list.
        for (ImageSet s : this)
            if (s.getName().equals(name)) return s;
        ImageSet s = new ImageSet(name);
        add(s);
        return s;
    }
}
