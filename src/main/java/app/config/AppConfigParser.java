/*
 * Reads an app configuration XML document through start and end element callbacks that receive SAX
 * attributes, and fills a Project and its AppSettings. startElement reads attributes and opens a
 * current target (a style, color, audio source, writing system, menu link, video and so on) held
 * in a field. endElement stores the element's text in whichever target is open and clears that
 * field, so nested elements attach to their nearest enclosing object. Some targets are chosen by
 * the parent element's name or by the security and interface-languages flags. setProject must be
 * called before parsing, and endDocument then raises the minimum SDK, adds default strings and
 * access messages, and moves old color names to their new ones.
 */
package app.config;

import project.AppSettings;
import project.AppType;
import project.Project;

import model.AccessMethod;
import model.AnalyticsProvider;
import model.AnalyticsType;
import model.AppNameEntry;
import model.AudioSource;
import model.AudioSourceType;
import model.BorderImage;
import model.BorderOrientation;
import model.BorderPosition;
import model.ChangeCatalog;
import model.ChangeSet;
import model.ExpiryType;
import model.ImageSet;
import model.ImageSettings;
import model.InstallLocation;
import model.OnboardingScreen;
import model.OnboardingVariant;
import model.PlatformType;
import model.PublishingMode;
import model.PublishingSettings;
import model.ResigningSettings;
import model.ResizingMode;
import model.SecurityMode;
import model.SecuritySettings;
import model.SigningSettings;
import model.StorageLocation;
import model.StringResources;
import model.SyncOption;
import model.TextDirection;
import model.Translation;
import model.TranslationCollection;
import model.TranslationMappings;
import model.TranslationSet;
import model.DeviceInfo;
import model.Zoom;

import color.ColorEntry;
import color.ColorSet;
import color.ColorTheme;
import color.ColorValue;

import keyboard.Keyboard;
import keyboard.LexicalModel;
import keyboard.SpaceBarType;

import style.Style;
import style.StyleDecl;
import style.StyleSet;
import style.StyleType;

import util.DateUtils;
import util.SdkVersion;
import util.StringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;

import user.UserDetail;
import video.ImagePosition;
import video.Placement;
import video.Video;
import writing.WritingSystem;
import writing.WritingSystemRole;
import parser.BaseHandler;
import deeplink.DeepLinkSettings;
import deeplink.UriType;
import font.Font;
import menu.Link;
import menu.LinkType;
import menu.Menu;
import feed.Feed;
import document.Document;

/**
 * Each kind of open element has one field, set at its start and set back to null at its end. The
 * chains of null checks in both handlers read these fields to decide which open object receives a
 * child's attributes or text. Subclasses supply the color sets and translation mappings, and may
 * override the protected lookup and factory methods.
 */
public abstract class AppConfigParser extends BaseHandler {

    /**
     * Catalog opened by a changes element; change elements add to it only while it is non-null.
     * endElement has no case that clears it, so later change elements keep adding to the last
     * catalog opened.
     */
    private ChangeCatalog changes = null;
    /**
     * Change opened by a change element; the find, replace and name texts inside it go here, and
     * it is cleared when the change ends.
     */
    private ChangeSet changeSet = null;
    /**
     * Writing system opened by a writing-system element; traits, font family, display names,
     * abbreviations and writing-system features attach to it until it ends.
     */
    protected WritingSystem writingSystem = null;
    /**
     * Provider opened by an analytics-provider element; analytics-parameter elements put their
     * name/value pairs on it while it is set.
     */
    protected AnalyticsProvider analyticsProvider = null;
    /**
     * Audio source opened by an audio-source element; it takes key, name, folder, address and
     * dam-id texts and the access methods until the source ends.
     */
    private AudioSource accessSource = null;
    /**
     * Document being read; while it is set, a filename element also reads its boolean flag
     * attribute.
     */
    private Document document = null;
    private Feed feed = null;
    /**
     * Keyboard opened by a keyboard element; traits, space bar settings and filename go to it
     * first, ahead of the lexical model and writing system.
     */
    private Keyboard keyboard = null;
    private Project project;
    /**
     * Image settings opened by an image element through getCurrentColorTarget; while set, filename
     * text goes to it, and placements attach to it when no video is open.
     */
    private ImageSettings image = null;
    /**
     * Image collection opened by an images element; each image inside it is added to this set and
     * is removed again at its end if it gets no filename.
     */
    private ImageSet images = null;
    /**
     * Border image added by the last border-image element; it is never cleared, so setElementText
     * also checks the parent element name before using it.
     */
    private BorderImage borderImage = null;
    /**
     * Style set chosen by the last styles element; readStyle uses it outside the security block.
     */
    private StyleSet styles = null;
    /**
     * Style opened by a style element; style declarations and description text go to it, and a
     * declaration read with no style open goes to the current font instead.
     */
    private Style style = null;
    /**
     * Color set chosen by a colors element; color elements inside it look up or add their colors
     * here.
     */
    private ColorSet colorSet = null;
    /**
     * Color opened by a color element; color-mapping elements set one value per theme on it.
     */
    private ColorValue colorValue = null;
    /**
     * Menu link opened by a menu-item element; its titles, links, link ids and images become the
     * targets for nested translations and images.
     */
    private Link link = null;
    /**
     * Bottom or drawer menu opened by a menu-items element; each menu-item inside it appends a new
     * link.
     */
    private Menu menu = null;
    private Video video = null;
    /**
     * Screen opened by an onboarding-screen element; variants are added to it.
     */
    private OnboardingScreen onboardingScreen = null;
    /**
     * Variant opened inside an onboarding screen; onboarding features and its image attach to it.
     */
    private OnboardingVariant onboardingVariant = null;
    /**
     * Device added by a device element inside security; device-name, device-id, imei, serial and
     * android-id texts are stored on it.
     */
    private DeviceInfo device = null;
    /**
     * User detail opened inside security; its titles, descriptions and list item labels become
     * translation targets.
     */
    private UserDetail userDetail = null;
    /**
     * Lexical model opened by a lexical-model element; traits go to it when no keyboard is open.
     */
    private LexicalModel lexicalModel = null;
    /**
     * Translation set that the next translation element adds an entry to when no translation
     * mapping is open; title, description, link, link-id and list-item elements point it at their
     * own set.
     */
    protected TranslationSet description = null;
    /**
     * String resource opened by a translation-mapping element; it takes priority over description
     * as the target of translation entries.
     */
    private Translation translationMapping = null;
    /**
     * Entry whose text is filled at the end of a translation or app-name element; both app names
     * and translation entries are held here.
     */
    protected AppNameEntry appName = null;
    private Font font = null;
    /**
     * Version that style declarations' fromVersion and toVersion ranges are compared against; it
     * starts as "" until setCurrentVersion is called.
     */
    private String currentVersion = "";
    /**
     * featureType comes from the enclosing features element and steers addFeature; fontFormat
     * keeps the format attribute of a font's filename until the filename text arrives.
     */
    private String featureType = "",
            fontFormat = null;
    /**
     * Language of the last form or name element, used when that element's text is stored at its
     * end.
     */
    protected String lang = "";
    /**
     * inSecurity is true between the start and end of a security element and sends styles,
     * features and translation mappings to the security settings; the second flag keeps a document
     * filename's boolean attribute.
     */
    private boolean inSecurity = false,
            obfuscated = false;
    /**
     * True inside an interface-languages block, where the base createWritingSystem creates or
     * reorders interface languages.
     */
    protected boolean interfaceLanguages = false;
    /**
     * Names of every feature passed to addFeature with a non-empty name, including ones no branch
     * stores; startDocument creates it.
     */
    private List<String> pendingKeys;
    /**
     * Insert position for the next interface language; it is reset to 0 when an
     * interface-languages block starts.
     */
    private int keyIndex;
    /**
     * Up to three dot-separated numeric groups, used with StringUtils.compareVersions to compare
     * style declaration version bounds.
     */
    private final Pattern versionPattern = Pattern.compile("([0-9]*)[.]?([0-9]*)[.]?([0-9]*)");

    /**
     * readStyleDecl reads this value as each declaration arrives, so set it before parsing starts.
     */
    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    /**
     * Resolves the type attribute of a colors element to the set that its color elements fill.
     */
    protected abstract ColorSet getColorSet(String key);

