/*
 * Ordered list of changes plus a default flag that starts true; addChange appends a new change
 * with the given label.
 */
package model;

import java.util.ArrayList;

/** A list of find-and-replace changes. */
public class ChangeCatalog extends ArrayList<ChangeSet> {

    private boolean isDefault = true;

    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }

    public ChangeSet addChange(String name) {
        ChangeSet c = new ChangeSet(name);
        add(c);
        return c;
    }
}
