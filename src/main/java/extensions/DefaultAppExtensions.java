package extensions;

import core.AppExtensions;

/**
 * The plain app extensions.
 */
public class DefaultAppExtensions implements AppExtensions {
}