    /**
     * Must be set before parsing; almost every handler writes into this project or its settings.
     */
    public void setProject(Project project) {
        this.project = project;
    }

    /**
     * An app-definition type that AppType.fromName does not resolve is stored as AppType.SAB.
     */
    protected void setAppType(AppType type) {
        if (type != null)
            project.getSettings().setAppType(type);
        else
            project.getSettings().setAppType(AppType.SAB);
    }

    /**
     * Only these three trait names are applied, compared ignoring case; any other trait inside a
     * writing system is dropped. The caller only invokes this while a writing system is open.
     */
    protected void setWritingSystemTrait(String name, String value) {
        if (name.equalsIgnoreCase("text-direction")) {
            TextDirection direction = TextDirection.fromName(value);
            writingSystem.setTextDirection(direction);
        } else if (name.equalsIgnoreCase("font-relative-size")) {
            int fontSize = StringUtils.parseInt(value);
            writingSystem.setFontSize(fontSize);
        }
        else if (name.equalsIgnoreCase("keyboard-id")) {
            writingSystem.setKeyboardId(value);
        }
    }

    /**
     * Migrate colors to the new structure
     */
    private void migrateColors() {

        // Get color sets
        ColorSet mainSet = project.getSettings().getMainColors();
        // Only the main style list is searched; the security styles are not rewritten.
        AbstractCollection<Style> styles = project.getSettings().getStyles();
        ColorValue value;

        // Migrate action bar top color to primary color
        ColorValue topValue = mainSet.findColor("ActionBarTopColor");
        // The old top bar color's values are copied into PrimaryColor, color entries that named
        // ActionBarColor are renamed, and style values are pointed at PrimaryColor. The old color
        // is removed only after that, so no reference is left pointing at a removed color.
        if (topValue != null) {
            ColorValue primaryValue = mainSet.findColor("PrimaryColor");
            if (primaryValue != null) {
                // Copying happens only when PrimaryColor already exists; otherwise the old values
                // are dropped when the old color is removed.
                primaryValue.copyFrom(topValue);
            }
            value = mainSet.findColor("ActionBarColor");
            if (value != null) {
                // Every entry under ActionBarColor is renamed, so themes that used the action bar
                // color now refer to PrimaryColor.
                for (ColorEntry entry : value.getEntries()) {
                    entry.setColorName("PrimaryColor");
                }
            }
            for (Style style : styles) {
                for (StyleDecl decl : style.getDeclarations()) {
                    // Only declarations whose whole value equals the old name change; a value that
                    // merely contains it is left alone.
                    if (decl.getValue().equals("ActionBarTopColor"))
                        decl.setValue("PrimaryColor");
                }
            }
            mainSet.remove(topValue);
        }

        // Remove action bar bottom color references
        topValue = mainSet.findColor("ActionBarBottomColor");
        // The bottom gradient colors have no replacement, so they are only deleted.
        if (topValue != null) {
            mainSet.remove(topValue);
        }

        // Migrate audio bar top color to audio bar color
        topValue = mainSet.findColor("AudioBarTopColor");
        if (topValue != null) {
            // Same pattern as the top bar color: values move into AudioBarColor when it exists,
            // then the old color is removed.
            ColorValue audioValue = mainSet.findColor("AudioBarColor");
            if (audioValue != null) {
                audioValue.copyFrom(topValue);
            }
            mainSet.remove(topValue);
        }

        // Remove audio bar bottom color references
        topValue = mainSet.findColor("AudioBarBottomColor");
        if (topValue != null) {
            mainSet.remove(topValue);
        }

    }

    /**
     * Replace a string's text only if it contains the given text
     * @param strings the string resources
     * @param key the key to be replaced
     * @param lang the language to be replaced
     * @param find the text to be found
     * @param replace the text to be substituted
     */
    private void replaceTextIfContains(StringResources strings, String key, String lang,
                                       String find, String replace) {
        // The check is case-sensitive and the whole text is replaced, not just the match. For
        // example, English text "Check your internet connection" becomes the new sentence, while
        // "Server error" is kept.
        String text = strings.getText(key, lang);
        if (text != null && text.contains(find))
            strings.setText(key, lang, replace);
    }

    /**
     * Add access messages for existing configurations
     */
    private void addAccessMessages() {
        // Runs once the whole document has been read, so it sees the final security mode and
        // strings.
        SecuritySettings settings = getSettings().getSecurity();
        StringResources strings = settings.getStrings();
        Translation title = strings.findTranslation("Access_Generate_Title");
        // Renaming moves the existing text under the new key; a translation that is not present is
        // skipped.
        if (title != null) title.setKey("Access_Add_User_Title");
        Translation message = strings.findTranslation("Access_Generate_Info");
        if (message != null) message.setKey("Access_Add_User_Message_Top");

        // Default the users database path to the top level
        if (settings.getMode() == SecurityMode.REGISTER || settings.getMode() == SecurityMode.CODE_REQUIRED) {
            // For the register and code-required modes, a users database path that is not set
            // defaults to the top level storage code; a path already given in the document is
            // kept.
            if (!settings.getFeatures().hasFeature("users-database-path")) {
                settings.getFeatures().setFeature("users-database-path", StorageLocation.TOP_LEVEL.getCode());
            }
        }
    }

    /**
     * Nothing is added when the type is empty or AnalyticsType.fromName gives null, and the
     * provider field keeps its previous value in that case; endElement clears it at the provider's
     * end.
     */
    private void readAnalyticsProvider(Attributes attrs) {
        String id = attrs.getValue("id");
        String typeName = attrs.getValue("type");
        String name = attrs.getValue("name");
        if (StringUtils.isNotEmpty(typeName)) {
            AnalyticsType type = AnalyticsType.fromName(typeName);
            if (type == null) return;
            analyticsProvider = project.getSettings().getAnalytics().getProviders().addProvider(type);
            analyticsProvider.setName(name);
            analyticsProvider.setId(id);
        }
    }

    /** Read the source of audio for the app */
    private void readAudioSource(Attributes attrs) {
        // Nothing happens when the type attribute is empty. A source without an id is always added
        // as a new default source. A source with an id is found or added, and its default flag
        // changes only when the default attribute is given.
        String id = attrs.getValue("id");
        String text = attrs.getValue("type");
        String def = attrs.getValue("default");
        if (StringUtils.isNotEmpty(text)) {
            AudioSourceType type = AudioSourceType.fromName(text);
            if (StringUtils.isEmpty(id)) {
                accessSource = project.getSettings().getAudioSources().addSource(type);
                accessSource.setDefault(true);
            }
            else {
                accessSource = project.getSettings().getAudioSources().findOrAddSource(id);
                accessSource.setType(type);
                if (StringUtils.isNotEmpty(def)) {
                    accessSource.setDefault(Boolean.parseBoolean(def));
                }
            }
            if (accessSource != null) {
                // The name uses the source count after adding; for example, with two sources
                // already present, a new one becomes "Source 3". A later name element inside the
                // source replaces it.
                String audioName = "Source " + project.getSettings().getAudioSources().size();
                accessSource.setName(audioName);
                // Download and FCBH sources are limited to download access; an access-methods
                // element read later can still replace the list.
                if (type == AudioSourceType.DOWNLOAD ||
                        type == AudioSourceType.FCBH) {
                    accessSource.getAccessMethods().clear();
                    accessSource.getAccessMethods().add(AccessMethod.DOWNLOAD);
                }
            }
        }
    }

    /** Read an image parameter */
    private void readImage(Attributes atts) {

        // The image comes from getCurrentColorTarget, so it may be a new entry in the open image
        // set, the app icon foreground or background, or the onboarding variant's image; if none
        // applies, the attributes are ignored.
        image = getCurrentColorTarget();
        if (image != null) {
            String width = atts.getValue("width");
            String height = atts.getValue("height");
            String zoomName = atts.getValue("zoom");
            // Size is set only when both width and height are present; a non-numeric value makes
            // Integer.parseInt throw NumberFormatException.
            if (width != null && height != null) {
                image.setWidth(Integer.parseInt(width));
                image.setHeight(Integer.parseInt(height));
            }
            if (zoomName != null) {
                Zoom zoom = Zoom.fromName(zoomName);
                image.setZoom(zoom);
            }
            String resize = atts.getValue("resizing");
            if (resize != null) {
                ResizingMode resizing = ResizingMode.fromName(resize);
                image.setResizing(resizing);
                // resizing-width is read only for custom resizing; for other modes it is ignored.
                if (resizing == ResizingMode.CUSTOM_RESIZING) {
                    String size = atts.getValue("resizing-width");
                    if (size != null)
                        image.setResizingWidth(StringUtils.parseInt(size));
                }
            }
        }
    }

