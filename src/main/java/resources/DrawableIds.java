package resources;

import org.dalmevik.chinatecosochiapam.cso.R;

/**
 * The app's drawable resource ids.
 */
public class DrawableIds {
    /**
     * Needs an app_icon drawable in the imported R class to compile.
     */
    public static final int appIcon = R.drawable.app_icon;
}
