/*
 * Describes one language code used in the app: the roles it plays, its names and abbreviations in
 * other languages, its own features, and display options such as direction, font and keyboard.
 * Roles are kept in an EnumSet, so adding a role twice has no effect, and they iterate in
 * declaration order.
 */
package writing;

import java.util.EnumSet;

import model.Features;
import model.TextDirection;
import model.TranslationSet;

/** A language and script used in the app, and the roles it plays. */
public class WritingSystem {

    private final String code;
    /**
     * Starts empty. A writing system has no role until addRole runs, and no method here removes
     * one.
     */
    private final EnumSet<WritingSystemRole> roles = EnumSet.noneOf(WritingSystemRole.class);
    private final TranslationSet displayNames = new TranslationSet(), abbreviations = new TranslationSet();
    private final Features features = new Features();
    private TextDirection textDirection;
    /**
     * Starts at 0 until setFontSize runs.
     */
    private int fontSize;
    private String keyboardId, fontFamily;
    /**
     * Starts true, so a new writing system is enabled until setEnabled(false) is called.
     */
    private boolean enabled = true;

    public WritingSystem(String code) { this.code = code; }

    public String getCode() { return code; }
    public void addRole(WritingSystemRole role) { roles.add(role); }
    public TranslationSet getDisplayNames() { return displayNames; }
    public TranslationSet getAbbreviations() { return abbreviations; }
    public Features getFeatures() { return features; }
    public TextDirection getTextDirection() { return textDirection; }
    public void setTextDirection(TextDirection textDirection) { this.textDirection = textDirection; }
    public void setFontSize(int fontSize) { this.fontSize = fontSize; }
    public void setKeyboardId(String keyboardId) { this.keyboardId = keyboardId; }
    public void setFontFamily(String fontFamily) { this.fontFamily = fontFamily; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