    /** Read the position of text with an image */
    private void readPlacement(Attributes attributes) {
        // Both pos and ref are required; caption may be null and is stored as given.
        Placement placement = null;
        String position = attributes.getValue("pos");
        String reference = attributes.getValue("ref");
        String caption = attributes.getValue("caption");
        if (position != null && reference != null) {
            ImagePosition pos = ImagePosition.fromName(position);
            // An open video takes the placement ahead of an open image; with neither open, the
            // placement is dropped.
            if (video != null) {
                placement = video.getPlacements().addPlacement(pos, reference);
            }
            else if (image != null) {
                placement = image.getPlacements().addPlacement(pos, reference);
            }
            if (placement != null)
                placement.setCaption(caption);
        }
    }

    private void readStyleDecl(Attributes attributes) {
        // Declarations need both property and value. They go to the open style, or else to the
        // open font; with neither open they are ignored.
        String property = attributes.getValue("property");
        String value = attributes.getValue("value");
        if (property != null && value != null) {
            if (style != null) {
                boolean use = true;

                // Check whether the current version is within the specified range.
                String toVersion = attributes.getValue("toVersion");
                String fromVersion = attributes.getValue("fromVersion");
                // The declaration is skipped when the comparison with fromVersion is negative or
                // the comparison with toVersion is positive. A missing bound is not checked, so
                // with only toVersion present just the upper limit applies.
                String version = currentVersion;
                if (fromVersion != null && StringUtils.compareVersions(version, fromVersion, versionPattern) < 0)
                    use = false;
                if (use && toVersion != null && StringUtils.compareVersions(version, toVersion, versionPattern) > 0)
                    use = false;

                if (use) style.setProperty(property, value);
                // The style is marked non-default even when the version range skips the
                // declaration.
                style.setDefault(false);
            } else if (font != null)
                font.setProperty(property, value);
        }
    }

    private void readStyle(Attributes attrs) {
        String name = attrs.getValue("name");
        String category = attrs.getValue("category");
        String type = attrs.getValue("type");
        // Inside a security element, styles go to the security style set; elsewhere they go to the
        // set chosen by the last styles element.
        StyleSet set = inSecurity ? getSettings().getSecurity().getStyles() : styles;
        style = createStyle(name, set);
        if (StringUtils.isNotEmpty(category))
            style.setCategory(category);
        if (StringUtils.isNotEmpty(type))
            style.setType(StyleType.fromName(type));
    }

    /**
     * Each video element adds a new video to the project; width and height are applied only when
     * both are present.
     */
    private void readVideo(Attributes attrs) {
        video = getProject().getVideos().addVideo();
        String id = attrs.getValue("id");
        if (id != null)
            video.setId(id);
        String source = attrs.getValue("src");
        if (source != null)
            video.setSource(source);
        String width = attrs.getValue("width");
        String height = attrs.getValue("height");
        if (width != null && height != null) {
            video.setWidth(Integer.parseInt(width));
            video.setHeight(Integer.parseInt(height));
        }
    }

    /**
     * Update interface languages and default strings
     */
    protected void addDefaultTranslations() {

        // Runs from endDocument after all strings are loaded. A custom string language is also
        // listed as an interface language if it is not already there.
        AppSettings settings = project.getSettings();
        if (settings.getStrings().hasLanguage("custom")) {
            if (!getSettings().getInterfaceLanguages().hasLanguage("custom"))
                getSettings().addInterfaceLanguage("custom");
        }

        // Remove obsolete strings
        StringResources strings = settings.getStrings();
        // These keys are dropped from the loaded strings so that old configurations no longer
        // carry them.
        strings.removeString("Language_hin");
        strings.removeString("Looking_For_File_On_Device");

        // Check for defaults identifying a generic internet error in English and French
        replaceTextIfContains(strings, "Account_Message_Sign_In_Error",
                "en", "internet", "Sorry, we were unable to sign you in.");
        // The French checks look for capitalised "Internet" because the match is case-sensitive;
        // each language is checked on its own, so one can be replaced while the other is kept.
        replaceTextIfContains(strings, "Account_Message_Sign_In_Error",
                "fr", "Internet", "Désolé, nous n'avons pas pu vous connecter.");
        replaceTextIfContains(strings, "Account_Message_Sign_Up_Error",
                "en", "internet", "Sorry, we were unable to sign you up.");
        replaceTextIfContains(strings, "Account_Message_Sign_Up_Error",
                "fr", "Internet", "Désolé, nous n'avons pas pu vous inscrire.");
        replaceTextIfContains(strings, "Account_Message_Change_Profile_Error",
                "en", "internet", "Sorry, we were unable to change your profile.");
        replaceTextIfContains(strings, "Account_Message_Change_Profile_Error",
                "fr", "Internet", "Désolé, nous n'avons pas pu modifier votre profil.");
        replaceTextIfContains(strings, "Account_Message_Delete_Account_Error",
                "en", "internet", "Sorry, we were unable to delete your account.");
        replaceTextIfContains(strings, "Account_Message_Delete_Account_Error",
                "fr", "Internet", "Désolé, nous n'avons pas pu supprimer votre compte.");
    }

    /**
     * The branch is chosen by the enclosing features element's type. When a type matches but its
     * target is null, the chain moves on, so inside security such a feature ends up in the
     * security features. A feature with an unknown type outside security is not stored.
     */
    protected void addFeature(String name, String value) {
        if (StringUtils.isNotEmpty(name)) {
            // Recorded before dispatch, so the name is listed even when no branch stores the
            // value; this needs startDocument to have created the list.
            pendingKeys.add(name);
            if (featureType.equals("main")) {
                getSettings().setFeature(name, value);
            }
            else if (featureType.equals("writing-system") && writingSystem != null) {
                writingSystem.getFeatures().addFeature(name, value);
            }
            else if (featureType.equals("firebase")) {
                getSettings().getFirebase().getFeatures().addFeature(name, value);
            }
            else if (featureType.equals("onboarding") && onboardingVariant != null) {
                onboardingVariant.getFeatures().addFeature(name, value);
            }
            else if (inSecurity) {
                getSettings().getSecurity().getFeatures().addFeature(name, value);
            }
        }
    }

    /**
     * Runs at the start of a filename element; setElementText uses these values when the filename
     * text arrives at the element's end.
     */
    protected void readFilename(Attributes attrs) {
        if (font != null)
            fontFormat = attrs.getValue("format");
        if (document != null)
            obfuscated = StringUtils.toBoolean(attrs.getValue("obfuscated"), false);
    }

    /**
     * Nothing is created when the code is null. Roles are found by substring tests on the type
     * attribute, so one string can carry several role codes.
     */
    protected void readWritingSystem(String code, String roleCodes, boolean enabled) {
        if (code != null) {
            EnumSet<WritingSystemRole> roles = EnumSet.noneOf(WritingSystemRole.class);
            if (roleCodes != null) {
                if (roleCodes.contains(WritingSystemRole.VERNACULAR.getCode()))
                    roles.add(WritingSystemRole.VERNACULAR);
                if (roleCodes.contains(WritingSystemRole.GLOSS.getCode()))
                    roles.add(WritingSystemRole.GLOSS);
                if (roleCodes.contains(WritingSystemRole.INTERFACE.getCode()))
                    roles.add(WritingSystemRole.INTERFACE);
            }
            // The base createWritingSystem ignores the roles and only returns a language inside an
            // interface-languages block; subclasses may override it.
            writingSystem = createWritingSystem(code, roles);
            writingSystem.setEnabled(enabled);
        }
    }

