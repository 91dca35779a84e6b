/*
 * Converts JokerDrawField to and from a JSON object keyed "fields" and "jokerExtra", delegating
 * the list and the flag to adapters taken from Moshi when this adapter is built. fromJson needs
 * "fields" present and non-null, lets "jokerExtra" be absent or null, and skips any other key;
 * toJson writes both keys.
 */
package co.taltevio.mloterija.data.models.ticket.joker;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;


public final class JokerDrawFieldJsonAdapter extends JsonAdapter<JokerDrawField> {
  public final JsonReader.Options options;
  public final JsonAdapter<List<JokerDrawNumbers>> fieldsAdapter;
  public final JsonAdapter<Boolean> jokerExtraAdapter;

  public JokerDrawFieldJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // This order fixes what selectName returns in fromJson: 0 for "fields", 1 for "jokerExtra", -1
    // for any other name.
    final JsonReader.Options selectOptions = JsonReader.Options.of("fields", "jokerExtra");
    Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"fields\", \"jokerExtra\")");
    options = selectOptions;
    final JsonAdapter<List<JokerDrawNumbers>> listCodec = moshi.adapter(Types.newParameterizedType(List.class, JokerDrawNumbers.class), Collections.emptySet(), "jokerDrawNumbers");
    Intrinsics.checkNotNullExpressionValue(listCodec, "moshi.adapter(Types.newP…et(), \"jokerDrawNumbers\")");
    fieldsAdapter = listCodec;
    // The boxed Boolean class is requested, so a JSON null reads as null instead of failing.
    final JsonAdapter<Boolean> booleanCodec = moshi.adapter(Boolean.class, Collections.emptySet(), "isJokerExtra");
    Intrinsics.checkNotNullExpressionValue(booleanCodec, "moshi.adapter(Boolean::c…ptySet(), \"isJokerExtra\")");
    jokerExtraAdapter = booleanCodec;
  }

  @Override
  public JokerDrawField fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      List<JokerDrawNumbers> jokerDrawNumbers = null;
      Boolean isJokerExtra = null;
      while (reader.hasNext()) {
        int i = reader.selectName(options);
        switch (i) {
          // selectName does not consume an unmatched name, so both the name and its value are
          // skipped to leave the reader at the next key.
          case -1:
            reader.skipName(); reader.skipValue(); continue;
          // An explicit JSON null for "fields" fails at once; if the key appears twice, the later
          // value replaces the earlier one.
          case 0: jokerDrawNumbers = fieldsAdapter.fromJson(reader); if (jokerDrawNumbers == null) {
            final JsonDataException exception = Util.unexpectedNull("jokerDrawNumbers", "fields", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"jokerDra…mbers\", \"fields\", reader)");
            throw exception;
          } continue;
          // No null check here: jokerExtra stays null when its value is null or the key never
          // appears.
          case 1: isJokerExtra = jokerExtraAdapter.fromJson(reader); continue;
          default: continue;
        }
      }
      reader.endObject();
      // Reached only when "fields" never appeared, which is reported as a missing property rather
      // than an unexpected null.
      if (jokerDrawNumbers == null) {
        final JsonDataException exception = Util.missingProperty("jokerDrawNumbers", "fields", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"jokerDr…        \"fields\", reader)");
        throw exception;
      }
      return new JokerDrawField(jokerDrawNumbers, isJokerExtra);
    } catch (Throwable thrown) {
      // Any failure, IOException from the reader included, reaches the caller unchanged and
      // unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, JokerDrawField value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("fields");
    fieldsAdapter.toJson(writer, value_.getFields());
    writer.name("jokerExtra");
    jokerExtraAdapter.toJson(writer, value_.getJokerExtra());
    writer.endObject();
  }

  @Override
  public String toString() {
    // The capacity is the exact result length: 21 characters of prefix, 14 of class name and 1
    // closing parenthesis make 36.
    StringBuilder stringBuilder = new StringBuilder(36);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("JokerDrawField");
    stringBuilder.append(')');
    String toString = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(toString, "StringBuilder(capacity).…builderAction).toString()");
    return toString;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At the call site T is inferred as an unchecked type so the compiler accepts it; the cast is
    // erased at run time, so the original throwable is thrown and the method never returns.
    throw (T) thrown;
  }
}
