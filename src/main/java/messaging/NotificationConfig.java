/*
 * Wraps the notification type read at startup, and the type cannot change after construction.
 */
package messaging;

/**
 * The app's notification setting.
 */
public class NotificationConfig {
    private final NotificationType type;

    public NotificationConfig(NotificationType type) {
        this.type = type;
    }

    public NotificationType getType() {
        return type;
    }
}