    /**
     * Elements with no case here fall through to the name checks below the switch.
     */
    @Override
    protected void endElement(String nsURI, String text) {

        // Query the element
        ConfigElement element = ConfigElement.fromName(nsURI);

        // Cases that close a container reset its field so that later siblings do not attach to an
        // object that has already ended.
        switch (element) {

            case ANALYTICS_PROVIDER:
                analyticsProvider = null;
                return;

            case APK_FILENAME:
                project.setApkFilename(text);
                return;

            case AUDIO_SOURCE:
                accessSource = null;
                return;

            case CHANGE:
                changeSet = null;
                return;

            case COLOR:
                colorValue = null;
                return;

            case COLORS:
                colorSet = null;
                return;

            // Description text goes to the style only when one is open; descriptions of user
            // details are filled through translation elements instead.
            case DESCRIPTION:
                if (style != null)
                    style.setDescription(text);
                return;

            case DEVICE:
                device = null;
                return;

            case DISPLAY_NAME:
                // An open font takes the display name ahead of an open user detail.
                if (font != null) {
                    font.setDisplayName(text);
                }
                else if (userDetail != null) {
                    userDetail.setDisplayName(text);
                }
                return;

            case DOCUMENT:
                document = null;
                return;

            case FEED:
                feed = null;
                return;

            case FEATURES:
                // Resetting to "" stops features outside a features block from matching an earlier
                // type.
                featureType = "";
                return;

            case FILENAME:
                // The filename text is routed by the parent element in setElementText.
                setElementText(text);
                return;

            case FONT:
                font = null;
                return;

            case IMAGE:
                // An image that already has a filename keeps it. Otherwise non-empty text becomes
                // its cleaned filename, and an image with no text is taken back out of the open
                // image set, so empty image elements leave no entry behind.
                if (image != null) {
                    if (!image.hasFilename()) {
                        if (StringUtils.isNotEmpty(text)) {
                            String url = StringUtils.cleanFilename(text);
                            image.setFilename(url);
                        } else {
                            if (images != null)
                                images.remove(image);
                        }
                    }
                    image = null;
                }
                return;

            case IMAGES:
                // Both are cleared so that images read after the set do not go into it.
                images = null;
                image = null;
                return;

            case PLATFORM:
                PlatformType type = PlatformType.fromName(text);
                project.setPlatformType(type);
                return;

            case PWA_ITEMS:
                project.setPwaItems(text);
                return;

            case PWA_OFFSET:
                project.setPwaOffset(text);
                return;

            case TEXT_STARTING_AUDIO:
                project.setTextStartingAudio(Boolean.parseBoolean(text));
                return;

            case IPA_PUBLIC_BUILD:
                project.setIpaPublicBuild(text);
                return;

            case IPA_FILENAME:
                project.setIpaFilename(text);
                return;

            case INTERFACE_LANGUAGES:
                interfaceLanguages = false;
                return;

            case KEY:
                // An open audio source takes the key first, then the security settings when the
                // parent is security; any other key is appended to the project's key list.
                if (accessSource != null) {
                    accessSource.setKey(text);
                }
                else if (getParentElement().equals("security")) {
                    getSettings().getSecurity().setKey(text);
                }
                else {
                    project.getKeys().add(text);
                }
                return;

            case KEYBOARD:
                keyboard = null;
                return;

            case LEXICAL_MODEL:
                lexicalModel = null;
                return;

            case LINK:
            case LINK_ID:
                // Ending a link or link-id list closes the translation target, so later
                // translations are not added to the link.
                description = null;
                return;

            case MENU_ITEM:
                link = null;
                return;

            case MENU_ITEMS:
                menu = null;
                return;

            case NAME:
                // A name inside a change is stored under the language read at the name's start;
                // otherwise it renames the open audio source.
                if (changeSet != null) {
                    changeSet.setName(lang, text);
                }
                else if (accessSource != null) {
                    accessSource.setName(text);
                }
                return;

            case ONBOARDING_SCREEN:
                onboardingScreen = null;
                return;

            case ONBOARDING_SCREEN_VARIANT:
                onboardingVariant = null;
                return;

            case PWA_BACKGROUND_COLOR:
                project.getPwa().setBackgroundColor(text);
                return;

            case PWA_DESCRIPTION:
                project.getPwa().setDescription(text);
                return;

            case PWA_DISPLAY:
                project.getPwa().setDisplay(text);
                return;

            case PWA_THEME_COLOR:
                project.getPwa().setThemeColor(text);
                return;

            case SECURITY:
                inSecurity = false;
                return;

            case STYLE:
                style = null;
                return;

            case THUMBNAIL:
                if (video != null)
                    video.setThumbnail(text);
                return;

            case TITLE:
                if (video != null) {
                    video.setTitle(text);
                }
                else if (document != null) {
                    document.setTitle(text);
                }
                else if (feed != null) {
                    feed.setTitle(text);
                }
                // The translation target is cleared whether or not a video, document or feed took
                // the text.
                description = null;
                return;

            case TRANSLATION:
                // The entry created at the translation's start gets its text here and is released,
                // so text from a following element cannot overwrite it.
                if (appName != null) {
                    appName.setText(text);
                    appName = null;
                }
                return;

            case TRANSLATION_MAPPING:
                translationMapping = null;
                return;

            case FEED_URL:
                if (feed != null)
                    feed.setUrl(text);
                return;

            case USER_DETAIL:
                userDetail = null;
                return;

            case VIDEO:
                video = null;
                return;

            case WRITING_SYSTEM:
                writingSystem = null;
                return;

            default:
                break;
        }

        // An app name can still be filled here when the element did not end through its own
        // case.
        if (nsURI.equals("app-name") && appName != null) {
            // The entry is not cleared here, so it stays in place until another app-name or
            // translation element replaces it.
            appName.setText(text);
            return;
        }
        // Stored on the firebase settings whatever the parent element is.
        if (nsURI.equals("api-key")) {
            project.getSettings().getFirebase().setApiKey(text);
            return;
        }
        if (nsURI.equals("database-filename")) {
            project.setDatabaseFilename(text);
            return;
        }
        // A pin element outside security falls through to the checks below.
        if (nsURI.equals("pin") && getParentElement().equals("security")) {
            getSettings().getSecurity().setPin(text);
            return;
        }
        // Entity text is turned back into angle brackets, for example "&lt;b&gt;" becomes "<b>".
        // The text is kept only inside a change that is open.
        if (nsURI.equals("find")) {
            if (getParentElement().equals("change") && changeSet != null) {
                String replace = text.replaceAll("&lt;", "<");
                replace = replace.replaceAll("&gt;", ">");
                changeSet.setFind(replace);
            }
            return;
        }
        if (nsURI.equals("font-name")) {
            if (font != null)
                font.setName(text);
            return;
        }
        if (nsURI.equals("font-family")) {
            if (writingSystem != null)
                writingSystem.setFontFamily(text);
            return;
        }
        if (nsURI.equals("form")) {
            if (writingSystem != null) {
                // The form's language comes from its own lang attribute, read at its start; forms
                // under other parents are ignored.
                if (getParentElement().equalsIgnoreCase("display-names")) {
                    writingSystem.getDisplayNames().addEntry(lang, text);
                } else if (getParentElement().equalsIgnoreCase("abbrev")) {
                    writingSystem.getAbbreviations().addEntry(lang, text);
                }
            }
            return;
        }
        // Decoded the same way as find, and likewise kept only inside an open change.
        if (nsURI.equals("replace")) {
            if (getParentElement().equals("change") && changeSet != null) {
                String replace = text.replaceAll("&lt;", "<");
                replace = replace.replaceAll("&gt;", ">");
                changeSet.setReplace(replace);
            }
            return;
        }
        if (nsURI.equals("online-url") && video != null) {
            video.setOnlineUrl(text);
            return;
        }
        // The remaining elements are matched by name first and then by their parent, so these four
        // project fields are set wherever they appear.
        if (nsURI.equals("package")) {
            project.setPackageName(text);
        }
        else if (nsURI.equals("project-name")) {
            project.setProjectName(text);
        }
        else if (nsURI.equals("project-description")) {
            project.setProjectDescription(text);
        }
        else if (nsURI.equals("project-group")) {
            project.setProjectGroup(text);
        }
        else if (getParentElement().equals("publishing")) {
            // Inside publishing, only project-url and url are stored; other children are ignored.
            PublishingSettings publishingSettings = project.getPublishing();
            if (nsURI.equals("project-url")) {
                publishingSettings.setProjectUrl(text);
            }
            else if (nsURI.equals("url")) {
                publishingSettings.setUrl(text);
            }
        }
        else if (getParentElement().equals("signing")) {
            // Signing children map one to one onto the signing settings; unknown names are
            // ignored.
            SigningSettings signingSettings = project.getSigning();
            if (nsURI.equals("keystore")) {
                signingSettings.setKeystore(text);
            }
            else if (nsURI.equals("keystore-password")) {
                signingSettings.setKeystorePassword(text);
            }
            else if (nsURI.equals("alias")) {
                signingSettings.setAlias(text);
            }
            else if (nsURI.equals("alias-password")) {
                signingSettings.setAliasPassword(text);
            }
        }
        else if (getParentElement().equals("resigning")) {
            // Resigning children are stored as text; the identity hash comes from the
            // signing-identity element's attribute in startElement.
            ResigningSettings resigningSettings = project.getResigning();
            if (nsURI.equals("signing-identity")) {
                resigningSettings.setSigningIdentity(text);
            }
            else if (nsURI.equals("provisioning-profile")) {
                resigningSettings.setProvisioningProfile(text);
            }
            else if (nsURI.equals("ext-provisioning-profile")) {
                resigningSettings.setExtProvisioningProfile(text);
            }
        }
        else if (getParentElement().equals("device") && device != null) {
            // Device fields are stored only while a device opened by a device element is present.
            if (nsURI.equals("device-name")) {
                device.setName(text);
            }
            else if (nsURI.equals("device-id")) {
                device.setId(text);
            }
            else if (nsURI.equals("imei")) {
                device.setImei(text);
            }
            else if (nsURI.equals("serial")) {
                device.setSerial(text);
            }
            else if (nsURI.equals("android-id")) {
                device.setAndroidId(text);
            }
        }
        else if (getParentElement() != null && getParentElement().equals("audio-source") && accessSource != null) {
            // Audio source fields are stored only while the source is open; this branch is reached
            // only when none of the parent checks above matched.
            if (nsURI.equals("name")) {
                accessSource.setName(text);
            }
            else if (nsURI.equals("folder")) {
                accessSource.setFolder(text);
            }
            else if (nsURI.equals("address")) {
                accessSource.setAddress(text);
            }
            else if (nsURI.equals("dam-id")) {
                accessSource.setDamId(text);
            }
        }

    }

