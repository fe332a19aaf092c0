package deeplink;

import java.util.LinkedHashMap;

/** Deep-link URIs and their types. */
public class DeepLinkUris extends LinkedHashMap<String, UriType> {

    /**
     * Re-adding a URI replaces its type but keeps its first position.
     */
    public void addUri(String uri, UriType type) { put(uri, type); }
}
