/*
 * Keeps the app's interface languages as an ordered list of writing systems, with a flag for using
 * the system language and lookups by code.
 */
package model;

import java.util.ArrayList;

import writing.WritingSystem;

/** The interface languages of an app, in order. */
public class TranslationCollection extends ArrayList<WritingSystem> {

    private boolean useSystemLanguage;

    public boolean isUseSystemLanguage() { return useSystemLanguage; }
    public void setUseSystemLanguage(boolean useSystemLanguage) { this.useSystemLanguage = useSystemLanguage; }

    /**
     * Linear scan that returns the first writing system whose code equals the given one, or null.
     */
    public WritingSystem findLanguage(String code) {
        for (WritingSystem w : this)
            if (w.getCode().equals(code)) return w;
        return null;
    }

    public boolean hasLanguage(String code) { return findLanguage(code) != null; }

    /**
     * Clamps the index to the size, so an index past the end appends: with 2 languages,
     * insertLanguage(5, w) puts w at index 2. A negative index still throws.
     */
    public void insertLanguage(int index, WritingSystem language) { add(Math.min(index, size()), language); }

    public void clearLanguages() { clear(); }
}
