package model;

import java.util.LinkedHashMap;
import java.util.Map;

import util.StringUtils;

/** An analytics provider and its parameters. */
public class AnalyticsProvider {

    private final AnalyticsType type;
    /**
     * Parameters keep insertion order.
     */
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private String name, id;

    public AnalyticsProvider(AnalyticsType type) { this.type = type; }

    public AnalyticsType getType() { return type; }
    public Map<String, String> getParameters() { return parameters; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setId(String id) { this.id = id; }

    /** Brings a provider from an older file up to date: one with no name takes its type's. */
    public void update() {
        // An empty name takes the type's constant name, e.g. FIREBASE; once a name is set, calling
        // again changes nothing.
        if (StringUtils.isEmpty(name)) name = type.name();
    }
}
