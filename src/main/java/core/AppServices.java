package core;

/**
 * The app's services hook.
 */
public interface AppServices {
}
