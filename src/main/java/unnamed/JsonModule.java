package unnamed;

import com.squareup.moshi.Moshi;

/** The graph's JSON module: the app's Moshi. */
public final class JsonModule {

    /**
     * Builds a new Moshi on each call; the graph decides whether it is shared.
     */
    public Moshi provideJsonParser() {
        return new JsonParserBuilder().build();
    }
}
