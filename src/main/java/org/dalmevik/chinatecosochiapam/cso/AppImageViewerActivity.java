/*
 * Empty subclass; image viewing behaviour comes entirely from BaseImageViewerActivity.
 */
package org.dalmevik.chinatecosochiapam.cso;

import core.BaseImageViewerActivity;

public class AppImageViewerActivity extends BaseImageViewerActivity {
}
