package keyboard;

import java.util.ArrayList;

/** The keyboards of an app. */
public class Keyboards extends ArrayList<Keyboard> {

    /**
     * Appends without checking for a duplicate id; returns the keyboard for filling in.
     */
    public Keyboard addKeyboard(String id) {
        Keyboard k = new Keyboard(id);
        add(k);
        return k;
    }
}
