/*
 * Empty BaseAlertReceiver subclass, which AppApplication reports as its alert receiver class.
 */
package org.dalmevik.chinatecosochiapam.cso;

import appbase.BaseAlertReceiver;

public class AppAlertReceiver extends BaseAlertReceiver {
}
