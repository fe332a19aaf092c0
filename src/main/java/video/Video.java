/*
 * Describes one video: identifiers, its source, thumbnail, title, file names and online address,
 * its pixel size, and where it appears in the text. The placements list is created with the video
 * and filled through getPlacements; every other value starts null or 0 until set.
 */
package video;

/** A video shown in the app. */
public class Video {

    private final Placements placements = new Placements();
    private String id, source, thumbnail, title, filename, onlineUrl;
    private int width, height, thumbnailFrame;

    public Placements getPlacements() { return placements; }
    public void setId(String id) { this.id = id; }
    public void setSource(String source) { this.source = source; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }
    public void setOnlineUrl(String onlineUrl) { this.onlineUrl = onlineUrl; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public void setThumbnailFrame(int thumbnailFrame) { this.thumbnailFrame = thumbnailFrame; }
}
