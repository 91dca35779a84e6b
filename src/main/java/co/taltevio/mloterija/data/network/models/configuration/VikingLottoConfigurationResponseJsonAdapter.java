/*
 * Reads and writes VikingLottoConfigurationResponse as a JSON object with the single key
 * "VIKING_6_48__1_5_FROM_DATE". The date is optional: fromJson allows both a missing key and a
 * JSON null and returns an instance with a null date. So, unlike the other adapters, it has no
 * missing-property or unexpected-null checks and no rethrow wrapper. fromJson declares IOException
 * and lets reader failures propagate directly.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;


public final class VikingLottoConfigurationResponseJsonAdapter extends JsonAdapter<VikingLottoConfigurationResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<ZonedDateTime> vikingLottoRulesChangingDateAdapter;

  public VikingLottoConfigurationResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("VIKING_6_48__1_5_FROM_DATE");
    // Parsing and writing ZonedDateTime depend on an adapter registered with the Moshi for
    // that type.
    this.vikingLottoRulesChangingDateAdapter = moshi.adapter(ZonedDateTime.class, Collections.emptySet(), "vikingLottoRulesChangingDate");
  }

  @Override
  public void toJson(JsonWriter writer, VikingLottoConfigurationResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // The response object itself must be non-null even though its date may be null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("VIKING_6_48__1_5_FROM_DATE");
    // A null date is passed to the date adapter, so what gets written depends on how that adapter
    // handles null.
    vikingLottoRulesChangingDateAdapter.toJson(writer, value_.getVikingLottoRulesChangingDate());
    writer.endObject();
  }

  @Override
  public VikingLottoConfigurationResponse fromJson(JsonReader reader) throws IOException {
    ZonedDateTime vikingLottoRulesChangingDate = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          // A JSON null leaves the date null instead of failing.
          vikingLottoRulesChangingDate = vikingLottoRulesChangingDateAdapter.fromJson(reader);
          break;
        // Skips keys other than the date key, name and value, so a response can carry extra
        // configuration entries.
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // {} and {"VIKING_6_48__1_5_FROM_DATE":null} both produce an instance whose date is null.
    return new VikingLottoConfigurationResponse(vikingLottoRulesChangingDate);
  }

  @Override
  public String toString() {
    // The capacity 54 is the exact result length: 21 + 32 ("VikingLottoConfigurationResponse") +
    // 1.
    StringBuilder tmp0 = new StringBuilder(54);
    tmp0.append("GeneratedJsonAdapter(");
    tmp0.append("VikingLottoConfigurationResponse");
    tmp0.append(')');
    String tmp1 = tmp0.toString();
    Intrinsics.checkNotNullExpressionValue(tmp1, "StringBuilder(capacity).\u2026builderAction).toString()");
    return tmp1;
  }
}