    @Override
    protected void startElement(String nsURI, Attributes attrs) {

        // Query the element
        ConfigElement element = ConfigElement.fromName(nsURI);

        // Cases that open a container store it in its field for nested elements; the others write
        // attributes straight to the project or its settings.
        switch (element) {

            case ACCESS_METHODS: {
                String enabled = attrs.getValue("value");
                // The list is cleared first, so an access-methods element replaces the source's
                // methods instead of adding to them; it expects an enclosing audio source.
                accessSource.getAccessMethods().clear();
                if (enabled != null) {
                    // Codes are matched as substrings of the value; a value holding both codes
                    // enables both download and streaming, and a missing value leaves the list
                    // empty.
                    if (enabled.contains(AccessMethod.DOWNLOAD.getCode()))
                        accessSource.getAccessMethods().add(AccessMethod.DOWNLOAD);
                    if (enabled.contains(AccessMethod.STREAM.getCode()))
                        accessSource.getAccessMethods().add(AccessMethod.STREAM);
                }
                break;
            }

            case ANALYTICS_PARAMETER: {
                String name = attrs.getValue("name");
                String value = attrs.getValue("value");
                // Parameters with an empty name or value, or with no open provider, are dropped.
                if (StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(value)) {
                    if (analyticsProvider != null) {
                        analyticsProvider.getParameters().put(name, value);
                    }
                }
                break;
            }

            case ANALYTICS_PROVIDER:
                readAnalyticsProvider(attrs);
                break;

            case ANALYTICS: {
                String enabled = attrs.getValue("enabled");
                if (enabled != null)
                    getSettings().getAnalytics().setEnabled(StringUtils.toBoolean(enabled, false));
                break;
            }

            case ANDROID_SDK: {
                String min = attrs.getValue("min");
                if (min != null) {
                    // min must be numeric; endDocument may raise it again to the SDK version's
                    // minimum.
                    int minSdk = Integer.parseInt(min);
                    project.setMinSdk(minSdk);
                }
                break;
            }

            case APK_FILENAME: {
                String enabled = attrs.getValue("append-version");
                if (enabled != null)
                    project.setApkAppendVersion(Boolean.parseBoolean(enabled));
                break;
            }

            case IPA_FILENAME: {
                String enabled = attrs.getValue("append-version");
                if (enabled != null)
                    project.setIpaAppendVersion(Boolean.parseBoolean(enabled));
                break;
            }

            case INSTALL_LOCATION: {
                String location = attrs.getValue("value");
                if (location != null)
                    project.setInstallLocation(InstallLocation.fromName(location));
                break;
            }

            case APP_DEFINITION: {
                String type = attrs.getValue("type");
                // The type goes through setAppType, which falls back to AppType.SAB when fromName
                // cannot resolve it.
                setAppType(AppType.fromName(type));
                String version = attrs.getValue("program-version");
                if (StringUtils.isNotEmpty(version))
                    project.setProgramVersion(version);
                break;
            }

            case APP_NAME: {
                // This local lang hides the field; a missing lang stores the name under "default",
                // and the text is filled when the element ends.
                String lang = attrs.getValue("lang");
                if (StringUtils.isNotEmpty(lang))
                    appName = project.getAppNames().addEntry(lang, "");
                else
                    appName = project.getAppNames().addEntry("default", "");
                break;
            }

            case AUDIO_SOURCE:
                readAudioSource(attrs);
                break;

            case ABOUT: {
                String enabled = attrs.getValue("enabled");
                if (enabled != null)
                    project.getAbout().setEnabled(Boolean.parseBoolean(enabled));
                break;
            }

            case BORDER_IMAGE: {
                String pos = attrs.getValue("pos");
                String orient = attrs.getValue("orient");
                if (pos != null && orient != null) {
                    BorderPosition position = BorderPosition.fromName(pos);
                    BorderOrientation orientation = BorderOrientation.fromName(orient);
                    // A missing or unparseable width or height becomes 0 through
                    // parseIntOrDefault.
                    borderImage = getSettings().getBorderImages().addBorderImage(position, orientation);
                    String width = attrs.getValue("width");
                    String height = attrs.getValue("height");
                    borderImage.setWidth(StringUtils.parseIntOrDefault(width, 0));
                    borderImage.setHeight(StringUtils.parseIntOrDefault(height, 0));
                }
                break;
            }

            case BORDER_IMAGES: {
                String widthValue = attrs.getValue("width");
                String heightValue = attrs.getValue("height");
                if (StringUtils.isNotEmpty(widthValue)) {
                    int width = StringUtils.parseInt(widthValue);
                    getSettings().getBorderImages().setWidth(width);
                }
                if (StringUtils.isNotEmpty(heightValue)) {
                    int height = StringUtils.parseInt(heightValue);
                    getSettings().getBorderImages().setHeight(height);
                }
                break;
            }

            case BRANCH: {
                String enabled = attrs.getValue("enabled");
                String key = attrs.getValue("key");
                DeepLinkSettings settings = getSettings().getDeepLinking();
                // A missing enabled attribute turns this off, and the key is stored even when it
                // is null.
                settings.setBranchEnabled(StringUtils.toBoolean(enabled, false));
                settings.setBranchKey(key);
                break;
            }

            case CHANGES: {
                String type = attrs.getValue("type");
                // The base getChangeSet ignores the type and returns the settings' catalog;
                // marking it non-default records that it was read from the document.
                changes = getChangeSet(type);
                changes.setDefault(false);
                break;
            }

            case CHANGE:
                if (changes != null) {
                    // A change with no name gets "" as its label, and one with no enabled
                    // attribute is active.
                    String label = attrs.getValue("name");
                    if (label == null) label = "";
                    String enabled = attrs.getValue("enabled");
                    boolean active = true;
                    if (StringUtils.isNotEmpty(enabled))
                        active = Boolean.parseBoolean(enabled);
                    changeSet = changes.addChange(label);
                    changeSet.setEnabled(active);
                }
                break;

            case COLOR_MAPPING:
                if (colorValue != null) {
                    String scheme = attrs.getValue("theme");
                    String value = attrs.getValue("value");
                    if (scheme != null && value != null)
                        colorValue.setValue(scheme, value);
                }
                break;

            case COLORS: {
                String type = attrs.getValue("type");
                if (type != null) {
                    // Only a colors element with a type opens a set; without one, color elements
                    // fall back to the background check.
                    colorSet = getColorSet(type);
                    if (type.equals("main")) {
                        // Reading the main set also makes it the current color set.
                        getSettings().setCurrentColors(getSettings().getMainColors());
                    }
                }
                break;
            }

            case COLOR_SCHEME: {
                String scheme = attrs.getValue("name");
                if (scheme != null) {
                    getSettings().setColorScheme(scheme);
                }
                break;
            }

            case COLOR_THEME: {
                String name = attrs.getValue("name");
                if (name != null) {
                    // Only themes the settings already know are updated; an unknown name is
                    // ignored.
                    ColorTheme theme = getSettings().getColorThemes().findTheme(name);
                    if (theme != null) {
                        String enabled = attrs.getValue("enabled");
                        if (enabled != null)
                            theme.setEnabled(Boolean.parseBoolean(enabled));
                        String def = attrs.getValue("default");
                        if (def != null)
                            theme.setDefault(Boolean.parseBoolean(def));
                    }
                }
                break;
            }

            case COLOR:
                if (colorSet != null) {
                    String name = attrs.getValue("name");
                    if (name != null) {
                        // Repeated names reuse the existing color, so a second element with the
                        // same name adds mappings to it.
                        colorValue = colorSet.findColor(name);
                        if (colorValue == null)
                            colorValue = colorSet.addColor(name);
                    }
                }
                else if (getParentElement().equals("background")) {
                    // Outside a color set, a color under background sets the app icon background
                    // color.
                    String value = attrs.getValue("value");
                    if (value != null) {
                        getSettings().getAppIcon().setBackgroundColor(value);
                    }
                }
                break;

            case COMPRESSION: {
                String active = attrs.getValue("enabled");
                if (active != null) {
                    project.setCompression(Boolean.parseBoolean(active));
                }
                break;
            }

            case DEEP_LINKING: {
                String enabled = attrs.getValue("enabled");
                // A missing enabled attribute turns deep linking off.
                getSettings().getDeepLinking().setEnabled(StringUtils.toBoolean(enabled, false));
                break;
            }

            case DESCRIPTION:
                // Description translations go to the open user detail; a description with no user
                // detail open leaves the target unchanged.
                if (userDetail != null)
                    description = userDetail.getDescriptions();
                break;

            case DEVICE:
                // Each device element adds a device with an empty name; its fields arrive as child
                // text.
                device = getSettings().getSecurity().getDevices().addDevice("");
                break;

            case DOCUMENT:
                // A new document is added to the project at once; its title and filename arrive
                // from child elements.
                document = new Document();
                project.getDocuments().add(document);
                break;

            // A missing type becomes "" so the equals checks in addFeature never see null. The
            // element's end resets the type to "".
            case FEATURES:
                featureType = attrs.getValue("type");
                if (featureType == null)
                    featureType = "";
                break;

            case FEED: {
                // The id is stored even when the attribute is missing.
                feed = new Feed();
                project.getFeeds().add(feed);
                String id = attrs.getValue("id");
                feed.setId(id);
                break;
            }

            case FEATURE: {
                String name = attrs.getValue("name");
                String value = attrs.getValue("value");
                // Both name and value must be present; addFeature also skips an empty name.
                if (name != null && value != null)
                    addFeature(name, value);
                break;
            }

            case EXPIRY: {
                String type = attrs.getValue("type");
                String stopOnExpiry = attrs.getValue("stop-on-expiry");
                // stop-on-expiry is false when missing, because Boolean.parseBoolean returns false
                // for null.
                getSettings().getExpiry().setType(ExpiryType.fromName(type));
                getSettings().getExpiry().setStopOnExpiry(Boolean.parseBoolean(stopOnExpiry));
                break;
            }

            case EXPIRY_DAYS: {
                String text = attrs.getValue("value");
                if (StringUtils.isNotEmpty(text)) {
                    // A non-empty value must be an integer, or Integer.parseInt throws
                    // NumberFormatException.
                    int days = Integer.parseInt(text);
                    getSettings().getExpiry().setDays(days);
                }
                break;
            }

            case EXPIRY_DATE: {
                String text = attrs.getValue("value");
                // A new formatter is made each time and reads year-month-day; text it cannot parse
                // leaves the stored date unchanged.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    java.util.Date date = format.parse(text);
                    Calendar cal = DateUtils.toCalendar(date);
                    getSettings().getExpiry().setDate(cal);
                }
                catch (ParseException exception) {
                    // do nothing
                }
                break;
            }

            case FILENAME:
                readFilename(attrs);
                break;

            case FONT: {
                String family = attrs.getValue("family");
                // Without a family attribute no font is opened, and the font's child elements are
                // ignored.
                if (family != null)
                    font = getSettings().getFonts().addFont(family);
                break;
            }

            case FOREGROUND: {
                String inset = attrs.getValue("inset");
                if (StringUtils.isNotEmpty(inset)) {
                    // The percent sign is removed before parsing, so "12.5%" gives 12.5; the float
                    // result is widened to double.
                    inset = inset.replace("%", "");
                    double percent = Float.parseFloat(inset);
                    getSettings().getAppIcon().setForegroundInset(percent);
                }
                break;
            }

            case FORM:
                // Kept in the field so that endElement can file the form's text under this
                // language.
                lang = attrs.getValue("lang");
                break;

            case NAME:
                lang = attrs.getValue("lang");
                break;

            case GOOGLE_PLAY: {
                String text = attrs.getValue("verify");
                // A missing verify attribute gives false.
                boolean verify = Boolean.parseBoolean(text);
                project.getPublishing().setVerify(verify);
                break;
            }

            case LINK_ID:
                // Translations that follow go into the link's id list until the link-id element
                // ends.
                if (link != null)
                    description = link.getLinkIds();
                break;

            case LINK:
                if (link != null)
                    description = link.getLinks();
                break;

            case SYNC_OPTIONS: {
                // Both sync options go through SyncOption.fromName, even when their attributes are
                // missing.
                SyncOption syncAudio = SyncOption.fromName(attrs.getValue("audio"));
                project.getPublishing().setAudioSync(syncAudio);
                String videoResult = attrs.getValue("video");
                SyncOption syncVideo = SyncOption.fromName(videoResult);
                project.getPublishing().setVideoSync(syncVideo);
                break;
            }

            case SCRIPTURE_EARTH: {
                boolean notify = Boolean.parseBoolean(attrs.getValue("notify"));
                project.getPublishing().setNotify(notify);
                break;
            }

            case IMAGE:
                readImage(attrs);
                break;

            case IMAGES:
                // getImagesTarget prefers the open menu link's images; without a link or a type it
                // returns null, so image elements fall back to the parent-based targets.
                images = getImagesTarget(attrs.getValue("type"));
                break;

            case INTERFACE_LANGUAGES:
                // Interface languages are rebuilt from the document: the list is cleared and
                // languages are inserted from index 0 in the order they appear.
                interfaceLanguages = true;
                keyIndex = 0;
                getSettings().getInterfaceLanguages().clearLanguages();
                break;

            case KEYBOARD:
                // Keyboards and lexical models are added with empty names; their traits and
                // filenames come from child elements.
                keyboard = getSettings().getKeyboards().addKeyboard("");
                break;

            case LEXICAL_MODEL:
                lexicalModel = getSettings().getLexicalModels().addModel("");
                break;

            case LIST_ITEM:
                if (userDetail != null) {
                    String value = attrs.getValue("value");
                    if (value != null) {
                        // Each list item with a value adds an entry to the user detail, and
                        // translations that follow become its labels.
                        description = userDetail.addListItem(value).getLabels();
                    }
                }
                break;

            case MENU_ITEMS: {
                String type = attrs.getValue("type");
                // Only type "bottom" opens the bottom menu; any other or missing type opens the
                // drawer menu.
                if (type != null && type.equals("bottom"))
                    menu = getSettings().getBottomMenu();
                else
                    menu = getSettings().getDrawerMenu();
                String enabled = attrs.getValue("enabled");
                // Menus are enabled unless the enabled attribute says otherwise.
                menu.setEnabled(StringUtils.toBoolean(enabled, true));
                break;
            }

            case MENU_ITEM:
                if (menu != null) {
                    String type = attrs.getValue("type");
                    // Each menu item appends a new link to the open menu; a menu item outside a
                    // menu is ignored.
                    link = new Link();
                    link.setType(LinkType.fromName(type));
                    menu.add(link);
                }
                break;

            case META: {
                String name = attrs.getValue("name");
                String language = attrs.getValue("lang");
                String content = attrs.getValue("content");
                // Meta elements are stored only when a name is given and the subclass returns
                // mappings.
                if (StringUtils.isNotEmpty(name) && getTranslationMappings() != null) {
                    // A literal backslash-n in the content becomes a real line break, so "Line
                    // one\nLine two" is stored on two lines.
                    content = content.replace("\\n", "\n");
                    getTranslationMappings().setText(name, language, content);
                }
                break;
            }

            case MULTIPLE_APKS: {
                String multiple = attrs.getValue("value");
                if (multiple != null)
                    project.setMultipleApks(StringUtils.toBoolean(multiple, false));
                break;
            }

            case ONBOARDING_SCREEN:
                // A variant is added only inside an open screen, and its language is set only when
                // lang is given.
                onboardingScreen = project.getOnboardingScreens().addScreen();
                break;

            case ONBOARDING_SCREEN_VARIANT:
                if (onboardingScreen != null) {
                    onboardingVariant = onboardingScreen.addVariant();
                    String language = attrs.getValue("lang");
                    if (language != null)
                        onboardingVariant.setLanguage(language);
                }
                break;

            case PUBLISHING: {
                String text = attrs.getValue("mode");
                if (text != null) {
                    // The mode changes only when the attribute is present.
                    PublishingMode mode = PublishingMode.fromName(text);
                    project.getPublishing().setMode(mode);
                }
                break;
            }

            case SECURITY: {
                String mode = attrs.getValue("mode");
                // The mode is set only when given, but the security flag is set either way and
                // stays on until the security element ends.
                if (StringUtils.isNotEmpty(mode)) {
                    SecurityMode securityMode = SecurityMode.fromName(mode);
                    getSettings().getSecurity().setMode(securityMode);
                }
                inSecurity = true;
                break;
            }

            case SPACE_BAR:
                // Space bar settings apply only inside an open keyboard; the type goes through
                // SpaceBarType.fromName.
                if (keyboard != null) {
                    String spaceType = attrs.getValue("type");
                    String spaceValue = attrs.getValue("value");
                    keyboard.setSpaceBarType(SpaceBarType.fromName(spaceType));
                    keyboard.setSpaceBarValue(spaceValue);
                }
                break;

            case STYLE:
                readStyle(attrs);
                break;

            case STYLES: {
                String type = attrs.getValue("type");
                // The base getStylesTarget ignores the type and returns the settings' style list.
                styles = getStylesTarget(type);
                break;
            }

            case STYLE_DECL:
                readStyleDecl(attrs);
                break;

            case IPA_VERSION: {
                String text = attrs.getValue("build");
                if (text != null) {
                    // build must be an integer; the version name is set separately when present.
                    int build = Integer.parseInt(text);
                    project.setIpaBuild(build);
                }
                text = attrs.getValue("name");
                if (text != null) {
                    project.setIpaVersionName(text);
                }
                break;
            }

            case TRAIT: {
                String name = attrs.getValue("name");
                String value = attrs.getValue("value");
                if (name != null && value != null) {
                    // A trait goes to the innermost open target: keyboard, then lexical model,
                    // then writing system. use-system-language is handled at the top level, and
                    // all other top-level traits go to the settings' traits.
                    if (keyboard != null) {
                        keyboard.put(name, value);
                    } else if (lexicalModel != null) {
                        lexicalModel.put(name, value);
                    } else if (writingSystem != null) {
                        setWritingSystemTrait(name, value);
                    } else if (name.equalsIgnoreCase("use-system-language")) {
                        // The value goes through Boolean.parseBoolean, so anything other than
                        // "true" in any case gives false.
                        boolean system = Boolean.parseBoolean(value);
                        getSettings().getInterfaceLanguages().setUseSystemLanguage(system);
                    } else {
                        getSettings().getTraits().setTrait(name, value);
                    }
                }
                break;
            }

            case TRANSLATION: {
                String language = attrs.getValue("lang");
                // A missing or empty lang stores the entry under TranslationSet.DEFAULT_LANGUAGE.
                if (StringUtils.isEmpty(language))
                    language = TranslationSet.DEFAULT_LANGUAGE;
                // The entry's text is filled when the translation element ends; with neither
                // target open, appName keeps its previous value.
                if (translationMapping != null) {
                    appName = translationMapping.addEntry(language, "");
                } else if (description != null) {
                    appName = description.addEntry(language, "");
                }
                break;
            }

            case TRANSLATION_MAPPING: {
                String id = attrs.getValue("id");
                if (id != null) {
                    // Inside security, mappings are found or added in the security strings;
                    // elsewhere they go to the main strings.
                    if (inSecurity) {
                        translationMapping = getSettings().getSecurity().getStrings().findOrAddTranslation(id);
                    } else {
                        translationMapping = getSettings().getStrings().findOrAddTranslation(id);
                    }
                }
                break;
            }

            case TRANSLATION_MAPPINGS: {
                String defaultLang = attrs.getValue("default-lang");
                if (defaultLang != null) {
                    // The default language of the security strings is not set from the document.
                    if (!inSecurity) {
                        getSettings().getStrings().setDefaultLanguage(defaultLang);
                    }
                }
                break;
            }

            case SIGNING_IDENTITY: {
                String hash = attrs.getValue("hash");
                if (hash != null) {
                    ResigningSettings resigningSettings = project.getResigning();
                    resigningSettings.setSigningIdentityHash(hash);
                }
                break;
            }

            case TITLE:
                if (userDetail != null)
                    description = userDetail.getTitles();
                else if (link != null)
                    description = link.getTitles();
                break;

            case URI: {
                String type = attrs.getValue("type");
                // A missing type is stored as UriType.NONE; the value is added even when it is
                // null.
                UriType uriType = (type != null) ? UriType.fromName(type) : UriType.NONE;
                String key = attrs.getValue("value");
                getSettings().getDeepLinking().getUris().addUri(key, uriType);
                break;
            }

            case USER_DETAIL: {
                String code = attrs.getValue("code");
                if (code != null) {
                    // The code is passed as both arguments of addDetail; elements without a code
                    // open no detail, so their children are ignored.
                    userDetail = getSettings().getSecurity().getUserDetails().addDetail(code, code);
                    String detailType = attrs.getValue("type");
                    userDetail.setType(detailType);
                    String required = attrs.getValue("required");
                    if (StringUtils.isNotEmpty(required)) {
                        userDetail.setRequired(StringUtils.toBoolean(required, false));
                    }
                }
                break;
            }

            case VIDEO:
                readVideo(attrs);
                break;

            case THUMBNAIL:
                if (video != null) {
                    String frame = attrs.getValue("frame");
                    if (frame != null) {
                        // The thumbnail frame is read only inside an open video.
                        video.setThumbnailFrame(StringUtils.parseInt(frame));
                    }
                }
                break;

            case PLACEMENT:
                readPlacement(attrs);
                break;

            case VERSION: {
                String code = attrs.getValue("code");
                if (code != null) {
                    // code must be an integer, or Integer.parseInt throws NumberFormatException.
                    int versionCode = Integer.parseInt(code);
                    project.setVersionCode(versionCode);
                }
                String vname = attrs.getValue("name");
                if (vname != null)
                    project.setVersionName(vname);
                break;
            }

            case PWA_REPOSITORY: {
                String repository = attrs.getValue("url");
                String branch = attrs.getValue("branch");
                if (repository != null) {
                    // Giving a repository url turns off the default repository; a missing branch
                    // is stored as "".
                    project.getPwa().setDefaultRepository(false);
                    project.getPwa().setRepositoryUrl(repository);
                    if (branch != null)
                        project.getPwa().setRepositoryBranch(branch);
                    else
                        project.getPwa().setRepositoryBranch("");
                }
                break;
            }

            case PWA_MANIFEST: {
                String manifestName = attrs.getValue("name");
                String shortName = attrs.getValue("short-name");
                if (manifestName != null) {
                    project.getPwa().setName(manifestName);
                }
                if (shortName != null) {
                    project.getPwa().setShortName(shortName);
                }
                break;
            }

            case PWA_TEXT: {
                String pwaLang = attrs.getValue("lang");
                String pwaDirection = attrs.getValue("direction");
                // The literal string "null" is treated as no language.
                if (pwaLang != null && !pwaLang.equals("null"))
                    project.getPwa().setLanguage(pwaLang);
                if (pwaDirection != null) {
                    TextDirection pwaTextDirection = TextDirection.fromName(pwaDirection);
                    project.getPwa().setTextDirection(pwaTextDirection);
                }
                break;
            }

            case VIEWER: {
                String type = attrs.getValue("type");
                if (StringUtils.isNotEmpty(type)) {
                    // Only the two named viewer types enable the web viewer; any other non-empty
                    // type leaves it unchanged, and an empty or missing type disables it.
                    if (type.equalsIgnoreCase("crosswalk") || type.equalsIgnoreCase("geckoview")) {
                        getSettings().getFonts().getWebViewer().setEnabled(true);
                    }
                }
                else {
                    getSettings().getFonts().getWebViewer().setEnabled(false);
                }
                break;
            }

            case WRITING_SYSTEM:
                // A writing system is enabled unless its enabled attribute says otherwise.
                readWritingSystem(attrs.getValue("code"), attrs.getValue("type"),
                        StringUtils.toBoolean(attrs.getValue("enabled"), true));
                break;

            default:
                break;
        }

    }

    @Override
    public void endDocument ()
    {
        // The post-processing below runs after the base handler finishes, once every element has
        // been read.
        super.endDocument();

        // Raise the minimum SDK to the required version
        Project project = getProject();
        SdkVersion sdkVersion = project.getSdkVersion();
        // The minimum SDK is only raised, never lowered; for example, a configured 19 with an SDK
        // version minimum of 21 becomes 21, while 24 stays 24.
        if (project.getMinSdk() < sdkVersion.getMinSdk()) {
            project.setMinSdk(sdkVersion.getMinSdk());
        }

        // Update FCBH digest analytics providers
        if (!project.isUpToDate()) {
            // FCBH digest providers are updated only when the project reports it is not up to
            // date.
            for (AnalyticsProvider digest : getSettings().getAnalytics().getProviders()) {
                if (digest.getType() == AnalyticsType.FCBH_DIGEST)
                    digest.update();
            }
        }

        // Add default translations
        addDefaultTranslations();

        // Add messages for user access
        addAccessMessages();

        // Migrate colors
        migrateColors();

    }


    /* === Allow overrides === */

    /**
     * Return an existing translation or create a new one
     * @param lang the language or dialect code of the translation
     * @return a new or existing writing system
     */
    protected WritingSystem getOrCreateTranslation(String lang) {
        // Used while an interface-languages block is open. A language not yet listed is created
        // with the interface role; a listed one is taken out and reinserted at keyIndex.
        TranslationCollection translations = project.getSettings().getInterfaceLanguages();
        WritingSystem translation = translations.findLanguage(lang);
        if (translation == null) {
            translation = new WritingSystem(lang);
            translation.addRole(WritingSystemRole.INTERFACE);
        }
        else {
            translations.remove(translation);
        }
        // keyIndex starts at 0 for each block, so the first language goes to index 0, the second
        // to index 1, and the list follows document order.
        translations.insertLanguage(keyIndex, translation);
        keyIndex++;
        return translation;
    }

    protected WritingSystem createWritingSystem(String code, EnumSet<WritingSystemRole> roles) {
        // Outside an interface-languages block the base version returns null.
        if (interfaceLanguages) {
            return getOrCreateTranslation(code);
        }
        return null;
    }

    protected void setElementText(String text) {
        // The target is chosen by the parent element, except that an open image takes any filename
        // whose parent did not match the earlier branches, ahead of lexical-model and video.
        String parent = getParentElement();
        if (parent.equals("font")) {
            if (font != null) {
                font.setFilename(text);
                font.setFormat(fontFormat);
            }
        }
        else if (parent.equals("about")) {
            project.getAbout().setFilename(text);
        }
        else if (parent.equals("border-image") && borderImage != null) {
            borderImage.setFilename(text);
        }
        else if (parent.equals("document")) {
            // The boolean read from the filename's attribute in readFilename goes along with the
            // name.
            document.setFilename(text, this.obfuscated);
        }
        else if (parent.equals("expiry")) {
            getSettings().getExpiry().setFilename(text);
        }
        else if (parent.equals("keyboard") && keyboard != null) {
            keyboard.setFilename(text);
            // A filename ending in the js extension is also stored as the keyboard's script
            // filename.
            if (StringUtils.hasExtension(text, "js")) {
                keyboard.setScriptFilename(text);
            }
        }
        else if (image != null)
            image.setFilename(StringUtils.cleanFilename(text));
        else if (parent.equals("lexical-model") && lexicalModel != null) {
            lexicalModel.setFilename(text);
        }
        else if (parent.equals("video")) {
            if (video != null)
                video.setFilename(text);
        }
    }


    /* === Allow retrieval of target settings === */

    public Project getProject() {
        return project;
    }

    /**
     * The base version ignores the name and returns the settings' single change catalog.
     */
    protected ChangeCatalog getChangeSet(String name) {
        return getSettings().getChanges();
    }

    protected AppSettings getSettings() { return project.getSettings(); }

    protected ImageSettings getCurrentColorTarget() {
        // An open image set takes priority and gets a new entry on each call; otherwise the parent
        // element picks the app icon foreground or background, and then an open onboarding
        // variant's image; with none of these the result is null.
        ImageSettings image = null;
        if (images != null)
            image =  images.addImage();
        else if (getParentElement().equals("foreground"))
            image = getSettings().getAppIcon().getForeground();
        else if (getParentElement().equals("background"))
            image = getSettings().getAppIcon().getBackground();
        else if (onboardingVariant != null)
            image = onboardingVariant.getImage();
        return image;
    }

    protected ImageSet getImagesTarget(String name) {
        // An open menu link's images take priority over a named image set.
        if (link != null)
            return link.getImages();
        else if (name != null)
            return findImageType(name);
        return null;
    }

    /* === Allow retrieval of target collections === */

    protected abstract TranslationMappings getTranslationMappings();

    /**
     * The base version ignores the name and returns the settings' style list.
     */
    protected StyleSet getStylesTarget(String name) {
        return getSettings().getStyles();
    }

    protected String getFeatureType() {
        return featureType;
    }

    /**
     * Return the desired image destination
     * @param name the type of image
     * @return the target image collection
     */
    protected ImageSet findImageType(String name) {
        // The lookup goes by image set name in the settings.
        return getSettings().getImageSets().findImageSet(name);
    }

    /**
     * Create a new style in a given style set
     * @param name the style name
     * @param setGroup the style set to add the style to
     * @return the new style, or null when no name is given
     */
    protected Style createStyle(String name, StyleSet setGroup) {
        // The new style is marked non-default because it came from the document; with no name,
        // null is returned.
        if (name != null) {
            Style style = setGroup.addStyle(name);
            style.setDefault(false);
            return style;
        }
        else {
            return null;
        }
    }

    /* === Start and end the document === */

    @Override
    public void startDocument () {
        super.startDocument();
        // A new list is created for each parse, so feature names from an earlier document are not
        // kept.
        pendingKeys = new ArrayList<>();
    }

}
