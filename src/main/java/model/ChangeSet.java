/*
 * One find-and-replace change with a fixed label, an enabled flag, find and replace strings, and
 * its names by language.
 */
package model;

import util.StringUtils;

/** One find-and-replace change, with its names by language. */
public class ChangeSet {

    private final String label;
    private final TranslationSet names = new TranslationSet();
    private boolean enabled;
    private String find, replace;

    public ChangeSet(String label) { this.label = label; }

    public TranslationSet getNames() { return names; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getFind() { return find; }
    public void setFind(String find) { this.find = find; }
    public void setReplace(String replace) { this.replace = replace; }

    public void setName(String lang, String text) {
        // A language that StringUtils.isEmpty rejects stores the name under TranslationSet's
        // default language.
        names.setText(StringUtils.isEmpty(lang) ? TranslationSet.DEFAULT_LANGUAGE : lang, text);
    }
}
