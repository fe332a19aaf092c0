/*
 * Describes one piece of information asked of a user on registering. It holds a fixed code, a
 * display name, titles and descriptions per language, a type, a required flag and, for list
 * details, the choices. addListItem appends a choice and returns it so that its labels can be
 * filled.
 */
package user;

import java.util.ArrayList;
import java.util.List;

import model.TranslationSet;

/** A detail a user gives on registering. */
public class UserDetail {

    /**
     * Set only by the constructor, unlike the display name, which can be replaced later.
     */
    private final String code;
    private final TranslationSet titles = new TranslationSet(), descriptions = new TranslationSet();
    private final List<ListItem> listItems = new ArrayList<>();
    private String displayName, type;
    /**
     * Starts false, so a detail is optional unless setRequired(true) is called.
     */
    private boolean required;

    public UserDetail(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    public TranslationSet getTitles() { return titles; }
    public TranslationSet getDescriptions() { return descriptions; }
    public List<ListItem> getListItems() { return listItems; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public void setType(String type) { this.type = type; }
    public boolean isRequired() { return required; }
    public void setRequired(boolean required) { this.required = required; }

    /**
     * Appends in call order without checking for a repeated value.
     */
    public ListItem addListItem(String value) {
        ListItem i = new ListItem(value);
        listItems.add(i);
        return i;
    }
}
