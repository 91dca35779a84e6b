/*
 * Moshi adapter that turns one JSON draw object of a Viking Lotto ticket into a
 * VikingLottoTicketDrawRemote and writes it back. fromJson matches each key against options by
 * index, reads the value with the typed adapter for that field, and clears that field's bit in
 * mask0; unknown keys are skipped. If every defaulted field was present, the constructor is called
 * directly. Otherwise a cached reflective constructor receives the mask, so the class's own
 * defaults fill the missing fields. toJson writes all twelve keys in a fixed order.
 */
package co.taltevio.mloterija.data.models.ticket.vikinglotto.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import co.taltevio.mloterija.data.models.GameDraw
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import co.taltevio.mloterija.data.models.ticket.joker.JokerDrawNumbers
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import unnamed.DrawNumber
import unnamed.JokerWinning

class VikingLottoTicketDrawRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VikingLottoTicketDrawRemote>() {

  /**
   * The position of each key is the index that selectName returns and the `when` branch that
   * handles it. Three keys differ from their property names: "vikingLottoResults" fills
   * drawResults, "jokerResults" fills jokerResult and "state" fills status.
   */
  val options: JsonReader.Options = JsonReader.Options.of("active", "vikingLottoResults",
      "jokerResults", "winnings", "year", "round", "expectedJackpot", "mainGameRounds",
      "subGameRounds", "validTo", "expectedDrawingDate", "state")
  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")
  val drawResultsAdapter: JsonAdapter<DrawNumber> = moshi.adapter(DrawNumber::class.java, emptySet(), "drawResults")
  val jokerResultsAdapter: JsonAdapter<JokerDrawNumbers> = moshi.adapter(JokerDrawNumbers::class.java, emptySet(), "jokerResult")
  val winningsAdapter: JsonAdapter<List<JokerWinning>> = moshi.adapter(Types.newParameterizedType(List::class.java, JokerWinning::class.java), emptySet(), "winnings")
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "year")
  val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "expectedJackpot")
  /**
   * One adapter serves both mainGameRounds and subGameRounds, and zonedDateTimeAdapter likewise
   * serves both date fields.
   */
  val gameDrawsAdapter: JsonAdapter<List<GameDraw>> = moshi.adapter(Types.newParameterizedType(List::class.java, GameDraw::class.java), emptySet(), "mainGameRounds")
  val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "validTo")
  val ticketStatusAdapter: JsonAdapter<TicketStatus> = moshi.adapter(TicketStatus::class.java, emptySet(), "status")

  @Volatile
  var constructorRef: Constructor<VikingLottoTicketDrawRemote>? = null

  override fun fromJson(reader: JsonReader): VikingLottoTicketDrawRemote {
    // These starting values are only placeholders; whenever a field's mask bit stays set, the
    // constructor replaces them with the class defaults.
    var isActive: Boolean? = false
    var drawResults: DrawNumber? = null
    var jokerDrawNumbers: JokerDrawNumbers? = null
    var winnings: List<JokerWinning>? = null
    var year: Int? = 0
    var round: Int? = 0
    var expectedJackpot: Double? = 0.0
    var mainGameRounds: List<GameDraw>? = null
    var subGameRounds: List<GameDraw>? = null
    var validTo: ZonedDateTime? = null
    var expectedDrawingDate: ZonedDateTime? = null
    var status: TicketStatus? = null
    // Bit i of mask0 stands for constructor parameter i and starts set. Reading "year" (index 4)
    // ANDs with 0xffffffef, which clears bit 4 (value 16).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a primitive or list field throws rather than falling back to
          // the default; absence of the key is what selects the default.
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isActive", "active", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The object-typed fields accept JSON null and keep it.
          drawResults = drawResultsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          jokerDrawNumbers = jokerResultsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          winnings = winningsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "year", "year", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          round = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "round", "round", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          expectedJackpot = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "expectedJackpot", "expectedJackpot", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          mainGameRounds = gameDrawsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mainGameRounds", "mainGameRounds", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          subGameRounds = gameDrawsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "subGameRounds", "subGameRounds", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          validTo = zonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          expectedDrawingDate = zonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        // Reading status clears no mask bit, so whether it was present has no effect on which
        // constructor path runs.
        11 -> status = ticketStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is the starting mask with the low 11 bits cleared, which means indices 0 to 10
    // were all read. If "winnings" is missing, bit 3 stays set, the mask is 0xfffff808 and the
    // reflective path runs instead.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VikingLottoTicketDrawRemote(
              isActive = isActive!! /* kotlin.Boolean */,
              drawResults = drawResults,
              jokerResult = jokerDrawNumbers,
              winnings = winnings,
              year = year!! /* kotlin.Int */,
              round = round!! /* kotlin.Int */,
              expectedJackpot = expectedJackpot!! /* kotlin.Double */,
              mainGameRounds = mainGameRounds!! /* kotlin.collections.List<co.taltevio.mloterija.data.models.GameDraw> */,
              subGameRounds = subGameRounds!! /* kotlin.collections.List<co.taltevio.mloterija.data.models.GameDraw> */,
              validTo = validTo,
              expectedDrawingDate = expectedDrawingDate,
              status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VikingLottoTicketDrawRemote> =
          constructorRef ?: VikingLottoTicketDrawRemote::class.java.getDeclaredConstructor(
              Boolean::class.java,
              DrawNumber::class.java,
              JokerDrawNumbers::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Double::class.javaPrimitiveType,
              List::class.java,
              List::class.java,
              ZonedDateTime::class.java,
              ZonedDateTime::class.java,
              TicketStatus::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).apply { 
                  constructorRef = this
                  }
      // Passing mask0 makes the constructor substitute its default for each parameter whose bit is
      // still set. For example, an absent year arrives as the placeholder 0 and is then replaced.
      // The final null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
      return localConstructor.newInstance(
          isActive,
          drawResults,
          jokerDrawNumbers,
          winnings,
          year,
          round,
          expectedJackpot,
          mainGameRounds,
          subGameRounds,
          validTo,
          expectedDrawingDate,
          status,
          mask0,
          null
      )
    }
  }

  /**
   * Callers that may hold null must wrap this adapter with nullSafe(); a bare null throws.
   */
  override fun toJson(writer: JsonWriter, value: VikingLottoTicketDrawRemote?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("vikingLottoResults")
    drawResultsAdapter.toJson(writer, value.drawResults)
    writer.name("jokerResults")
    jokerResultsAdapter.toJson(writer, value.jokerResult)
    writer.name("winnings")
    winningsAdapter.toJson(writer, value.winnings)
    writer.name("year")
    intAdapter.toJson(writer, value.year)
    writer.name("round")
    intAdapter.toJson(writer, value.round)
    writer.name("expectedJackpot")
    doubleAdapter.toJson(writer, value.expectedJackpot)
    writer.name("mainGameRounds")
    gameDrawsAdapter.toJson(writer, value.mainGameRounds)
    writer.name("subGameRounds")
    gameDrawsAdapter.toJson(writer, value.subGameRounds)
    writer.name("validTo")
    zonedDateTimeAdapter.toJson(writer, value.validTo)
    writer.name("expectedDrawingDate")
    zonedDateTimeAdapter.toJson(writer, value.expectedDrawingDate)
    // status is written under "state", the same key fromJson reads it from, so a round trip keeps
    // it.
    writer.name("state")
    ticketStatusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VikingLottoTicketDrawRemote").append(')')
    }
}
