package digest;

import appbase.BaseApplication;
import firebase.FirebaseNotificationHandler;

/**
 * The handler for digest notifications; it shows them as the Firebase handler does.
 */
public class DigestNotificationHandler extends FirebaseNotificationHandler {
    /**
     * All behaviour is inherited: messages go to the alert receiver as title and body.
     */
    public DigestNotificationHandler(BaseApplication application) {
        super(application);
    }
}
