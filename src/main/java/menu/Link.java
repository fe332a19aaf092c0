/*
 * A menu item with titles, link ids and link targets by language, its images, and a type saying
 * what it opens.
 */
package menu;

import model.ImageSet;
import model.TranslationSet;

/** A menu item. */
public class Link {

    private final TranslationSet titles = new TranslationSet(), linkIds = new TranslationSet();
    private final TranslationSet links = new TranslationSet();
    /**
     * The image set is named "link", and all four collections start empty and are filled through
     * their getters.
     */
    private final ImageSet images = new ImageSet("link");
    private LinkType type;

    public TranslationSet getTitles() { return titles; }
    public TranslationSet getLinkIds() { return linkIds; }
    public TranslationSet getLinks() { return links; }
    public ImageSet getImages() { return images; }
    public void setType(LinkType type) { this.type = type; }
}
