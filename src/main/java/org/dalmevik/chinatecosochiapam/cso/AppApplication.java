/*
 * Supplies the concrete pieces the base application asks for: default services and extensions, the
 * alert receiver class, icon and name resource ids, and a notification handler chosen by the
 * configured notification type.
 */
package org.dalmevik.chinatecosochiapam.cso;

import appbase.BaseApplication;

import messaging.NotificationConfig;
import messaging.NotificationType;

import core.AppExtensions;
import core.AppServices;
import core.NotificationHandler;

import digest.DigestNotificationHandler;

import services.DefaultAppServices;

import extensions.DefaultAppExtensions;

import firebase.FirebaseNotificationHandler;

import resources.DrawableIds;
import resources.StringIds;

public class AppApplication extends BaseApplication {

  @Override
  public AppServices createAppServices() {
    return new DefaultAppServices();
  }


  @Override
  public Class getAlertReceiverClass() {
    return AppAlertReceiver.class;
  }

  @Override
  public NotificationHandler createNotificationHandler(NotificationConfig config) {
    NotificationType type = config.getType();
    // A Firebase handler is built only when the type is FIREBASE; for any other type this variable
    // is null.
    FirebaseNotificationHandler firebaseNotificationHandler = type == NotificationType.FIREBASE ? new FirebaseNotificationHandler(this) : null;

    if (type == NotificationType.FCBH_DIGEST) {
      return new DigestNotificationHandler(this);
    }

    // Only FIREBASE yields a handler here; a type that is neither FIREBASE nor FCBH_DIGEST returns
    // null.
    return firebaseNotificationHandler;
  }

  @Override
  public AppExtensions createAppExtensions() {
    return new DefaultAppExtensions();
  }

  @Override
  public int getAppIconResId() {
    return DrawableIds.appIcon;
  }

  @Override
  public int getAppNameResId() {
    return StringIds.appName;
  }

}
