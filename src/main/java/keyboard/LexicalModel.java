package keyboard;

import model.Traits;

/** A lexical model for predictive text, and its traits. */
public class LexicalModel extends Traits {

    /**
     * Fixed at construction; the filename starts null until set.
     */
    private final String id;
    private String filename;

    public LexicalModel(String id) { this.id = id; }

    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }
}
