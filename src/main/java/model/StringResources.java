package model;

/** The string resources of an app. */
public class StringResources extends TranslationMappings {
}
