/*
 * Lets SQLDelight keep a Game column as text. encode writes the Game through Moshi's adapter for
 * Game, and decode parses the stored string back with the same adapter.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.ColumnAdapter;

import java.io.IOException;

/** Stores a ticket's Game as JSON. */
public final class JsonColumnAdapter implements ColumnAdapter<Game, String> {
    public final JsonAdapter<Game> adapter;

    public JsonColumnAdapter(Moshi moshi) {
        this.adapter = moshi.adapter(Game.class);
    }

    @Override
    public Game decode(String databaseValue) {
        try {
            return adapter.fromJson(databaseValue);
        } catch (IOException e) {
            // A stored value that does not parse fails as an unchecked exception that carries the
            // stored text, since decode cannot throw IOException.
            throw new IllegalStateException("Stored game is not valid JSON: " + databaseValue, e);
        }
    }

    @Override
    public String encode(Game value) {
        return adapter.toJson(value);
    }
}
