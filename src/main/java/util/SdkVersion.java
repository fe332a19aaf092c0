package util;

/** The Android SDK levels an app requires. */
public class SdkVersion {

    private final int minSdk;

    /**
     * No range check; the level is kept as given.
     */
    public SdkVersion(int minSdk) { this.minSdk = minSdk; }

    public int getMinSdk() { return minSdk; }
}
