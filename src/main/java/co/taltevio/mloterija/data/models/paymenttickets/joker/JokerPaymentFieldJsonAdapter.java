package co.taltevio.mloterija.data.models.paymenttickets.joker;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import unnamed.JsonCodec;
import unnamed.JsonFormatException;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonParser;
import unnamed.JsonUtil;
import unnamed.Preconditions;
import unnamed.SetUtil;
import unnamed.TypeUtils;

/**
 * JSON codec for JokerPaymentField with keys "numbers" and "myJoker"; the Java accessor for the
 * second is isMyJoker.
 */
public final class JokerPaymentFieldJsonAdapter extends JsonCodec<JokerPaymentField> {
  public final JsonInput.Names options;

  public final JsonCodec<List<Integer>> numbersAdapter;

  public final JsonCodec<Boolean> isMyJokerAdapter;

  public volatile Constructor<JokerPaymentField> constructorRef;

  public JokerPaymentFieldJsonAdapter(JsonParser moshi) {
    Preconditions.checkNotNullParameter(moshi, "moshi");
    // Index order here drives the switch in fromJson: 0 is "numbers", 1 is "myJoker".
    JsonInput.Names opts = JsonInput.Names.of("numbers", "myJoker");
    Preconditions.checkNotNullExpressionValue(opts, "of(\"numbers\", \"myJoker\")");
    this.options = opts;
    JsonCodec numbers = moshi.adapter(TypeUtils.newParameterizedType(List.class, Integer.class), SetUtil.emptySet(), "numbers");
    Preconditions.checkNotNullExpressionValue(numbers, "moshi.adapter(Types.newP…   emptySet(), \"numbers\")");
    this.numbersAdapter = numbers;
    JsonCodec isMyJoker = moshi.adapter(Boolean.TYPE, SetUtil.emptySet(), "isMyJoker");
    Preconditions.checkNotNullExpressionValue(isMyJoker, "moshi.adapter(Boolean::c…Set(),\n      \"isMyJoker\")");
    this.isMyJokerAdapter = isMyJoker;
  }

  @Override
  public void toJson(JsonOutput writer, JokerPaymentField value_) throws IOException {
    Preconditions.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("numbers");
    this.numbersAdapter.toJson(writer, value_.getNumbers());
    writer.name("myJoker");
    this.isMyJokerAdapter.toJson(writer, value_.isMyJoker());
    writer.endObject();
  }

  @Override
  public JokerPaymentField fromJson(JsonInput reader) {
    try {
      Preconditions.checkNotNullParameter(reader, "reader");
      List<Integer> numbers = null;
      // Starts false, not null, so a missing "myJoker" key still reaches the constructor as false.
      Boolean isMyJoker = false;
      reader.beginObject();
      // Bit mask of parameters still unset: all ones at the start, bit 0 cleared for numbers, bit
      // 1 for myJoker.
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
            // An explicit JSON null is rejected for myJoker, while a missing key keeps the
            // default.
            if (isMyJoker == null) {
              JsonFormatException exception = JsonUtil.unexpectedNull("isMyJoker", "myJoker", reader);
              Preconditions.checkNotNullExpressionValue(exception, "unexpectedNull(\"isMyJoke…       \"myJoker\", reader)");
              throw exception;
            }

            mask0 &= ~0x2;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // 0xFFFFFFFC means both low bits were cleared, so every key was present and the plain
      // constructor can be used.
      if (mask0 == 0xFFFFFFFC) {
        // All parameters with defaults are set, invoke the constructor directly
        return new JokerPaymentField(numbers, isMyJoker);
      }
      // Otherwise the mask tells the defaults constructor which arguments to replace with their
      // defaults; it is looked up once and cached in a volatile field.
      Constructor<JokerPaymentField> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        localConstructor = JokerPaymentField.class.getDeclaredConstructor(List.class, boolean.class, int.class, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Preconditions.checkNotNullExpressionValue(localConstructor, "JokerPaymentField::class…his.constructorRef = it }");
      }
      // Example: only "numbers" was given, so the mask is -1 & ~0x1 = 0xFFFFFFFE and bit 1 asks
      // for the myJoker default.
      JokerPaymentField localInstance = localConstructor.newInstance(numbers, isMyJoker, mask0, /* DefaultConstructorMarker */ null);
      Preconditions.checkNotNullExpressionValue(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      return localInstance;
    } catch (Throwable thrown) {
      // Reflection and reader errors are rethrown unchanged, including checked ones that fromJson
      // does not declare.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String toString() {
    String s = new StringBuilder(39).append("GeneratedJsonAdapter(").append("JokerPaymentField").append(')')
        .toString();
    Preconditions.checkNotNullExpressionValue(s, "StringBuilder(capacity).\u2026builderAction).toString()");
    return s;
  }

  // Rethrows any exception, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
