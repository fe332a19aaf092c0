package video;

/** A video shown in the app. */
public class Video {

    private final Placements placements = new Placements();
    private String id, source, thumbnail, title, filename, onlineUrl;
    private int width, height, thumbnailFrame;

    public Placements getPlacements() { return placements; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }
    public String getOnlineUrl() { return onlineUrl; }
    public void setOnlineUrl(String onlineUrl) { this.onlineUrl = onlineUrl; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getThumbnailFrame() { return thumbnailFrame; }
    public void setThumbnailFrame(int thumbnailFrame) { this.thumbnailFrame = thumbnailFrame; }
}
