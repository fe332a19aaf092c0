/*
 * Gathers every setting of one app into one object. Every field except the app type, the current
 * colours and the colour scheme is final and created with the object, so callers reach and fill
 * those parts through their getters instead of replacing them. The three replaceable values start
 * null. setFeature is a shortcut into the features collection, and addInterfaceLanguage builds and
 * appends a writing system from a code.
 */
package project;

import color.ColorSet;
import color.ColorThemes;
import deeplink.DeepLinkSettings;
import font.Fonts;
import keyboard.Keyboards;
import keyboard.LexicalModels;
import menu.Menu;
import model.AnalyticsSettings;
import model.AppIcon;
import model.AudioSources;
import model.BorderImages;
import model.ChangeCatalog;
import model.ExpirySettings;
import model.Features;
import model.FirebaseSettings;
import model.ImageSets;
import model.SecuritySettings;
import model.StringResources;
import model.Traits;
import model.TranslationCollection;
import style.StyleSet;
import writing.WritingSystem;
import writing.WritingSystemRole;

/** The settings of an app. */
public class AppSettings {

    private final AudioSources audioSources = new AudioSources();
    private final AnalyticsSettings analytics = new AnalyticsSettings();
    /**
     * Nothing here links this set to currentColors, which starts null and changes only through
     * setCurrentColors.
     */
    private final ColorSet mainColors = new ColorSet();
    private final ColorThemes colorThemes = new ColorThemes();
    private final StyleSet styles = new StyleSet();
    private final SecuritySettings security = new SecuritySettings();
    /**
     * A separate object from the StringResources inside security, so texts set here do not appear
     * there.
     */
    private final StringResources strings = new StringResources();
    private final TranslationCollection interfaceLanguages = new TranslationCollection();
    /**
     * Separate from the Features held by security and by each WritingSystem; setFeature writes
     * only to this one.
     */
    private final Features features = new Features();
    private final FirebaseSettings firebase = new FirebaseSettings();
    private final AppIcon appIcon = new AppIcon();
    private final ImageSets imageSets = new ImageSets();
    private final BorderImages borderImages = new BorderImages();
    private final DeepLinkSettings deepLinking = new DeepLinkSettings();
    private final ChangeCatalog changes = new ChangeCatalog();
    private final ExpirySettings expiry = new ExpirySettings();
    private final Fonts fonts = new Fonts();
    private final Keyboards keyboards = new Keyboards();
    private final LexicalModels lexicalModels = new LexicalModels();
    /**
     * Two independent menus, each created empty.
     */
    private final Menu bottomMenu = new Menu(), drawerMenu = new Menu();
    private final Traits traits = new Traits();
    private AppType appType;
    private ColorSet currentColors;
    private String colorScheme;

    public AudioSources getAudioSources() { return audioSources; }
    public AnalyticsSettings getAnalytics() { return analytics; }
    public ColorSet getMainColors() { return mainColors; }
    public ColorThemes getColorThemes() { return colorThemes; }
    public StyleSet getStyles() { return styles; }
    public SecuritySettings getSecurity() { return security; }
    public StringResources getStrings() { return strings; }
    public TranslationCollection getInterfaceLanguages() { return interfaceLanguages; }
    public Features getFeatures() { return features; }
    public FirebaseSettings getFirebase() { return firebase; }
    public AppIcon getAppIcon() { return appIcon; }
    public ImageSets getImageSets() { return imageSets; }
    public BorderImages getBorderImages() { return borderImages; }
    public DeepLinkSettings getDeepLinking() { return deepLinking; }
    public ChangeCatalog getChanges() { return changes; }
    public ExpirySettings getExpiry() { return expiry; }
    public Fonts getFonts() { return fonts; }
    public Keyboards getKeyboards() { return keyboards; }
    public LexicalModels getLexicalModels() { return lexicalModels; }
    public Menu getBottomMenu() { return bottomMenu; }
    public Menu getDrawerMenu() { return drawerMenu; }
    public Traits getTraits() { return traits; }
    public AppType getAppType() { return appType; }
    public void setAppType(AppType appType) { this.appType = appType; }
    public ColorSet getCurrentColors() { return currentColors; }
    public void setCurrentColors(ColorSet currentColors) { this.currentColors = currentColors; }
    public String getColorScheme() { return colorScheme; }
    public void setColorScheme(String colorScheme) { this.colorScheme = colorScheme; }

    /**
     * Writes to this app's features only, not to those of security or of any writing system.
     */
    public void setFeature(String name, String value) { features.setFeature(name, value); }

    /**
     * Creates a writing system for the code, gives it the interface role and appends it at the
     * end. The new entry starts enabled, as WritingSystem does. Existing codes are not checked, so
     * calling this twice with the same code leaves two entries, and findLanguage then returns the
     * first.
     */
    public void addInterfaceLanguage(String code) {
        WritingSystem ws = new WritingSystem(code);
        ws.addRole(WritingSystemRole.INTERFACE);
        interfaceLanguages.add(ws);
    }
}
