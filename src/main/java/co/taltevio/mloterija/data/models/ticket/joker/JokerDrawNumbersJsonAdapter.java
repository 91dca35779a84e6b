/*
 * Reads and writes JokerDrawNumbers as a JSON object keyed "numbers" and "wonDraws", using a
 * list-of-Integer adapter and a list-of-WonDraw adapter obtained from Moshi in the constructor.
 * "numbers" must appear with a non-null value or fromJson throws a JsonDataException, while
 * "wonDraws" may be missing or null. Unrecognized keys are skipped.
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

import unnamed.WonDraw;

public final class JokerDrawNumbersJsonAdapter extends JsonAdapter<JokerDrawNumbers> {
  public final JsonReader.Options options;
  public final JsonAdapter<List<Integer>> numbersAdapter;
  public final JsonAdapter<List<WonDraw>> wonDrawsAdapter;

  public JokerDrawNumbersJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // selectName returns the position in this list: 0 for "numbers", 1 for "wonDraws", and -1
    // otherwise.
    final JsonReader.Options selectOptions = JsonReader.Options.of("numbers", "wonDraws");
    Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"numbers\", \"wonDraws\")");
    options = selectOptions;
    final JsonAdapter<List<Integer>> numbersCodec = moshi.adapter(
        Types.newParameterizedType(List.class, Integer.class), Collections.emptySet(), "numbers");
    Intrinsics.checkNotNullExpressionValue(numbersCodec, "moshi.adapter(Types.newP…   emptySet(), \"numbers\")");
    numbersAdapter = numbersCodec;
    // Both element adapters are resolved now, so a type Moshi cannot handle fails when this
    // adapter is created, not while parsing.
    final JsonAdapter<List<WonDraw>> wonDrawsCodec = moshi.adapter(
        Types.newParameterizedType(List.class, WonDraw.class), Collections.emptySet(), "wonDraws");
    Intrinsics.checkNotNullExpressionValue(wonDrawsCodec, "moshi.adapter(Types.newP…  emptySet(), \"wonDraws\")");
    wonDrawsAdapter = wonDrawsCodec;
  }

  @Override
  public JokerDrawNumbers fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      List<Integer> numbers = null;
      List<WonDraw> wonDraws = null;
      while (reader.hasNext()) {
        int i = reader.selectName(options);
        switch (i) {
          // The unmatched name is still pending after selectName, so it is skipped before its
          // value.
          case -1:
            reader.skipName(); reader.skipValue(); continue;
          // A JSON null for "numbers" throws immediately; a repeated key keeps its last value.
          case 0: numbers = numbersAdapter.fromJson(reader); if (numbers == null) {
            final JsonDataException exception = Util.unexpectedNull("numbers", "numbers", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"numbers\"…       \"numbers\", reader)");
            throw exception;
          } continue;
          // wonDraws is accepted as read, null included.
          case 1: wonDraws = wonDrawsAdapter.fromJson(reader); continue;
          default: continue;
        }
      }
      reader.endObject();
      // numbers still null here means the key never appeared, since an explicit null would already
      // have thrown.
      if (numbers == null) {
        final JsonDataException exception = Util.missingProperty("numbers", "numbers", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"numbers\", \"numbers\", reader)");
        throw exception;
      }
      return new JokerDrawNumbers(numbers, wonDraws);
    } catch (Throwable thrown) {
      // Parse errors and IOException pass through as thrown, without a wrapping exception.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, JokerDrawNumbers value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused rather than written as JSON null, so callers with nullable values
    // must wrap this adapter.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("numbers");
    numbersAdapter.toJson(writer, value_.getNumbers());
    writer.name("wonDraws");
    wonDrawsAdapter.toJson(writer, value_.getWonDraws());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 38 is the exact length: 21 for the prefix, 16 for the class name, 1 for the parenthesis.
    StringBuilder stringBuilder = new StringBuilder(38);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("JokerDrawNumbers");
    stringBuilder.append(')');
    String toString = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(toString, "StringBuilder(capacity).…builderAction).toString()");
    return toString;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Returns nothing in practice; the declared RuntimeException return lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}
