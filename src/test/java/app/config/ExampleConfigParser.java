/*
 * Subclasses AppConfigParser so that colour sets and translations are read into the project's own
 * settings, and shows how to call it. read sets the project and the program version on a fresh
 * parser before SAX parsing starts, with the parser itself acting as the SAX handler, then returns
 * the filled project. main reads the file named in its first argument and prints a summary of the
 * parsed fields.
 */
package app.config;

import color.ColorSet;
import model.TranslationMappings;
import project.AppSettings;
import project.Project;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

/**
 * An example caller of the parser: reads the app definition named on the command line and prints
 * what it read.
 */
public class ExampleConfigParser extends AppConfigParser {

    @Override
    protected ColorSet getColorSet(String key) {
        // Only the key "main" maps to a colour set, and any other key gives null. A null key
        // throws a NullPointerException because equals is called on the key.
        return key.equals("main") ? getSettings().getMainColors() : null;
    }

    @Override
    protected TranslationMappings getTranslationMappings() {
        // Translated strings go into the settings' string resources, which is where the tests
        // later read them.
        return getSettings().getStrings();
    }

    /** Reads an app definition into a new project, as a program of the given version. */
    public static Project read(InputStream in, String programVersion) throws Exception {
        ExampleConfigParser parser = new ExampleConfigParser();
        // The project and the version must be in place before parse is called, because the handler
        // callbacks fill them while the document streams through.
        parser.setProject(new Project());
        parser.setCurrentVersion(programVersion);
        // parse(in, parser) needs a DefaultHandler, so the parser receives every SAX event
        // directly.
        SAXParserFactory.newInstance().newSAXParser().parse(in, parser);
        return parser.getProject();
    }

    public static void main(String[] args) throws Exception {
        // args[0] is a file path. The version "9.0" matches the version the tests use.
        Project project = read(new FileInputStream(args[0]), "9.0");
        AppSettings settings = project.getSettings();
        System.out.println("App: " + project.getAppNames().getText("default") + " (" + project.getPackageName()
                + "), type " + settings.getAppType() + ", version " + project.getVersionName()
                + " (" + project.getVersionCode() + "), min SDK " + project.getMinSdk());
        System.out.println("APK: " + project.getApkFilename() + ", publishing " + project.getPublishing().getMode()
                + " at " + project.getPublishing().getUrl() + ", keystore " + project.getSigning().getKeystore());
        System.out.println("PWA: " + project.getPwa().getName() + ", theme " + project.getPwa().getThemeColor());
        // Each colour is printed with its entry count, one entry per theme.
        settings.getMainColors().forEach(c -> System.out.println("Colour " + c.getName() + ": "
                + c.getEntries().size() + " theme(s)"));
        settings.getStyles().forEach(s -> System.out.println("Style " + s.getName() + ": "
                + s.getDeclarations().size() + " declaration(s)"));
        settings.getFonts().forEach(f -> System.out.println("Font " + f.getName() + ": " + f.getFilename()));
        settings.getImageSets().forEach(i -> System.out.println("Images " + i.getName() + ": " + i.size()));
        System.out.println("Features: " + settings.getFeatures() + ", traits: " + settings.getTraits());
        settings.getAnalytics().getProviders().forEach(p -> System.out.println("Analytics: " + p.getName()));
        settings.getAudioSources().forEach(a -> System.out.println("Audio source " + a.getName()
                + ": " + a.getAccessMethods()));
        System.out.println("Security: " + settings.getSecurity().getMode() + ", " + settings.getSecurity()
                .getUserDetails().size() + " user detail(s), " + settings.getSecurity().getDevices().size() + " device(s)");
        System.out.println("Expiry: " + settings.getExpiry().getType() + ", deep linking: "
                + settings.getDeepLinking().isEnabled());
        System.out.println("Keyboards: " + settings.getKeyboards().size() + ", videos: " + project.getVideos().size()
                + ", documents: " + project.getDocuments().size() + ", feeds: " + project.getFeeds().size()
                + ", onboarding screens: " + project.getOnboardingScreens().size());
        settings.getInterfaceLanguages().forEach(w -> System.out.println("Interface language: " + w.getCode()));
        settings.getStrings().forEach(t -> System.out.println("String " + t.getKey() + ": " + t.size()
                + " translation(s)"));
    }
}
