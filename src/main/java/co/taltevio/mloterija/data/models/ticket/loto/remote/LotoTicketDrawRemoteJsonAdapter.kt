/*
 * Reads and writes LotoTicketDrawRemote as JSON through Moshi. On construction it resolves one
 * delegate adapter per value type, and properties of the same type share one. Reading walks the
 * object once and clears a bit in a mask for each defaulted property it finds. If every defaulted
 * property was found, it calls the constructor directly. Otherwise it calls Kotlin's
 * default-arguments constructor, found by reflection and then cached. Writing emits all twelve
 * keys in a fixed order.
 */
package co.taltevio.mloterija.data.models.ticket.loto.remote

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
import unnamed.JokerWinning
import unnamed.LotoResults

class LotoTicketDrawRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<LotoTicketDrawRemote>() {
    /**
     * The index of each name here must match the branches in fromJson: index 0 is "active" and 11
     * is "state". Adding or reordering a key means changing both places, and the mask bit for that
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "lotoResults",
        "jokerResults",
        "winnings",
        "year",
        "round",
        "expectedJackpot",
        "mainGameRounds",
        "subGameRounds",
        "validTo",
        "expectedDrawingDate",
        "state"
    )

    /**
     * The last argument only names the property in Moshi's error messages. intAdapter also reads
     * round, gameDrawListAdapter also reads subGameRounds, and zonedDateTimeAdapter also reads
     * expectedDrawingDate.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isActive"
    )

    private val drawResultsAdapter: JsonAdapter<LotoResults?> = moshi.adapter(
        LotoResults::class.java,
        emptySet(),
        "drawResults"
    )

    private val jokerResultAdapter: JsonAdapter<JokerDrawNumbers?> = moshi.adapter(
        JokerDrawNumbers::class.java,
        emptySet(),
        "jokerResult"
    )

    private val winningsAdapter: JsonAdapter<List<JokerWinning>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            JokerWinning::class.java
        ),
        emptySet(),
        "winnings"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "year"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "expectedJackpot"
    )

    private val gameDrawListAdapter: JsonAdapter<List<GameDraw>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GameDraw::class.java
        ),
        emptySet(),
        "mainGameRounds"
    )

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "validTo"
    )

    private val ticketStatusAdapter: JsonAdapter<TicketStatus?> = moshi.adapter(
        TicketStatus::class.java,
        emptySet(),
        "status"
    )

    @Volatile
    private var cachedConstructor: Constructor<LotoTicketDrawRemote>? = null

    override fun toString(): String = StringBuilder(42)
        .append("GeneratedJsonAdapter(")
        .append("LotoTicketDrawRemote")
        .append(')')
        .toString()

    /**
     * Unknown keys are skipped, so extra fields from the server do not fail parsing. A JSON null
     * for active, year, round, expectedJackpot, mainGameRounds or subGameRounds throws through
     * Util.unexpectedNull, which names both the property and the key. Nulls for the other keys are
     * kept. If a key repeats, it is read again and the later value wins.
     */
    override fun fromJson(reader: JsonReader): LotoTicketDrawRemote {
        var isActive: Boolean? = false
        var drawResults: LotoResults? = null
        var jokerResult: JokerDrawNumbers? = null
        var winnings: List<JokerWinning>? = null
        var year: Int? = 0
        var round: Int? = 0
        var expectedJackpot: Double? = 0.0
        var mainGameRounds: List<GameDraw>? = null
        var subGameRounds: List<GameDraw>? = null
        var validTo: ZonedDateTime? = null
        var expectedDrawingDate: ZonedDateTime? = null
        var status: TicketStatus? = null
        // Starts with all 32 bits set. Reading the key at index i, for i from 0 to 10, clears bit
        // i. A bit still set tells the default-arguments constructor to use that parameter's
        // default. "state" has no bit because status has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName consumes no name when it returns -1, so both the name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isActive = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isActive",
                                "active",
                                reader
                            )
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    drawResults = drawResultsAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    jokerResult = jokerResultAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    winnings = winningsAdapter.fromJson(reader)
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "year",
                        "year",
                        reader
                    )
                    mask = mask and 0x0000_0010.inv()
                }
                5 -> {
                    round = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "round",
                                "round",
                                reader
                            )
                    mask = mask and 0x0000_0020.inv()
                }
                6 -> {
                    expectedJackpot = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "expectedJackpot",
                                "expectedJackpot",
                                reader
                            )
                    mask = mask and 0x0000_0040.inv()
                }
                7 -> {
                    mainGameRounds = gameDrawListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "mainGameRounds",
                                "mainGameRounds",
                                reader
                            )
                    mask = mask and 0x0000_0080.inv()
                }
                8 -> {
                    subGameRounds = gameDrawListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "subGameRounds",
                                "subGameRounds",
                                reader
                            )
                    mask = mask and 0x0000_0100.inv()
                }
                9 -> {
                    validTo = zonedDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x0000_0200.inv()
                }
                10 -> {
                    expectedDrawingDate = zonedDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x0000_0400.inv()
                }
                11 -> {
                    status = ticketStatusAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present in the JSON.
        if (mask == 0xfffff800.toInt()) {
            // In this branch no elvis default is ever used. The !! calls cannot fail, because each
            // of those keys was read as non-null or the read would have thrown.
            return LotoTicketDrawRemote(
                isActive = isActive!!,
                drawResults = drawResults,
                jokerResult = jokerResult,
                winnings = winnings,
                year = year ?: 0,
                round = round ?: 0,
                expectedJackpot = expectedJackpot ?: 0.0,
                mainGameRounds = mainGameRounds!!,
                subGameRounds = subGameRounds!!,
                validTo = validTo,
                expectedDrawingDate = expectedDrawingDate,
                status = status
            )
        } else {
            // Used when any defaulted key was missing. For example, JSON that lacks only "year"
            // leaves bit 4 set, so the mask is 0xfffff810. The constructor then takes its default
            // 0 for year, and every other argument comes from the JSON. The types list the twelve
            // parameters, then the Int mask, then the marker type, which is the signature Kotlin
            // gives its default-arguments constructor.
            val localConstructor: Constructor<LotoTicketDrawRemote> =
                this.cachedConstructor ?: LotoTicketDrawRemote::class.java.getDeclaredConstructor(
                    Boolean::class.java,
                    LotoResults::class.java,
                    JokerDrawNumbers::class.java,
                    List::class.java,
                    Int::class.java,
                    Int::class.java,
                    Double::class.java,
                    List::class.java,
                    List::class.java,
                    ZonedDateTime::class.java,
                    ZonedDateTime::class.java,
                    TicketStatus::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.cachedConstructor = it
                }
            // Arguments follow the same order as the parameter types, and the trailing null fills
            // the marker slot. Placeholder locals for missing keys, such as a null mainGameRounds,
            // are replaced by defaults because their mask bits are set.
            return localConstructor.newInstance(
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
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, remote: LotoTicketDrawRemote?) {
        if (remote == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the twelve keys goes to the writer in the same order as the options table, with
        // nullable values passed as they are. displayDate is not written, since construction
        // derives it again.
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(
            writer,
            remote.isActive
        )
        writer.name("lotoResults")
        drawResultsAdapter.toJson(
            writer,
            remote.drawResults
        )
        writer.name("jokerResults")
        jokerResultAdapter.toJson(
            writer,
            remote.jokerResult
        )
        writer.name("winnings")
        winningsAdapter.toJson(
            writer,
            remote.winnings
        )
        writer.name("year")
        intAdapter.toJson(
            writer,
            remote.year
        )
        writer.name("round")
        intAdapter.toJson(
            writer,
            remote.round
        )
        writer.name("expectedJackpot")
        doubleAdapter.toJson(
            writer,
            remote.expectedJackpot
        )
        writer.name("mainGameRounds")
        gameDrawListAdapter.toJson(
            writer,
            remote.mainGameRounds
        )
        writer.name("subGameRounds")
        gameDrawListAdapter.toJson(
            writer,
            remote.subGameRounds
        )
        writer.name("validTo")
        zonedDateTimeAdapter.toJson(
            writer,
            remote.validTo
        )
        writer.name("expectedDrawingDate")
        zonedDateTimeAdapter.toJson(
            writer,
            remote.expectedDrawingDate
        )
        writer.name("state")
        ticketStatusAdapter.toJson(
            writer,
            remote.status
        )
        writer.endObject()
    }
}
