/*
 * Holds a project's progressive-web-app options as a plain mutable bean: every field is filled
 * through its setter, and only some can be read back here. The object fields start null until
 * their setters run, while the default-repository flag starts true.
 */
package model;

/** Settings of the progressive web app. */
public class PwaSettings {

    /**
     * Starts true, unlike every other field here, so it stays true unless
     * setDefaultRepository(false) is called.
     */
    private boolean defaultRepository = true;
    private TextDirection textDirection;
    /**
     * Kept exactly as given, with no trimming or checks, so any of these may be null or empty.
     */
    private String repositoryUrl, repositoryBranch, name, shortName, language;
    private String backgroundColor, description, display, themeColor;

    public void setDefaultRepository(boolean defaultRepository) { this.defaultRepository = defaultRepository; }
    public TextDirection getTextDirection() { return textDirection; }
    public void setTextDirection(TextDirection textDirection) { this.textDirection = textDirection; }
    public void setRepositoryUrl(String repositoryUrl) { this.repositoryUrl = repositoryUrl; }
    public String getRepositoryBranch() { return repositoryBranch; }
    public void setRepositoryBranch(String repositoryBranch) { this.repositoryBranch = repositoryBranch; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setShortName(String shortName) { this.shortName = shortName; }
    public void setLanguage(String language) { this.language = language; }
    public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor; }
    public void setDescription(String description) { this.description = description; }
    public String getDisplay() { return display; }
    public void setDisplay(String display) { this.display = display; }
    public String getThemeColor() { return themeColor; }
    public void setThemeColor(String themeColor) { this.themeColor = themeColor; }
}
