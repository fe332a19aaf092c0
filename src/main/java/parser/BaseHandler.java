package parser;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/** A SAX handler that hands each element's name, attributes and trimmed text to its subclass. */
public abstract class BaseHandler extends DefaultHandler {

    /**
     * Stack of open element names. The last one is the current element.
     */
    private final List<String> elements = new ArrayList<>();
    private final StringBuilder text = new StringBuilder();

    protected abstract void startElement(String name, Attributes attrs);

    protected abstract void endElement(String name, String text);

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) {
        elements.add(qName);
        // Text before a child is dropped here. So a parent reports only the text after its last
        // child.
        text.setLength(0);
        startElement(qName, attrs);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        endElement(qName, text.toString().trim());
        // Pops after the subclass call, so getParentElement still sees the ending element's
        // parent.
        elements.remove(elements.size() - 1);
        text.setLength(0);
    }

    @Override
    public void startDocument() { }

    @Override
    public void endDocument() { }

    /** The element enclosing the one being started or ended; "" at the root. */
    protected String getParentElement() {
        int n = elements.size();
        // For example, with [app, settings] open this returns "app".
        return n > 1 ? elements.get(n - 2) : "";
    }
}
