/*
 * Holds everything read from one app definition. App-wide settings live in an AppSettings object;
 * documents, feeds and keys are lists; PWA, publishing, signing and re-signing each have their own
 * group; and many plain build values sit alongside. The groups and lists are final and created
 * with the project, so a reader fills them through their getters. The scalar values are set one at
 * a time and start as null, 0 or false. isUpToDate tells files that record the program version
 * that wrote them from those that do not.
 */
package project;

import java.util.ArrayList;
import java.util.List;

import document.Document;
import feed.Feed;
import model.About;
import model.InstallLocation;
import model.OnboardingScreens;
import model.PlatformType;
import model.PublishingSettings;
import model.PwaSettings;
import model.ResigningSettings;
import model.SigningSettings;
import model.TranslationSet;
import util.SdkVersion;
import util.StringUtils;
import video.Videos;

/** An app project as read from its app definition. */
public class Project {

    private final AppSettings settings = new AppSettings();
    /**
     * Fixed at 21 when the project is created and never replaced. It is separate from the minSdk
     * field, which starts at 0 and changes only through setMinSdk, so the two can differ.
     */
    private final SdkVersion sdkVersion = new SdkVersion(21);
    /**
     * Handed out directly, so callers add to and read this list in place.
     */
    private final List<String> keys = new ArrayList<>();
    private final List<Document> documents = new ArrayList<>();
    private final List<Feed> feeds = new ArrayList<>();
    /**
     * App names per language; TranslationSet.setText replaces the text of a language that already
     * has an entry rather than adding a second one.
     */
    private final TranslationSet appNames = new TranslationSet();
    private final About about = new About();
    private final PwaSettings pwa = new PwaSettings();
    private final PublishingSettings publishing = new PublishingSettings();
    private final SigningSettings signing = new SigningSettings();
    private final ResigningSettings resigning = new ResigningSettings();
    private final Videos videos = new Videos();
    private final OnboardingScreens onboardingScreens = new OnboardingScreens();
    /**
     * All start null. versionName and ipaVersionName are separate fields, so setting one leaves
     * the other unchanged.
     */
    private String programVersion, apkFilename, ipaFilename, ipaPublicBuild, ipaVersionName, versionName;
    private String pwaItems, pwaOffset, databaseFilename, packageName, projectName, projectDescription, projectGroup;
    /**
     * All start at 0. If they are filled through StringUtils.parseInt, text that is not a number
     * also becomes 0, so 0 can mean either unset or unreadable.
     */
    private int minSdk, ipaBuild, versionCode;
    /**
     * All start false. StringUtils.toBoolean gives its default only for null or empty text; any
     * other text except "true" (in any case) gives false.
     */
    private boolean apkAppendVersion, ipaAppendVersion, compression, multipleApks, textStartingAudio;
    /**
     * Both null until their setters run.
     */
    private PlatformType platformType;
    private InstallLocation installLocation;

    public AppSettings getSettings() { return settings; }
    public SdkVersion getSdkVersion() { return sdkVersion; }
    public List<String> getKeys() { return keys; }
    public List<Document> getDocuments() { return documents; }
    public List<Feed> getFeeds() { return feeds; }
    public TranslationSet getAppNames() { return appNames; }
    public About getAbout() { return about; }
    public PwaSettings getPwa() { return pwa; }
    public PublishingSettings getPublishing() { return publishing; }
    public SigningSettings getSigning() { return signing; }
    public ResigningSettings getResigning() { return resigning; }
    public Videos getVideos() { return videos; }
    public OnboardingScreens getOnboardingScreens() { return onboardingScreens; }

    /** True when the file named the program version that wrote it; older files name none. */
    public boolean isUpToDate() { return StringUtils.isNotEmpty(programVersion); }

    /**
     * Stored as given; isUpToDate then reports true for any non-empty text, such as "1.0", and
     * false for null or empty text.
     */
    public void setProgramVersion(String programVersion) { this.programVersion = programVersion; }
    public String getApkFilename() { return apkFilename; }
    public void setApkFilename(String apkFilename) { this.apkFilename = apkFilename; }
    public void setIpaFilename(String ipaFilename) { this.ipaFilename = ipaFilename; }
    public void setIpaPublicBuild(String ipaPublicBuild) { this.ipaPublicBuild = ipaPublicBuild; }
    public String getIpaVersionName() { return ipaVersionName; }
    public void setIpaVersionName(String ipaVersionName) { this.ipaVersionName = ipaVersionName; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public void setPwaItems(String pwaItems) { this.pwaItems = pwaItems; }
    public void setPwaOffset(String pwaOffset) { this.pwaOffset = pwaOffset; }
    public String getDatabaseFilename() { return databaseFilename; }
    public void setDatabaseFilename(String databaseFilename) { this.databaseFilename = databaseFilename; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public void setProjectName(String projectName) { this.projectName = projectName; }
    public void setProjectDescription(String projectDescription) { this.projectDescription = projectDescription; }
    public void setProjectGroup(String projectGroup) { this.projectGroup = projectGroup; }
    public int getMinSdk() { return minSdk; }
    public void setMinSdk(int minSdk) { this.minSdk = minSdk; }
    public void setIpaBuild(int ipaBuild) { this.ipaBuild = ipaBuild; }
    public int getVersionCode() { return versionCode; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    public boolean isApkAppendVersion() { return apkAppendVersion; }
    public void setApkAppendVersion(boolean apkAppendVersion) { this.apkAppendVersion = apkAppendVersion; }
    public void setIpaAppendVersion(boolean ipaAppendVersion) { this.ipaAppendVersion = ipaAppendVersion; }
    public void setCompression(boolean compression) { this.compression = compression; }
    public void setMultipleApks(boolean multipleApks) { this.multipleApks = multipleApks; }
    public void setTextStartingAudio(boolean textStartingAudio) { this.textStartingAudio = textStartingAudio; }
    public void setPlatformType(PlatformType platformType) { this.platformType = platformType; }
    public void setInstallLocation(InstallLocation installLocation) { this.installLocation = installLocation; }
}
