package resources;

import org.dalmevik.chinatecosochiapam.cso.R;

/**
 * The app's string resource ids.
 */
public class StringIds {
    /**
     * Needs an app_name string in the imported R class to compile.
     */
    public static final int appName = R.string.app_name;
}
