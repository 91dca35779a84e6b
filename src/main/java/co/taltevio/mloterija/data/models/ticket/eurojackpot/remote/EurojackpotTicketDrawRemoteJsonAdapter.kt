/*
 * Converts EurojackpotTicketDrawRemote to and from JSON for Moshi. One sub-adapter per property
 * type is fetched from the Moshi instance when the adapter is built, then reused on every call.
 * fromJson reads keys in any order and matches them by index against options. It records in a bit
 * mask which defaulted properties were present. If all of them were present, it calls the normal
 * constructor; otherwise it calls Kotlin's default-arguments constructor, found by reflection and
 * cached in constructorRef. toJson writes all twelve keys in one fixed order.
 */
package co.taltevio.mloterija.data.models.ticket.eurojackpot.remote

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

class EurojackpotTicketDrawRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EurojackpotTicketDrawRemote>() {

    /**
     * The position of each name here is the number selectName returns, and the when branches in
     * fromJson are keyed on those numbers. Inserting or reordering a name without changing the
     * branches sends values to the wrong property. These are JSON keys, not property names: state
     * fills status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "eurojackpotResults",
        "jokerResults",
        "winnings",
        "year",
        "round",
        "expectedJackpot",
        "mainGameRounds",
        "subGameRounds",
        "validTo",
        "expectedDrawingDate",
        "state",
    )

    /**
     * The last argument only names a property for Moshi's error messages; it does not limit where
     * the adapter is used.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isActive")
    private val nullableDrawNumberAdapter: JsonAdapter<DrawNumber?> =
        moshi.adapter(DrawNumber::class.java, emptySet(), "drawResults")
    private val nullableJokerDrawNumbersAdapter: JsonAdapter<JokerDrawNumbers?> =
        moshi.adapter(JokerDrawNumbers::class.java, emptySet(), "jokerResult")
    /**
     * The list type is built with Types.newParameterizedType so that each element is decoded as a
     * JokerWinning.
     */
    private val nullableListOfJokerWinningAdapter: JsonAdapter<List<JokerWinning>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                JokerWinning::class.java,
            ),
            emptySet(),
            "winnings",
        )
    /**
     * Shared by year and round. It returns null only for a JSON null, which fromJson rejects for
     * both.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "year")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "expectedJackpot")
    /**
     * One adapter decodes both mainGameRounds and subGameRounds. Unlike winnings, fromJson treats
     * its result as required, so a JSON null for either list throws.
     */
    private val listOfGameDrawAdapter: JsonAdapter<List<GameDraw>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GameDraw::class.java,
            ),
            emptySet(),
            "mainGameRounds",
        )
    /**
     * Used for both validTo and expectedDrawingDate.
     */
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "validTo")
    private val nullableTicketStatusAdapter: JsonAdapter<TicketStatus?> =
        moshi.adapter(TicketStatus::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<EurojackpotTicketDrawRemote>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EurojackpotTicketDrawRemote)"

    /**
     * A JSON null for a non-nullable property throws the exception built by Util.unexpectedNull. A
     * key absent from the JSON leaves its local at the starting value.
     */
    override fun fromJson(reader: JsonReader): EurojackpotTicketDrawRemote {
        // These four start at the class defaults. When their key is absent, the mask bit stays
        // set, and the defaults constructor replaces whatever value is passed.
        var isActive: Boolean? = false
        var year: Int? = 0
        var round: Int? = 0
        var expectedJackpot: Double? = 0.0
        reader.beginObject()
        // Starts with every bit set. Bits 0 to 10 stand for the eleven defaulted properties in
        // options order, and reading each one clears its bit. Kotlin's defaults constructor reads
        // a set bit as "use the default". status has no default and no bit.
        var mask0 = -1
        var drawResults: DrawNumber? = null
        var jokerResult: JokerDrawNumbers? = null
        var winnings: List<JokerWinning>? = null
        var mainGameRounds: List<GameDraw>? = null
        var subGameRounds: List<GameDraw>? = null
        var validTo: ZonedDateTime? = null
        var expectedDrawingDate: ZonedDateTime? = null
        var status: TicketStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                 0 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isActive",
                        "active",
                        reader,
                    )
                    // Bits are only ever cleared. If a key appears twice, its bit stays cleared
                    // and the last value read wins.
                    mask0 = mask0 and 0x1.inv()
                }
                 1 -> {
                    // A nullable property: a JSON null is kept as null, yet still counts as
                    // present and clears the bit.
                    drawResults = nullableDrawNumberAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                 2 -> {
                    jokerResult = nullableJokerDrawNumbersAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                 3 -> {
                    winnings = nullableListOfJokerWinningAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                 4 -> {
                    year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "year",
                        "year",
                        reader,
                    )
                    mask0 = mask0 and 0x10.inv()
                }
                 5 -> {
                    round = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "round",
                        "round",
                        reader,
                    )
                    mask0 = mask0 and 0x20.inv()
                }
                 6 -> {
                    expectedJackpot = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expectedJackpot",
                        "expectedJackpot",
                        reader,
                    )
                    mask0 = mask0 and 0x40.inv()
                }
                 7 -> {
                    // A JSON null here throws, but a missing key is accepted. The local stays
                    // null, the bit stays set, and the defaults constructor substitutes
                    // emptyList().
                    mainGameRounds = listOfGameDrawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mainGameRounds",
                        "mainGameRounds",
                        reader,
                    )
                    mask0 = mask0 and 0x80.inv()
                }
                 8 -> {
                    subGameRounds = listOfGameDrawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subGameRounds",
                        "subGameRounds",
                        reader,
                    )
                    mask0 = mask0 and 0x100.inv()
                }
                 9 -> {
                    validTo = nullableZonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                 10 -> {
                    expectedDrawingDate = nullableZonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                 11 -> {
                    // No mask bit: status has no default, so a missing state key simply passes
                    // null.
                    status = nullableTicketStatusAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0x7ff covers bits 0 to 10, so this test holds only when all eleven defaulted keys were
        // read. Example: JSON without year leaves 0x10 set. mask0 is then 0x7ff.inv() or 0x10, and
        // the else branch builds the object with year defaulted to 0.
        return if (mask0 == 0x7ff.inv()) {
            @Suppress("UNCHECKED_CAST")
            EurojackpotTicketDrawRemote(
                isActive = isActive as Boolean,
                drawResults = drawResults,
                jokerResult = jokerResult,
                winnings = winnings,
                year = year as Int,
                round = round as Int,
                expectedJackpot = expectedJackpot as Double,
                mainGameRounds = mainGameRounds as List<GameDraw>,
                subGameRounds = subGameRounds as List<GameDraw>,
                validTo = validTo,
                expectedDrawingDate = expectedDrawingDate,
                status = status,
            )
        } else {
            // Some defaulted values were absent: go through the synthetic defaults constructor
            val localConstructor: Constructor<EurojackpotTicketDrawRemote> = this.constructorRef
                ?: EurojackpotTicketDrawRemote::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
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
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then mask0, then null in the
            // marker slot. The type list in the lookup above must match this order, with an Int
            // for the mask, or getDeclaredConstructor throws NoSuchMethodException.
            localConstructor.newInstance(
                isActive,
                drawResults,
                jokerResult,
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
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EurojackpotTicketDrawRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, under their JSON names such as active and state
        // rather than the property names.
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value_.isActive)

        writer.name("eurojackpotResults")
        nullableDrawNumberAdapter.toJson(writer, value_.drawResults)

        writer.name("jokerResults")
        nullableJokerDrawNumbersAdapter.toJson(writer, value_.jokerResult)

        writer.name("winnings")
        nullableListOfJokerWinningAdapter.toJson(writer, value_.winnings)

        writer.name("year")
        intAdapter.toJson(writer, value_.year)

        writer.name("round")
        intAdapter.toJson(writer, value_.round)

        writer.name("expectedJackpot")
        doubleAdapter.toJson(writer, value_.expectedJackpot)

        writer.name("mainGameRounds")
        listOfGameDrawAdapter.toJson(writer, value_.mainGameRounds)

        writer.name("subGameRounds")
        listOfGameDrawAdapter.toJson(writer, value_.subGameRounds)

        // Both raw dates are written separately, never effectiveDate, so the JSON keeps the two
        // values that equals only compares as one.
        writer.name("validTo")
        nullableZonedDateTimeAdapter.toJson(writer, value_.validTo)

        writer.name("expectedDrawingDate")
        nullableZonedDateTimeAdapter.toJson(writer, value_.expectedDrawingDate)

        writer.name("state")
        nullableTicketStatusAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
