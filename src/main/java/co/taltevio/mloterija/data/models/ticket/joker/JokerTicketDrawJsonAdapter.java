/*
 * Decodes and encodes JokerTicketDraw as a JSON object with nine keys, using one Moshi adapter per
 * value type, so year and round share the int adapter and both dates share the ZonedDateTime
 * adapter. While reading, fromJson records in a bitmask which of the first eight properties
 * appeared. When all eight did it calls the plain constructor; otherwise it reflectively calls a
 * constructor that also takes the mask, so the absent properties get their defaults. That
 * constructor is looked up once and cached in a volatile field, and toJson always writes all nine
 * keys in one fixed order.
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
import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

import unnamed.JokerWinning;

public final class JokerTicketDrawJsonAdapter extends JsonAdapter<JokerTicketDraw> {
  public final JsonReader.Options options;
  public final JsonAdapter<Boolean> isActiveAdapter;
  public final JsonAdapter<JokerDrawNumbers> jokerResultAdapter;

  public final JsonAdapter<List<JokerWinning>> winningsAdapter;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<Double> doubleAdapter;

  public final JsonAdapter<ZonedDateTime> zonedDateTimeAdapter;

  public final JsonAdapter<TicketStatus> statusAdapter;

  public volatile Constructor<JokerTicketDraw> constructorRef;

  public JokerTicketDrawJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    final JsonReader.Options selectOptions = JsonReader.Options.of(
        "active", "jokerResults", "winnings", "year", "round", "expectedJackpot", "validTo", "expectedDrawingDate", "state");
    Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"active\", \"jokerResul…tedDrawingDate\", \"state\")");
    options = selectOptions;
    // Primitive adapters are used for active, year, round and expectedJackpot, so a JSON null for
    // any of them is rejected during parsing.
    final JsonAdapter<Boolean> booleanCodec = moshi.adapter(Boolean.TYPE, Collections.emptySet(), "isActive");
    Intrinsics.checkNotNullExpressionValue(booleanCodec, "moshi.adapter(Boolean::c…ySet(),\n      \"isActive\")");
    isActiveAdapter = booleanCodec;
    final JsonAdapter<JokerDrawNumbers> numbersCodec = moshi.adapter(JokerDrawNumbers.class, Collections.emptySet(), "jokerResult");
    Intrinsics.checkNotNullExpressionValue(numbersCodec, "moshi.adapter(JokerDrawN…mptySet(), \"jokerResult\")");
    jokerResultAdapter = numbersCodec;
    final JsonAdapter<List<JokerWinning>> winningsCodec = moshi.adapter(Types.newParameterizedType(List.class, JokerWinning.class), Collections.emptySet(), "winnings");
    Intrinsics.checkNotNullExpressionValue(winningsCodec, "moshi.adapter(Types.newP…  emptySet(), \"winnings\")");
    winningsAdapter = winningsCodec;
    final JsonAdapter<Integer> intCodec = moshi.adapter(Integer.TYPE, Collections.emptySet(), "year");
    Intrinsics.checkNotNullExpressionValue(intCodec, "moshi.adapter(Int::class.java, emptySet(), \"year\")");
    intAdapter = intCodec;
    final JsonAdapter<Double> doubleCodec = moshi.adapter(Double.TYPE, Collections.emptySet(), "expectedJackpot");
    Intrinsics.checkNotNullExpressionValue(doubleCodec, "moshi.adapter(Double::cl…\n      \"expectedJackpot\")");
    doubleAdapter = doubleCodec;
    final JsonAdapter<ZonedDateTime> dateCodec = moshi.adapter(ZonedDateTime.class, Collections.emptySet(), "validTo");
    Intrinsics.checkNotNullExpressionValue(dateCodec, "moshi.adapter(ZonedDateT…a, emptySet(), \"validTo\")");
    zonedDateTimeAdapter = dateCodec;
    final JsonAdapter<TicketStatus> statusCodec = moshi.adapter(TicketStatus.class, Collections.emptySet(), "status");
    Intrinsics.checkNotNullExpressionValue(statusCodec, "moshi.adapter(TicketStat…va, emptySet(), \"status\")");
    statusAdapter = statusCodec;
  }

  @Override
  public JokerTicketDraw fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Placeholders only: they give the primitive parameters a non-null value when a key is
      // absent, and the set mask bit then makes the constructor use its default instead.
      Integer year = 0;
      Integer round = 0;
      Double expectedJackpot = 0.0;
      Boolean isActive = false;
      JokerDrawNumbers jokerResult = null;
      List<JokerWinning> winnings = null;
      ZonedDateTime validTo = null;
      ZonedDateTime expectedDrawingDate = null;
      TicketStatus status = null;
      // All bits start set; reading a property clears its own bit, from bit 0 for active to bit 7
      // for expectedDrawingDate.
      int mask = -1;
      reader.beginObject();

      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName(); reader.skipValue();
          continue;
          case 0: isActive = isActiveAdapter.fromJson(reader);
          if (isActive == null) {
            final JsonDataException exception = Util.unexpectedNull("isActive", "active", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"isActive\u2026        \"active\", reader)");
            throw exception;
          }
          // -2 is ~1, clearing bit 0; the later cases clear bits 1 to 7 with -3, -5, -9, -17, -33,
          // -65 and -129.
          mask &= -2;
          break;
          case 1: jokerResult = jokerResultAdapter.fromJson(reader);
          mask &= -3;
          break;
          case 2: winnings = winningsAdapter.fromJson(reader);
          mask &= -5;
          break;
          case 3: year = intAdapter.fromJson(reader);
          if (year == null) {
            final JsonDataException exception = Util.unexpectedNull("year", "year", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"year\", \"year\", reader)");
            throw exception;
          }
          mask &= -9;
          break;
          case 4: round = intAdapter.fromJson(reader);
          if (round == null) {
            final JsonDataException exception = Util.unexpectedNull("round", "round", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"round\", \"round\", reader)");
            throw exception;
          }
          mask &= -17;
          break;
          case 5: expectedJackpot = doubleAdapter.fromJson(reader);
          if (expectedJackpot == null) {
            final JsonDataException exception = Util.unexpectedNull("expectedJackpot", "expectedJackpot",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"expected…expectedJackpot\", reader)");
            throw exception;
          }
          mask &= -33;
          break;
          case 6: validTo = zonedDateTimeAdapter.fromJson(reader);
          mask &= -65;
          break;
          case 7: expectedDrawingDate = zonedDateTimeAdapter.fromJson(reader);
          mask &= -129;
          break;
          // state clears no mask bit, so it never decides which constructor runs; when absent,
          // status stays null.
          case 8: status = statusAdapter.fromJson(reader);
        }
      }
      reader.endObject();
      // -256 is ~255, meaning bits 0 to 7 were all cleared; for example, JSON with only "active"
      // and "year" clears bits 0 and 3, leaving mask at -10, so the reflective branch runs.
      if (mask == -256) {
        return new JokerTicketDraw(isActive, jokerResult, winnings, year, round, expectedJackpot, validTo, expectedDrawingDate, status);
      } else {
        // The volatile field is read once into a local; threads racing here may each do the
        // lookup, which only repeats the same result.
        Constructor ref = constructorRef;
        if (ref == null) {
          // The nine property types are followed by an int for the mask and the Moshi marker type,
          // matching the two extra arguments passed below.
          ref = JokerTicketDraw.class.getDeclaredConstructor(Boolean.TYPE, JokerDrawNumbers.class, List.class, Integer.TYPE, Integer.TYPE, Double.TYPE, ZonedDateTime.class, ZonedDateTime.class, TicketStatus.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          constructorRef = ref;
          Intrinsics.checkNotNullExpressionValue(ref, "JokerTicketDraw::class.j\u2026his.constructorRef = it }");
        }
        // The mask and a null marker follow the nine values; each bit still set tells the
        // constructor to replace that argument with its default.
        Object newInstance = ref.newInstance(isActive, jokerResult, winnings, year, round, expectedJackpot, validTo, expectedDrawingDate, status, mask, null);
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
        return (JokerTicketDraw)newInstance;
      }
    } catch (Throwable thrown) {
      // Reflection failures such as NoSuchMethodException or InvocationTargetException reach the
      // caller unchanged, as parse errors do.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, JokerTicketDraw value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused rather than emitted as JSON null; nullable callers must wrap this
    // adapter.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Keys are written in the same order as the options list, each value read through a getter of
    // JokerTicketDraw.
    writer.beginObject();
    writer.name("active");
    isActiveAdapter.toJson(writer, value_.getActive());
    writer.name("jokerResults");
    jokerResultAdapter.toJson(writer, value_.getJokerResults());
    writer.name("winnings");
    winningsAdapter.toJson(writer, value_.getWinnings());
    writer.name("year");
    intAdapter.toJson(writer, value_.getYear());
    writer.name("round");
    intAdapter.toJson(writer, value_.getRound());
    writer.name("expectedJackpot");
    doubleAdapter.toJson(writer, value_.getExpectedJackpot());
    writer.name("validTo");
    zonedDateTimeAdapter.toJson(writer, value_.getValidTo());
    writer.name("expectedDrawingDate");
    zonedDateTimeAdapter.toJson(writer, value_.getExpectedDrawingDate());
    writer.name("state");
    statusAdapter.toJson(writer, value_.getState());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 37 is the exact length: 21 for the prefix, 15 for the class name, 1 for the parenthesis.
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("JokerTicketDraw");
    stringBuilder.append(')');
    String toString = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(toString, "StringBuilder(capacity).…builderAction).toString()");
    return toString;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast throws the original throwable, so the RuntimeException return type exists
    // only to let callers write throw.
    throw (T) thrown;
  }
}
