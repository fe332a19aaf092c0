package feed;

/** A news feed shown in the app. */
public class Feed {

    /**
     * Plain holder; every field is null until its setter runs.
     */
    private String id, title, url;

    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
