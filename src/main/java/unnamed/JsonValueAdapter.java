/*
 * Lets SQLDelight keep a picked Selection column as text, converting through Moshi's adapter for
 * Selection in both directions. It works the same way as the Game column adapter.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.ColumnAdapter;

import java.io.IOException;

/** Stores a picked combination (Selection) as JSON. */
public final class JsonValueAdapter implements ColumnAdapter<Selection, String> {
    public final JsonAdapter<Selection> adapter;

    public JsonValueAdapter(Moshi moshi) {
        this.adapter = moshi.adapter(Selection.class);
    }

    @Override
    public Selection decode(String databaseValue) {
        try {
            return adapter.fromJson(databaseValue);
        } catch (IOException e) {
            // An IOException from a malformed stored string becomes an IllegalStateException with
            // the text attached, because decode may not throw checked exceptions.
            throw new IllegalStateException("Stored selection is not valid JSON: " + databaseValue, e);
        }
    }

    @Override
    public String encode(Selection value) {
        return adapter.toJson(value);
    }
}
