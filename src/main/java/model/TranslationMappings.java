/*
 * Keeps string resources as a list of Translation objects searched by key. setText creates a
 * missing key on first use, while getText returns null for it.
 */
package model;

import java.util.ArrayList;

/** String resources held by key. */
public class TranslationMappings extends ArrayList<Translation> {

    private String defaultLanguage;

    public String getDefaultLanguage() { return defaultLanguage; }
    public void setDefaultLanguage(String defaultLanguage) { this.defaultLanguage = defaultLanguage; }

    /**
     * First match wins; a null key throws, as equals is called on it.
     */
    public Translation findTranslation(String key) {
        for (Translation t : this)
            if (key.equals(t.getKey())) return t;
        return null;
    }

    public Translation findOrAddTranslation(String key) {
        Translation t = findTranslation(key);
        if (t == null) add(t = new Translation(key));
        return t;
    }

    public void setText(String key, String lang, String text) { findOrAddTranslation(key).setText(lang, text); }

    public String getText(String key, String lang) {
        Translation t = findTranslation(key);
        return t == null ? null : t.getText(lang);
    }

    public void removeString(String key) { removeIf(t -> key.equals(t.getKey())); }

    /**
     * True when any key has a text for lang; an empty list gives false.
     */
    public boolean hasLanguage(String lang) {
        for (Translation t : this)
            if (t.getText(lang) != null) return true;
        return false;
    }
}
