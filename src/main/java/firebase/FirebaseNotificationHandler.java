package firebase;

import android.content.Intent;

import appbase.BaseApplication;
import core.NotificationHandler;

import java.util.Map;

/**
 * Sends a pushed message's title and body to the app's alert receiver, which shows it.
 */
public class FirebaseNotificationHandler implements NotificationHandler {
    private final BaseApplication application;

    public FirebaseNotificationHandler(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onMessageReceived(Map<String, String> data) {
        // Explicit component, so only the app's own alert receiver gets the broadcast.
        Intent intent = new Intent(application, application.getAlertReceiverClass());
        // Missing keys put null extras; the receiver then shows the app name as title.
        intent.putExtra("title", data.get("title"));
        intent.putExtra("body", data.get("body"));
        application.sendBroadcast(intent);
    }
}
