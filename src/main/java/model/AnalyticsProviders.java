package model;

import java.util.ArrayList;

/** The analytics providers of an app. */
public class AnalyticsProviders extends ArrayList<AnalyticsProvider> {

    /**
     * Appends a new provider; several providers of one type are allowed.
     */
    public AnalyticsProvider addProvider(AnalyticsType type) {
        AnalyticsProvider p = new AnalyticsProvider(type);
        add(p);
        return p;
    }
}
