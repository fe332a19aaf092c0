package keyboard;

import java.util.ArrayList;

/** The lexical models of an app. */
public class LexicalModels extends ArrayList<LexicalModel> {

    /**
     * Appends without checking for a duplicate id; returns the model to fill in.
     */
    public LexicalModel addModel(String id) {
        LexicalModel m = new LexicalModel(id);
        add(m);
        return m;
    }
}
