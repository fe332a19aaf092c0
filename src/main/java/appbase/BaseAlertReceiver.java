/*
 * Turns a broadcast carrying "title" and "body" extras into a notification that opens the app's
 * launch activity when tapped and then clears itself. The icon and the fallback title come from
 * the BaseApplication subclass, so the application context must be one. Each alert takes a new id,
 * so earlier alerts stay shown.
 */
package appbase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows an alert (the intent's title and body) as a notification that opens the app.
 */
public class BaseAlertReceiver extends BroadcastReceiver {
    private static final String CHANNEL = "alerts";
    private static int nextId = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseApplication application = (BaseApplication) context.getApplicationContext();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel must exist before posting, and creating it again with the same id leaves the
        // existing channel in place.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL,
                NotificationManager.IMPORTANCE_DEFAULT));
        String title = intent.getStringExtra("title");
        if (title == null)
            title = context.getString(application.getAppNameResId());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(application.getAppIconResId())
                .setContentTitle(title)
                .setContentText(intent.getStringExtra("body"))
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        manager.notify(nextId++, notification);
    }
}
