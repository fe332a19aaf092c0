package model;

/** A string resource: a key and its text in several languages. */
public class Translation extends TranslationSet {

    private String key;

    /**
     * Starts with no texts. The key picks it out in TranslationMappings.
     */
    public Translation(String key) { this.key = key; }

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
}
