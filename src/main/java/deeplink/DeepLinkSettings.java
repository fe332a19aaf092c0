/*
 * Holds the deep-link settings: an enabled flag, the branchEnabled flag and branchKey, and a map
 * of URIs to their types.
 */
package deeplink;

/** Deep linking into the app. */
public class DeepLinkSettings {

    /**
     * Final and created here, so callers add URIs to this same map through getUris.
     */
    private final DeepLinkUris uris = new DeepLinkUris();
    private boolean enabled, branchEnabled;
    private String branchKey;

    public DeepLinkUris getUris() { return uris; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setBranchEnabled(boolean branchEnabled) { this.branchEnabled = branchEnabled; }
    public String getBranchKey() { return branchKey; }
    public void setBranchKey(String branchKey) { this.branchKey = branchKey; }
}
