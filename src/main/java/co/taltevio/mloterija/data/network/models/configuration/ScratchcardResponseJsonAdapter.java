/*
 * Converts a ScratchcardResponse to and from a JSON object whose only recognised key is "detail",
 * which carries the response's html string. Reading walks the object's names, keeps the string
 * found under "detail", skips any other key, and fails if that value is null or never appears.
 * Writing emits exactly one "detail" entry. The name options and the string adapter are built once
 * in the constructor and shared by every read and write.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Objects;


public final class ScratchcardResponseJsonAdapter extends JsonAdapter<ScratchcardResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public ScratchcardResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // selectName returns 0 for "detail", matching case 0 in fromJson, and -1 for any other name.
    this.options = JsonReader.Options.of("detail");
    this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "html");
  }

  @Override
  public void toJson(JsonWriter writer, ScratchcardResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected here, so callers who need to write null must wrap this adapter with
    // nullSafe().
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("detail");
    stringAdapter.toJson(writer, value_.getHtml());
    writer.endObject();
  }

  @Override
  public ScratchcardResponse fromJson(JsonReader reader) {
    try {
      String html = null;

      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case 0:
            html = stringAdapter.fromJson(reader);
            // An explicit JSON null under "detail" fails at once instead of being treated as if
            // the key were absent.
            if (html == null) {
              throw Util.unexpectedNull("html", "detail", reader);
            }
            break;
          // Both the name and its whole value are consumed so the loop can continue;
          // {"detail":"<p>x</p>","extra":[1,2]} still yields html "<p>x</p>".
          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();

      // Reached when the object never had a "detail" key, for example {}.
      if (html == null) {
        throw Util.missingProperty("html", "detail", reader);
      }

      return new ScratchcardResponse(html);
    } catch (Throwable thrown) {
      // Any failure, including IOException from the reader, propagates unchanged even though
      // fromJson declares no checked exceptions.
      throw rethrow(thrown);
    }
  }

  @Override
  public String toString() {
    // The capacity 41 is the exact result length: 21 for "GeneratedJsonAdapter(", 19 for
    // "ScratchcardResponse" and 1 for ")".
    StringBuilder tmp0 = new StringBuilder(41);
    tmp0.append("GeneratedJsonAdapter(");
    tmp0.append("ScratchcardResponse");
    tmp0.append(')');
    String tmp1 = tmp0.toString();
    Intrinsics.checkNotNullExpressionValue(tmp1, "StringBuilder(capacity).\u2026builderAction).toString()");
    return tmp1;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as it is; the RuntimeException
    // return type only lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
