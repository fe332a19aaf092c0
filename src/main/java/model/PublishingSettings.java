/*
 * Holds the publishing settings: the mode, the audio and video sync options, the verify and notify
 * flags, and a project URL and a URL.
 */
package model;

/** Where and how the app is published. */
public class PublishingSettings {

    private PublishingMode mode;
    /**
     * These sync options can be set but not read back here.
     */
    private SyncOption audioSync, videoSync;
    /**
     * Both flags start false until set.
     */
    private boolean verify, notify;
    private String projectUrl, url;

    public PublishingMode getMode() { return mode; }
    public void setMode(PublishingMode mode) { this.mode = mode; }
    public void setAudioSync(SyncOption audioSync) { this.audioSync = audioSync; }
    public void setVideoSync(SyncOption videoSync) { this.videoSync = videoSync; }
    public boolean isVerify() { return verify; }
    public void setVerify(boolean verify) { this.verify = verify; }
    public boolean isNotify() { return notify; }
    public void setNotify(boolean notify) { this.notify = notify; }
    public String getProjectUrl() { return projectUrl; }
    public void setProjectUrl(String projectUrl) { this.projectUrl = projectUrl; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
