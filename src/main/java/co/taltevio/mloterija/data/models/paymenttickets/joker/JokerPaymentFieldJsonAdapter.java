/*
 * Converts JokerPaymentField to and from a JSON object with the keys "numbers" and "myJoker", in
 * the shape Moshi's Kotlin code generation produces. Writing emits both keys in fixed order.
 * Reading walks the object key by key and records in a bit mask which keys appeared. It then
 * builds the field with its plain constructor when both keys were present, or otherwise through a
 * reflective constructor that fills in defaults. The list and boolean adapters are fetched from
 * the given Moshi once, at construction.
 */
package co.taltevio.mloterija.data.models.paymenttickets.joker;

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
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;


public final class JokerPaymentFieldJsonAdapter extends JsonAdapter<JokerPaymentField> {
  /**
   * selectName returns these positions: 0 for "numbers", 1 for "myJoker", and -1 for any other
   * key.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<List<Integer>> numbersAdapter;

  public final JsonAdapter<Boolean> isMyJokerAdapter;

  /**
   * Looked up lazily the first time a key is missing. It is volatile so a lookup done by one
   * thread is seen by others; a race only repeats the same lookup.
   */
  public volatile Constructor<JokerPaymentField> constructorRef;

  public JokerPaymentFieldJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options opts = JsonReader.Options.of("numbers", "myJoker");
    Intrinsics.checkNotNullExpressionValue(opts, "of(\"numbers\", \"myJoker\")");
    this.options = opts;
    JsonAdapter numbers = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), Collections.emptySet(), "numbers");
    Intrinsics.checkNotNullExpressionValue(numbers, "moshi.adapter(Types.newP…   emptySet(), \"numbers\")");
    this.numbersAdapter = numbers;
    JsonAdapter isMyJoker = moshi.adapter(Boolean.TYPE, Collections.emptySet(), "isMyJoker");
    Intrinsics.checkNotNullExpressionValue(isMyJoker, "moshi.adapter(Boolean::c…Set(),\n      \"isMyJoker\")");
    this.isMyJokerAdapter = isMyJoker;
  }

  @Override
  public void toJson(JsonWriter writer, JokerPaymentField value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null field cannot be written; callers that need JSON null must go through nullSafe().
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("numbers");
    this.numbersAdapter.toJson(writer, value_.getNumbers());
    writer.name("myJoker");
    this.isMyJokerAdapter.toJson(writer, value_.isMyJoker());
    writer.endObject();
  }

  @Override
  public JokerPaymentField fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      List<Integer> numbers = null;
      // Placeholder used when "myJoker" is absent; in that case its mask bit stays set, and the
      // reflective constructor applies the class's own default instead of this false.
      Boolean isMyJoker = false;
      reader.beginObject();
      // All bits start set; bit 0 is cleared when "numbers" is read and bit 1 when "myJoker" is
      // read. Example: an object with only "numbers" gives -1 & ~1 = 0xFFFFFFFE.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            numbers = numbersAdapter.fromJson(reader);
            mask0 &= ~0x1;
            break;
          case 1:
            isMyJoker = isMyJokerAdapter.fromJson(reader);
            // A JSON null under "myJoker" is rejected with a JsonDataException naming both the
            // property and the JSON key, because the constructor takes a primitive boolean.
            if (isMyJoker == null) {
              JsonDataException exception = Util.unexpectedNull("isMyJoker", "myJoker", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"isMyJoke…       \"myJoker\", reader)");
              throw exception;
            }

            mask0 &= ~0x2;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // 0xFFFFFFFC means both low bits were cleared, so both keys were present. The earlier
      // example, 0xFFFFFFFE, fails this test and takes the reflective path.
      if (mask0 == 0xFFFFFFFC) {
        // All parameters with defaults are set, invoke the constructor directly
        return new JokerPaymentField(numbers, isMyJoker);
      }
      Constructor<JokerPaymentField> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // This is the constructor Kotlin generates for default arguments: it takes the mask and a
        // marker and uses the default for each parameter whose bit is still set.
        localConstructor = JokerPaymentField.class.getDeclaredConstructor(List.class, boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "JokerPaymentField::class…his.constructorRef = it }");
      }
      JokerPaymentField localInstance = localConstructor.newInstance(numbers, isMyJoker, mask0, /* DefaultConstructorMarker */ null);
      Intrinsics.checkNotNullExpressionValue(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      return localInstance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String toString() {
    String s = new StringBuilder(39).append("GeneratedJsonAdapter(").append("JokerPaymentField").append(')')
        .toString();
    Intrinsics.checkNotNullExpressionValue(s, "StringBuilder(capacity).\u2026builderAction).toString()");
    return s;
  }

  // Rethrows any exception, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
