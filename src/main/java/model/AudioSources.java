/*
 * Ordered list of audio sources that creates each one it adds.
 */
package model;

import java.util.ArrayList;

/** The audio sources of an app. */
public class AudioSources extends ArrayList<AudioSource> {

    public AudioSource addSource(AudioSourceType type) {
        AudioSource s = new AudioSource();
        s.setType(type);
        add(s);
        return s;
    }

    /**
     * Reuses the first source whose id matches and otherwise appends a typeless one; a null id
     * throws, since equals is called on it.
     */
    public AudioSource findOrAddSource(String id) {
        for (AudioSource s : this)
            if (id.equals(s.getId())) return s;
        AudioSource s = addSource(null);
        s.setId(id);
        return s;
    }
}
