package fcm;

import appbase.BaseApplication;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import core.NotificationHandler;

/**
 * Hands each pushed message's data to the application's notification handler, if it has one.
 */
public class BaseFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Requires the app's Application class to extend BaseApplication.
        NotificationHandler handler = ((BaseApplication) getApplication()).getNotificationHandler();
        // With no handler, the pushed message is dropped.
        if (handler != null)
            handler.onMessageReceived(message.getData());
    }
}
