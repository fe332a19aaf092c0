package model;

/** Whether analytics are on, and their providers. */
public class AnalyticsSettings {

    private final AnalyticsProviders providers = new AnalyticsProviders();
    /**
     * Off by default; the provider list is always present.
     */
    private boolean enabled;

    public AnalyticsProviders getProviders() { return providers; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
