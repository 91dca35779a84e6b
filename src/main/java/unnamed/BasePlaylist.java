package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * An HLS playlist: the URI that its relative URIs resolve against and its tags.
 */
public abstract class BasePlaylist {

    public final String baseUri;
    public final List<String> tags;

    public BasePlaylist(String baseUri, List<String> tags) {
        this.baseUri = baseUri;
        // This is a read-only view. Changes made later to the caller's list still show through,
        // and null tags throw.
        this.tags = Collections.unmodifiableList(tags);
    }
}
