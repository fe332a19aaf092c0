package core;

/**
 * The app's extensions hook.
 */
public interface AppExtensions {
}
