/*
 * Keeps trait values by name in insertion order; setting an existing name replaces its value in
 * place.
 */
package model;

import java.util.LinkedHashMap;

/** Named trait values. */
public class Traits extends LinkedHashMap<String, String> {

    public void setTrait(String name, String value) { put(name, value); }
}
