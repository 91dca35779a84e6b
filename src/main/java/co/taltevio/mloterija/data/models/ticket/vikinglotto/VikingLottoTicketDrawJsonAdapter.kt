/*
 * Converts VikingLottoTicketDraw to and from JSON through Moshi, using the twelve keys in options.
 * fromJson accepts keys in any order and records which constructor parameters it has seen in the
 * bit mask mask0. It then builds the object directly, or through the Kotlin default-argument
 * constructor, which it looks up by reflection once and caches in constructorRef. toJson writes
 * the same twelve keys in a fixed order. Delegate adapters are fetched from the Moshi instance
 * when this adapter is created, and fields of the same type share one adapter.
 */
package co.taltevio.mloterija.data.models.ticket.vikinglotto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import co.taltevio.mloterija.data.models.GameDraw
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import co.taltevio.mloterija.data.models.ticket.joker.JokerTicketDraw
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import unnamed.DrawNumber
import unnamed.JokerWinning

class VikingLottoTicketDrawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VikingLottoTicketDraw>() {
    /**
     * A key's position here is the index selectName returns and the bit cleared in mask0. The list
     * must follow the primary constructor's parameter order, because the same bits tell the
     * default-argument constructor which parameters to default.
     */
    private val options =
        JsonReader.Options.of("active", "vikingLottoResults", "jokerDraw", "winnings", "year", "round", "expectedJackpot", "mainGameRounds", "subGameRounds", "validTo", "expectedDrawingDate", "state")
    /**
     * The last argument only names the field in Moshi's error if no adapter can be found.
     * intAdapter, listOfGameDrawAdapter and nullableZonedDateTimeAdapter each serve two fields.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isActive")
    private val nullableDrawResultsAdapter = moshi.adapter<DrawNumber?>(DrawNumber::class.java, emptySet(), "drawResults")
    private val nullableJokerTicketDrawAdapter = moshi.adapter<JokerTicketDraw?>(JokerTicketDraw::class.java, emptySet(), "jokerDraw")
    private val nullableListOfJokerWinningAdapter = moshi.adapter<List<JokerWinning>?>(Types.newParameterizedType(List::class.java, JokerWinning::class.java), emptySet(), "winnings")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "year")
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "expectedJackpot")
    private val listOfGameDrawAdapter = moshi.adapter<List<GameDraw>>(Types.newParameterizedType(List::class.java, GameDraw::class.java), emptySet(), "mainGameRounds")
    private val nullableZonedDateTimeAdapter = moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(), "validTo")
    private val nullableTicketStatusAdapter = moshi.adapter<TicketStatus?>(TicketStatus::class.java, emptySet(), "status")

    /**
     * Caches the default-argument constructor. It is volatile so a lookup made on one thread is
     * visible to others; if two threads race, each repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VikingLottoTicketDraw>? =
        null

    /**
     * A capacity of 43 fits the result exactly: 21 characters of prefix, 21 of class name and the
     * closing parenthesis.
     */
    override fun toString() = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("VikingLottoTicketDraw")
        append(')')
    }

    override fun fromJson(reader: JsonReader): VikingLottoTicketDraw? {
        var isActive = false
        var drawResults: DrawNumber? = null
        var jokerDraw: JokerTicketDraw? = null
        var winnings: List<JokerWinning>? = null
        var year = 0
        var round = 0
        var expectedJackpot = 0.0
        var mainGameRounds: List<GameDraw>? = null
        var subGameRounds: List<GameDraw>? = null
        var validTo: ZonedDateTime? = null
        var expectedDrawingDate: ZonedDateTime? = null
        var state: TicketStatus? = null
        // All bits start set. Reading parameter i clears bit i, and any bit still set later means
        // that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its later value wins; its bit is already clear.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-nullable field throws from Util.unexpectedNull, which
                    // names both the property and the JSON key. Nullable fields accept null and
                    // still clear their bit.
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "active", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    drawResults = nullableDrawResultsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    jokerDraw = nullableJokerTicketDrawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    winnings = nullableListOfJokerWinningAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    round = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("round", "round", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    expectedJackpot = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expectedJackpot", "expectedJackpot", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    mainGameRounds = listOfGameDrawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainGameRounds", "mainGameRounds", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    subGameRounds = listOfGameDrawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subGameRounds", "subGameRounds", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    validTo = nullableZonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    expectedDrawingDate = nullableZonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    state = nullableTicketStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> { // Unknown name, skip it.
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // must both be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffff000 only when all twelve low bits were cleared, which means every
        // key appeared. The list casts then see non-null values, because those bits are cleared
        // only after a non-null read.
        return if (mask0 == 0xfffff000.toInt()) {
            VikingLottoTicketDraw(
                isActive = isActive,
                drawResults = drawResults,
                jokerDraw = jokerDraw,
                winnings = winnings,
                year = year,
                round = round,
                expectedJackpot = expectedJackpot,
                mainGameRounds = mainGameRounds as List<GameDraw>,
                subGameRounds = subGameRounds as List<GameDraw>,
                validTo = validTo,
                expectedDrawingDate = expectedDrawingDate,
                status = state
            )
        } else {
            // These parameter types mirror the Kotlin default-argument constructor: the twelve
            // properties, then the Int defaults mask, then the marker type.
            val localConstructor: Constructor<VikingLottoTicketDraw> =
                this.constructorRef
                    ?: VikingLottoTicketDraw::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        DrawNumber::class.java,
                        JokerTicketDraw::class.java,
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
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Example: JSON with only active and year clears bits 0 and 4, so mask0 is 0xffffffee.
            // The constructor keeps isActive and year and uses defaults for the other ten fields,
            // such as empty round lists. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                isActive,
                drawResults,
                jokerDraw,
                winnings,
                year,
                round,
                expectedJackpot,
                mainGameRounds,
                subGameRounds,
                validTo,
                expectedDrawingDate,
                state,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VikingLottoTicketDraw?) {
        // Only a non-null value can be written; a null value must go through a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all twelve keys in option order, and null members pass through the nullable
        // delegates. drawDate is not written, because the constructor recomputes it when the JSON
        // is read back.
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("vikingLottoResults")
        nullableDrawResultsAdapter.toJson(writer, value.drawResults)
        writer.name("jokerDraw")
        nullableJokerTicketDrawAdapter.toJson(writer, value.jokerDraw)
        writer.name("winnings")
        nullableListOfJokerWinningAdapter.toJson(writer, value.winnings)
        writer.name("year")
        intAdapter.toJson(writer, value.year)
        writer.name("round")
        intAdapter.toJson(writer, value.round)
        writer.name("expectedJackpot")
        doubleAdapter.toJson(writer, value.expectedJackpot)
        writer.name("mainGameRounds")
        listOfGameDrawAdapter.toJson(writer, value.mainGameRounds)
        writer.name("subGameRounds")
        listOfGameDrawAdapter.toJson(writer, value.subGameRounds)
        writer.name("validTo")
        nullableZonedDateTimeAdapter.toJson(writer, value.validTo)
        writer.name("expectedDrawingDate")
        nullableZonedDateTimeAdapter.toJson(writer, value.expectedDrawingDate)
        writer.name("state")
        nullableTicketStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
