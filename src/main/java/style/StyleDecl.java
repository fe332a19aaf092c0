package style;

/** One property of a style and its value. */
public class StyleDecl {

    /**
     * The property is fixed at construction; only the value can change.
     */
    private final String property;
    private String value;

    public StyleDecl(String property, String value) {
        this.property = property;
        this.value = value;
    }

    public String getProperty() { return property; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
