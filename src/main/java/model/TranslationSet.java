package model;

import java.util.ArrayList;
import java.util.Objects;

/** A text in several languages. */
public class TranslationSet extends ArrayList<AppNameEntry> {

    public static final String DEFAULT_LANGUAGE = "default";

    /**
     * Always appends, even when the language already has an entry. setText avoids duplicates.
     */
    public AppNameEntry addEntry(String lang, String text) {
        AppNameEntry e = new AppNameEntry(lang, text);
        add(e);
        return e;
    }

    public String getText(String lang) {
        AppNameEntry e = find(lang);
        return e == null ? null : e.getText();
    }

    /** Sets the text of the entry for the language, adding one if there is none. */
    public void setText(String lang, String text) {
        AppNameEntry e = find(lang);
        if (e == null) addEntry(lang, text);
        else e.setText(text);
    }

    /**
     * Objects.equals lets a null language match an entry with a null language. The first match
     * wins.
     */
    private AppNameEntry find(String lang) {
        for (AppNameEntry e : this)
            if (Objects.equals(lang, e.getLanguage())) return e;
        return null;
    }
}
