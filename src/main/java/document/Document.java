/*
 * Holds a shipped document's title and filename. setFilename stores the filename together with its
 * accompanying flag, so both are always set by one call.
 */
package document;

/** A document shipped with the app. */
public class Document {

    private String title, filename;
    private boolean obfuscated;

    public void setTitle(String title) { this.title = title; }
    public String getFilename() { return filename; }
    public boolean isObfuscated() { return obfuscated; }

    public void setFilename(String filename, boolean obfuscated) {
        this.filename = filename;
        this.obfuscated = obfuscated;
    }
}
