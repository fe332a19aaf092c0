package video;

import java.util.ArrayList;

/** The placements of an image or video. */
public class Placements extends ArrayList<Placement> {

    /**
     * Always appends. The same position and reference may repeat.
     */
    public Placement addPlacement(ImagePosition position, String reference) {
        Placement p = new Placement(position, reference);
        add(p);
        return p;
    }
}
