/*
 * Builds its screen in code as one TextView that shows the app name with the app icon above it,
 * both taken from the BaseApplication subclass.
 */
package appbase;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The app's main screen: its icon above its name.
 */
public class BaseMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication application = (BaseApplication) getApplication();
        TextView name = new TextView(this);
        name.setText(application.getAppNameResId());
        // The arguments are left, top, right and bottom, and 0 means no drawable, so only the top
        // gets the icon.
        name.setCompoundDrawablesWithIntrinsicBounds(0, application.getAppIconResId(), 0, 0);
        setContentView(name);
    }
}
