package org.dalmevik.chinatecosochiapam.cso;

import appbase.BaseMainActivity;

/**
 * The app's main activity, based on {@link BaseMainActivity}.
 */
public class AppMainActivity extends BaseMainActivity {
}
