package core;

import java.util.Map;

/**
 * Handles the data of a message pushed to the app.
 */
public interface NotificationHandler {
    /**
     * Receives the message's data map; the Firebase handler reads its title and body keys.
     */
    void onMessageReceived(Map<String, String> data);
}
