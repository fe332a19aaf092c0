/*
 * Robolectric tests at SDK 33 that run the real AppApplication. They check which notification
 * handler is created for each NotificationType, and that the main screen shows the app name. They
 * also check that the image viewer loads the file named in its intent data and that pushes and
 * alert broadcasts become posted notifications. postedNotification first drains the main looper,
 * then requires exactly one posted notification, so each test may post only one.
 */
package org.dalmevik.chinatecosochiapam.cso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import digest.DigestNotificationHandler;
import firebase.FirebaseNotificationHandler;
import messaging.NotificationConfig;
import messaging.NotificationType;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class AppTest {
    /**
     * The cast holds only while AppApplication is the manifest's application class under
     * Robolectric.
     */
    private final AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startsWithTheHandlerForItsConfiguredType() {
        // The handler built at start-up is expected to be the Firebase one. The next checks show
        // that the factory maps each type on its own, and that NONE gives null rather than a
        // handler.
        assertSame(FirebaseNotificationHandler.class, app.getNotificationHandler().getClass());
        assertSame(FirebaseNotificationHandler.class,
                app.createNotificationHandler(new NotificationConfig(NotificationType.FIREBASE)).getClass());
        assertSame(DigestNotificationHandler.class,
                app.createNotificationHandler(new NotificationConfig(NotificationType.FCBH_DIGEST)).getClass());
        assertNull(app.createNotificationHandler(new NotificationConfig(NotificationType.NONE)));
    }

    @Test
    public void mainScreenShowsTheAppName() {
        AppMainActivity activity = Robolectric.setupActivity(AppMainActivity.class);
        // The activity's content view is expected to hold a single TextView as its first child.
        TextView screen = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), screen.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageViewerShowsTheImageAtItsUri() throws Exception {
        File file = new File(app.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 3×2 PNG, so the loaded drawable's intrinsic width should be 3.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, AppImageViewerActivity.class).setData(Uri.fromFile(file));
        AppImageViewerActivity activity = Robolectric.buildActivity(AppImageViewerActivity.class, intent).setup().get();
        ImageView image = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(image.getDrawable());
        assertEquals(3, image.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void pushEndsAsANotification() {
        Intent push = new Intent(app, AppFirebaseMessagingService.class)
                .putExtra("title", "News").putExtra("body", "A new book");
        // The service is created and then started with flags 0 and start id 1. The push travels as
        // intent extras title and body.
        Robolectric.buildService(AppFirebaseMessagingService.class, push).create().startCommand(0, 1);
        Notification notification = postedNotification();
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new book", notification.extras.getString(Notification.EXTRA_TEXT));
        // The notification must use the app's own icon resource as its small icon.
        assertEquals(R.drawable.app_icon, notification.getSmallIcon().getResId());
    }

    @Test
    public void alertWithoutTitleIsPostedUnderTheAppName() {
        // The broadcast carries only a body, so the title is expected to fall back to the app_name
        // string.
        app.sendBroadcast(new Intent(app, AppAlertReceiver.class).putExtra("body", "Hello"));
        assertEquals(app.getString(R.string.app_name),
                postedNotification().extras.getString(Notification.EXTRA_TITLE));
    }

    private Notification postedNotification() {
        // Queued main-thread work, such as broadcast delivery, must run before the notification
        // manager is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted, so a duplicate post fails here.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }
}
