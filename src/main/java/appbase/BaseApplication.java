/*
 * Abstract Application whose onCreate asks the subclass for its services, extensions and
 * notification handler, and keeps only the handler. The handler is built from the notification
 * type named in the manifest meta-data. The messaging service reaches it through
 * getNotificationHandler, which returns null until onCreate has run.
 */
package appbase;

import android.app.Application;
import android.content.pm.PackageManager;

import core.AppExtensions;
import core.AppServices;
import core.NotificationHandler;
import messaging.NotificationConfig;
import messaging.NotificationType;

/**
 * The base of the app's Application: creates its services, extensions and notification handler.
 */
public abstract class BaseApplication extends Application {
    private NotificationHandler notificationHandler;

    public abstract AppServices createAppServices();

    /**
     * The receiver that FirebaseNotificationHandler broadcasts alerts to.
     */
    public abstract Class getAlertReceiverClass();

    public abstract NotificationHandler createNotificationHandler(NotificationConfig config);

    public abstract AppExtensions createAppExtensions();

    public abstract int getAppIconResId();

    public abstract int getAppNameResId();

    @Override
    public void onCreate() {
        super.onCreate();
        createAppServices();
        createAppExtensions();
        notificationHandler = createNotificationHandler(new NotificationConfig(readNotificationType()));
    }

    public NotificationHandler getNotificationHandler() {
        return notificationHandler;
    }

    /**
     * The type named by the manifest meta-data "notification-type".
     */
    private NotificationType readNotificationType() {
        try {
            return NotificationType.fromName(getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("notification-type"));
        } catch (PackageManager.NameNotFoundException e) {
            // An unreadable package falls back to NONE, and a name that matches no type also gives
            // NONE through fromName.
            return NotificationType.NONE;
        }
    }
}
