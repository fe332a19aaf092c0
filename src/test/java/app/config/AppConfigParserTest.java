/*
 * Tests that parsing a sample app definition, and two small inline ones, fills a Project as
 * expected. Each test gets its own Project through the field initialisers, because JUnit 4 creates
 * a new test instance for every test method. All parsing goes through ExampleConfigParser.read
 * with program version "9.0". The tests cover plain fields, values checked at the end of an
 * element, the upgrade of an older file at the end of the document, style declarations outside the
 * version range, and bad values that fall back or are dropped.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import color.ColorSet;
import color.ColorValue;
import model.AccessMethod;
import model.AudioSource;
import model.ChangeSet;
import model.OnboardingVariant;
import model.PublishingMode;
import model.SecuritySettings;
import model.StringResources;
import model.TextDirection;
import project.AppSettings;
import project.AppType;
import project.Project;
import style.Style;
import user.UserDetail;
import video.ImagePosition;
import video.Video;
import writing.WritingSystem;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

public class AppConfigParserTest {
    /**
     * The resource is looked up relative to this class's package, so sample-app-definition.xml
     * must sit beside it under app/config.
     */
    private final Project project = parse(getClass().getResourceAsStream("sample-app-definition.xml"));
    private final AppSettings settings = project.getSettings();

    /**
     * A field initialiser may not throw checked exceptions when only the default constructor
     * exists, so any parse failure is rethrown as an AssertionError, which fails the test and
     * keeps the cause.
     */
    private static Project parse(java.io.InputStream in) {
        try {
            return ExampleConfigParser.read(in, "9.0");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Inline documents are encoded as UTF-8 bytes so they go through the same stream path as the
     * sample resource.
     */
    private static Project parse(String xml) {
        return parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void readingADefinitionFillsTheProject() {
        // Identity and versions
        assertEquals("Sample Scripture", project.getAppNames().getText("default"));
        // App names are keyed by language code, with "default" as the key for the untranslated
        // name.
        assertEquals("Escritura", project.getAppNames().getText("es"));
        assertEquals(AppType.SAB, settings.getAppType());
        assertEquals("org.example.sample", project.getPackageName());
        assertEquals(7, project.getVersionCode());
        assertEquals("1.2.1", project.getIpaVersionName());
        assertEquals(List.of("project-key"), project.getKeys());
        assertEquals("sample.db", project.getDatabaseFilename());
        // Publishing and signing
        assertEquals(PublishingMode.GOOGLE_PLAY, project.getPublishing().getMode());
        assertTrue(project.getPublishing().isVerify() && project.getPublishing().isNotify());
        assertEquals("alias-pass", project.getSigning().getAliasPassword());
        assertEquals("Developer", project.getResigning().getSigningIdentity());
        assertEquals("AB12", project.getResigning().getSigningIdentityHash());
        // PWA
        assertEquals("", project.getPwa().getRepositoryBranch());
        assertEquals(TextDirection.RTL, project.getPwa().getTextDirection());
        assertEquals("standalone", project.getPwa().getDisplay());
        // Colours, styles, fonts, images
        assertEquals("Dark", settings.getColorScheme());
        assertFalse(settings.getColorThemes().findTheme("Sepia").isEnabled());
        // assertSame checks identity: the current colour set is the main set itself, so a change
        // through either reference shows in both.
        assertSame(settings.getMainColors(), settings.getCurrentColors());
        assertEquals("Body text", settings.getStyles().get(0).getDescription());
        assertEquals("truetype", settings.getFonts().get(0).getFormat());
        assertEquals("bold", settings.getFonts().get(0).getProperties().get("font-weight"));
        assertTrue(settings.getFonts().getWebViewer().isEnabled());
        assertEquals("a.png", settings.getImageSets().findImageSet("splash").get(0).getFilename());
        assertEquals(200, settings.getImageSets().findImageSet("splash").get(0).getResizingWidth());
        assertEquals("fg.png", settings.getAppIcon().getForeground().getFilename());
        // The inset is a double, so it is compared within a tolerance of 0.001.
        assertEquals(12.5, settings.getAppIcon().getForegroundInset(), 0.001);
        assertEquals("#ff0000", settings.getAppIcon().getBackgroundColor());
        // Menus and links
        assertFalse(settings.getBottomMenu().isEnabled());
        assertEquals("Home", settings.getBottomMenu().get(0).getTitles().getText("en"));
        assertEquals("home.png", settings.getBottomMenu().get(0).getImages().get(0).getFilename());
        // Features and traits
        assertEquals("true", settings.getFeatures().get("share"));
        assertEquals("news", settings.getFirebase().getFeatures().get("topics"));
        assertEquals("fb-key", settings.getFirebase().getApiKey());
        assertEquals("grid", settings.getTraits().get("layout"));
        assertTrue(settings.getInterfaceLanguages().isUseSystemLanguage());
        // Analytics, audio sources and access methods
        assertEquals("2", settings.getAnalytics().getProviders().get(0).getParameters().get("level"));
        AudioSource audio = settings.getAudioSources().get(0);
        assertEquals("Cloud", audio.getName());
        assertEquals("audio-key", audio.getKey());
        assertEquals(List.of(AccessMethod.DOWNLOAD), audio.getAccessMethods());
        // Security with users, devices and its strings
        SecuritySettings security = settings.getSecurity();
        assertEquals("security-key", security.getKey());
        assertEquals("1234", security.getPin());
        assertEquals("email", security.getFeatures().get("login"));
        UserDetail email = security.getUserDetails().get(0);
        assertEquals("Email", email.getDisplayName());
        assertTrue(email.isRequired());
        // List items carry their own translated labels, read here under the "default" key.
        assertEquals("Work", email.getListItems().get(0).getLabels().getText("default"));
        assertEquals("35", security.getDevices().get(0).getImei());
        assertEquals("Generate", security.getStrings().getText("Access_Add_User_Title", "en"));
        // Expiry and deep links
        assertEquals(2030, settings.getExpiry().getDate().get(Calendar.YEAR));
        assertEquals(30, settings.getExpiry().getDays());
        assertEquals("expired.html", settings.getExpiry().getFilename());
        assertEquals("branch-key", settings.getDeepLinking().getBranchKey());
        assertTrue(settings.getDeepLinking().getUris().containsKey("example.org"));
        // Keyboards and onboarding
        assertEquals("kb", settings.getKeyboards().get(0).get("id"));
        assertEquals("keyboard.js", settings.getKeyboards().get(0).getScriptFilename());
        assertEquals("model.js", settings.getLexicalModels().get(0).getFilename());
        OnboardingVariant variant = project.getOnboardingScreens().get(0).get(0);
        assertEquals("welcome.png", variant.getImage().getFilename());
        assertEquals("Welcome", variant.getFeatures().get("title"));
        // Videos, documents and feeds
        Video video = project.getVideos().get(0);
        assertEquals("Introduction", video.getTitle());
        assertEquals("intro.mp4", video.getFilename());
        assertEquals(ImagePosition.AFTER, video.getPlacements().get(0).getPosition());
        assertEquals("guide.pdf", project.getDocuments().get(0).getFilename());
        assertTrue(project.getDocuments().get(0).isObfuscated());
        assertEquals("News", project.getFeeds().get(0).getTitle());
        // Changes
        ChangeSet change = settings.getChanges().get(0);
        assertFalse(change.isEnabled());
        assertEquals("Quotes", change.getNames().getText("en"));
        assertEquals("<q>", change.getFind());
        // Interface languages, translations and meta
        WritingSystem english = settings.getInterfaceLanguages().get(0);
        assertEquals("English", english.getDisplayNames().getText("en"));
        assertEquals(TextDirection.LTR, english.getTextDirection());
        // The second interface language is expected to be present but disabled, while the first
        // stays enabled.
        assertFalse(settings.getInterfaceLanguages().get(1).isEnabled());
        assertEquals("en", settings.getStrings().getDefaultLanguage());
        // The expected text contains a real newline between the two lines.
        assertEquals("Line one\nLine two", settings.getStrings().getText("Help_Text", "en"));
    }

    @Test
    public void endOfElementCasesLandOnTheirElements() {
        // As the test name says, these fields are expected to be set when their element ends
        // rather than when it starts.
        assertEquals("sample", project.getApkFilename());
        assertTrue(project.isApkAppendVersion());
        assertEquals("https://example.org/feed", project.getFeeds().get(0).getUrl());
        assertEquals("https://example.org", project.getPublishing().getUrl());
        assertEquals("https://example.org/project", project.getPublishing().getProjectUrl());
    }

    @Test
    public void endOfDocumentBringsAnOlderFileUpToDate() {
        // These values are expected only because the sample is an older file that the parser
        // updates once the document ends.
        assertEquals(21, project.getMinSdk());
        // Compare upToDateFileKeepsItsProviders: the same provider type in a file marked as
        // current keeps a null name.
        assertEquals("FCBH_DIGEST", settings.getAnalytics().getProviders().get(0).getName());
        assertTrue(settings.getInterfaceLanguages().hasLanguage("custom"));
        StringResources strings = settings.getStrings();
        // The Language_hin translation is expected to be removed, while the two sign-in messages
        // are expected to be added in English and French.
        assertNull(strings.findTranslation("Language_hin"));
        assertEquals("Sorry, we were unable to sign you in.", strings.getText("Account_Message_Sign_In_Error", "en"));
        assertEquals("Désolé, nous n'avons pas pu vous connecter.", strings.getText("Account_Message_Sign_In_Error", "fr"));
        assertEquals("The form is not complete.", strings.getText("Account_Message_Sign_Up_Error", "en"));
        SecuritySettings security = settings.getSecurity();
        assertNull(security.getStrings().findTranslation("Access_Generate_Title"));
        assertEquals("top-level", security.getFeatures().get("users-database-path"));
        // Colours: ActionBarTopColor goes into PrimaryColor, everything that named it is repointed.
        ColorSet colors = settings.getMainColors();
        // Both action bar colours are expected to be gone. PrimaryColor is expected to hold two
        // entries, and its second entry is expected to be #333333.
        assertNull(colors.findColor("ActionBarTopColor"));
        assertNull(colors.findColor("ActionBarBottomColor"));
        ColorValue primary = colors.findColor("PrimaryColor");
        assertEquals(2, primary.getEntries().size());
        assertEquals("#333333", primary.getEntries().get(1).getColorName());
        // Colours and style declarations that named the removed colour are expected to name
        // PrimaryColor now.
        assertEquals("PrimaryColor", colors.findColor("ActionBarColor").getEntries().get(0).getColorName());
        assertEquals("PrimaryColor", settings.getStyles().get(0).getDeclarations().get(0).getValue());
    }

    @Test
    public void upToDateFileKeepsItsProviders() {
        // program-version 12.0 is newer than the sample's version, so no upgrade runs and the
        // provider keeps the null name it was read with.
        Project current = parse("<app-definition type='sab' program-version='12.0'>"
                + "<analytics-provider type='fcbh-digest'/></app-definition>");
        assertNull(current.getSettings().getAnalytics().getProviders().get(0).getName());
    }

    @Test
    public void styleDeclarationsOutsideTheVersionRangeAreSkipped() {
        // With the parser at version 9.0, only the color declaration of the first style is
        // expected to survive, and the style is not marked as a default.
        Style body = settings.getStyles().get(0);
        assertEquals(1, body.getDeclarations().size());
        assertEquals("color", body.getDeclarations().get(0).getProperty());
        assertFalse(body.isDefault());
    }

    @Test
    public void badValuesFallBackOrAreLeftOut() {
        // This document has an unknown type and a date in day/month/year form. The type is
        // expected to fall back to SAB, and the date is expected to be left null.
        Project odd = parse("<app-definition type='unknown'><expiry type='date'>"
                + "<expiry-date value='31/01/2030'/></expiry></app-definition>");
        assertEquals(AppType.SAB, odd.getSettings().getAppType());
        assertNull(odd.getSettings().getExpiry().getDate());
        // The sample's first border image is expected to read as height 0 and width 5. The splash
        // set is expected to hold one image, so any bad entry in it is left out.
        assertEquals(0, settings.getBorderImages().get(0).getHeight());
        assertEquals(5, settings.getBorderImages().get(0).getWidth());
        assertEquals(1, settings.getImageSets().findImageSet("splash").size());
    }
}
