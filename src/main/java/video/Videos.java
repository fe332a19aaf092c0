package video;

import java.util.ArrayList;

/** The videos of an app. */
public class Videos extends ArrayList<Video> {

    /**
     * Returns the new empty video already added, so callers fill it in place.
     */
    public Video addVideo() {
        Video v = new Video();
        add(v);
        return v;
    }
}
