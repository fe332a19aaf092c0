/*
 * Map of feature names to values in insertion order; addFeature and setFeature both put, so either
 * one replaces an existing value.
 */
package model;

import java.util.LinkedHashMap;

/** Named feature values. */
public class Features extends LinkedHashMap<String, String> {

    public void addFeature(String name, String value) { put(name, value); }
    public void setFeature(String name, String value) { put(name, value); }
    public boolean hasFeature(String name) { return containsKey(name); }
}
