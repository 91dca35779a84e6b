package co.taltevio.mloterija.data.network.models.balance;

import java.io.IOException;
import java.util.Objects;

import unnamed.JsonCodec;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonParser;
import unnamed.Sets;

/**
 * Reads and writes BalanceResponse; absent or null fields stay null rather than failing.
 */
public final class BalanceResponseJsonAdapter extends JsonCodec<BalanceResponse> {
    public final JsonInput.Names options;
    public final JsonCodec<Double> doubleAdapter;

    public BalanceResponseJsonAdapter(JsonParser moshi) {
        super();
        // The index order here fixes the case labels below: 0 is amount, 1 is bonusAmount.
        options = JsonInput.Names.of("amount", "bonusAmount");
        doubleAdapter = moshi.codecFor(Double.class, Sets.emptySet(), "amount");
    }

    @Override
    public BalanceResponse read(JsonInput reader) throws IOException {
        reader.beginObject();
        Double amount = null;
        Double bonusAmount = null;
        while (reader.hasNext()) {
            // A name that appears twice overwrites the earlier value, so the last one wins.
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    amount = doubleAdapter.read(reader);
                    break;
                case 1:
                    bonusAmount = doubleAdapter.read(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new BalanceResponse(amount, bonusAmount);
    }

    @Override
    public void write(JsonOutput writer, BalanceResponse value_) throws IOException {
        // Only the object itself must be non-null; null amounts are written through the double
        // codec.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("amount");
        doubleAdapter.write(writer, value_.getAmount());
        writer.name("bonusAmount");
        doubleAdapter.write(writer, value_.getBonusAmount());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity 37 is only a sizing hint and does not limit the string's length.
        return new StringBuilder(37).append("GeneratedJsonAdapter(").append("BalanceResponse").append(')')
                .toString();
    }
}
