/*
 * Holds a Firebase API key and a feature map that is created with the settings and filled through
 * getFeatures.
 */
package model;

/** Firebase settings. */
public class FirebaseSettings {

    private final Features features = new Features();
    private String apiKey;

    public Features getFeatures() { return features; }
    public String getApiKey() { return apiKey; }
    public void setApiKey(String apiKey) { this.apiKey = apiKey; }
}
