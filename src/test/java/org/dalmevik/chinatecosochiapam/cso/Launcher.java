package org.dalmevik.chinatecosochiapam.cso;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app in Robolectric, opens its main screen and prints what the screen shows.
 * The normal test run leaves it out; the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class Launcher {
    @Test
    public void start() {
        AppMainActivity activity = Robolectric.setupActivity(AppMainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView screen = (TextView) content.getChildAt(0);
        System.out.println("Main screen (" + activity.getClass().getSimpleName() + "): icon "
                + (screen.getCompoundDrawables()[1] != null ? "shown" : "missing") + ", name \"" + screen.getText() + "\"");
    }
}
