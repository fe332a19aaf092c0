/*
 * An ordered list of links plus an enabled flag, which starts true.
 */
package menu;

import java.util.ArrayList;

/** A menu of links. */
public class Menu extends ArrayList<Link> {

    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
