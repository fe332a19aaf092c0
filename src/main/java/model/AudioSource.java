/*
 * Holds one audio source's settings: its type, a default flag, identifying strings such as id,
 * name and key, and the access methods it allows.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/** A source of audio for the app. */
public class AudioSource {

    /**
     * Final and starting empty, so callers fill it through getAccessMethods.
     */
    private final List<AccessMethod> accessMethods = new ArrayList<>();
    /**
     * Stays null for a source made by findOrAddSource until setType is called.
     */
    private AudioSourceType type;
    private boolean isDefault;
    private String id, name, key, folder, address, damId;

    public List<AccessMethod> getAccessMethods() { return accessMethods; }
    public void setType(AudioSourceType type) { this.type = type; }
    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public void setFolder(String folder) { this.folder = folder; }
    public void setAddress(String address) { this.address = address; }
    public void setDamId(String damId) { this.damId = damId; }
}
