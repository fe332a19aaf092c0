package services;

import core.AppServices;

/**
 * The plain app services.
 */
public class DefaultAppServices implements AppServices {
}
