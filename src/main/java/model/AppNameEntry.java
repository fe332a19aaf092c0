/*
 * Pairs a language, fixed at construction, with a text that can later be replaced through setText.
 */
package model;

/** A text in one language. */
public class AppNameEntry {

    private final String language;
    private String text;

    public AppNameEntry(String language, String text) {
        this.language = language;
        this.text = text;
    }

    public String getLanguage() { return language; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
