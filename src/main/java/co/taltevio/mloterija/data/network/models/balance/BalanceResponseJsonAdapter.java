/*
 * Reads and writes BalanceResponse as a JSON object with the keys amount and bonusAmount, handing
 * each number to one shared Double adapter taken from the Moshi instance. fromJson walks the
 * object key by key and keeps the last value seen for each key. It builds the response only after
 * the object closes, so absent keys stay null. toJson writes both keys in a fixed order.
 */
package co.taltevio.mloterija.data.network.models.balance;

import java.util.Collections;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.Objects;


public final class BalanceResponseJsonAdapter extends JsonAdapter<BalanceResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<Double> doubleAdapter;

    public BalanceResponseJsonAdapter(Moshi moshi) {
        super();
        // The index order here must match the switch cases in fromJson: 0 is amount and 1 is
        // bonusAmount.
        options = JsonReader.Options.of("amount", "bonusAmount");
        doubleAdapter = moshi.adapter(Double.class, Collections.emptySet(), "amount");
    }

    @Override
    public BalanceResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Double amount = null;
        Double bonusAmount = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // After selectName returns -1 the unknown name is still pending, so the name is
                // skipped first and then its value, which keeps the reader aligned.
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    amount = doubleAdapter.fromJson(reader);
                    break;
                case 1:
                    bonusAmount = doubleAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new BalanceResponse(amount, bonusAmount);
    }

    @Override
    public void toJson(JsonWriter writer, BalanceResponse value_) throws IOException {
        // A null response object fails at once; writing JSON null needs the adapter wrapped with
        // nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("amount");
        doubleAdapter.toJson(writer, value_.getAmount());
        writer.name("bonusAmount");
        doubleAdapter.toJson(writer, value_.getBonusAmount());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 37 is the exact length: 21 characters for the prefix, 15 for the class name and
        // 1 for the bracket.
        return new StringBuilder(37).append("GeneratedJsonAdapter(").append("BalanceResponse").append(')')
                .toString();
    }
}
