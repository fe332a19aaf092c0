/*
 * Adds to the inherited traits a keyboard's fixed id, its file and script file names, and how its
 * space bar is shown.
 */
package keyboard;

import model.Traits;

/** A keyboard, and its traits. */
public class Keyboard extends Traits {

    private final String id;
    private String filename, scriptFilename, spaceBarValue;
    /**
     * Null until setSpaceBarType is called.
     */
    private SpaceBarType spaceBarType;

    /**
     * The id is fixed here, and the other fields start null.
     */
    public Keyboard(String id) { this.id = id; }

    public void setFilename(String filename) { this.filename = filename; }
    public String getScriptFilename() { return scriptFilename; }
    public void setScriptFilename(String scriptFilename) { this.scriptFilename = scriptFilename; }
    public void setSpaceBarValue(String spaceBarValue) { this.spaceBarValue = spaceBarValue; }
    public void setSpaceBarType(SpaceBarType spaceBarType) { this.spaceBarType = spaceBarType; }
}
