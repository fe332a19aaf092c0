/*
 * One language's version of an onboarding screen: an image and a feature map, both created with
 * the variant, and a language that is set later.
 */
package model;

/** One language's version of an onboarding screen. */
public class OnboardingVariant {

    private final ImageSettings image = new ImageSettings();
    private final Features features = new Features();
    private String language;

    public ImageSettings getImage() { return image; }
    public Features getFeatures() { return features; }
    public void setLanguage(String language) { this.language = language; }
}
