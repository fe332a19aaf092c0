package model;

/** Settings of the progressive web app. */
public class PwaSettings {

    private boolean defaultRepository = true;
    private TextDirection textDirection;
    private String repositoryUrl, repositoryBranch, name, shortName, language;
    private String backgroundColor, description, display, themeColor;

    public boolean isDefaultRepository() { return defaultRepository; }
    public void setDefaultRepository(boolean defaultRepository) { this.defaultRepository = defaultRepository; }
    public TextDirection getTextDirection() { return textDirection; }
    public void setTextDirection(TextDirection textDirection) { this.textDirection = textDirection; }
    public String getRepositoryUrl() { return repositoryUrl; }
    public void setRepositoryUrl(String repositoryUrl) { this.repositoryUrl = repositoryUrl; }
    public String getRepositoryBranch() { return repositoryBranch; }
    public void setRepositoryBranch(String repositoryBranch) { this.repositoryBranch = repositoryBranch; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getShortName() { return shortName; }
    public void setShortName(String shortName) { this.shortName = shortName; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public String getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getDisplay() { return display; }
    public void setDisplay(String display) { this.display = display; }
    public String getThemeColor() { return themeColor; }
    public void setThemeColor(String themeColor) { this.themeColor = themeColor; }
}
