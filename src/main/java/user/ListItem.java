package user;

import model.TranslationSet;

/** A choice in a list-type user detail. */
public class ListItem {

    /**
     * The value is fixed and has no getter. The labels hold its text per language.
     */
    private final String value;
    private final TranslationSet labels = new TranslationSet();

    public ListItem(String value) { this.value = value; }

    public TranslationSet getLabels() { return labels; }
}
