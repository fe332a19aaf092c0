package video;

/** Where an image or video sits in the text. */
public class Placement {

    /**
     * Position and reference are fixed; only the caption changes. Reference has no getter.
     */
    private final ImagePosition position;
    private final String reference;
    private String caption;

    public Placement(ImagePosition position, String reference) {
        this.position = position;
        this.reference = reference;
    }

    public ImagePosition getPosition() { return position; }
    public void setCaption(String caption) { this.caption = caption; }
}
