package co.taltevio.mloterija.data.models.ticket.eurojackpot

import co.taltevio.mloterija.data.models.GameDraw
import co.taltevio.mloterija.data.models.ticket.TicketStatus
import co.taltevio.mloterija.data.models.ticket.joker.JokerTicketDraw
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import unnamed.DrawNumber
import unnamed.JokerWinning
import unnamed.bz1
import unnamed.gh1
import unnamed.i04
import unnamed.jx3
import unnamed.mh1
import unnamed.wg1

/**
 * Reads and writes EurojackpotTicketDraw JSON. Eleven JSON names differ from the Kotlin names they
 * feed. For example, "active" feeds isActive, "eurojackpotResults" feeds drawResults and "state"
 * feeds status.
 */
class EurojackpotTicketDrawJsonAdapter(
    moshi: bz1,
) : wg1<EurojackpotTicketDraw?>() {
    private val options: gh1.a

    private val booleanAdapter: wg1<Boolean>

    private val drawResultsAdapter: wg1<DrawNumber>

    private val jokerDrawAdapter: wg1<JokerTicketDraw>

    private val winningsAdapter: wg1<List<JokerWinning>>

    private val intAdapter: wg1<Int>

    private val doubleAdapter: wg1<Double>

    private val gameDrawsAdapter: wg1<List<GameDraw>>

    private val zonedDateTimeAdapter: wg1<ZonedDateTime>

    private val ticketStatusAdapter: wg1<TicketStatus>

    @Volatile
    private var constructorRef: Constructor<EurojackpotTicketDraw>? = null

    init {
        // The position of each name here is the case index in the read loop below. Reordering,
        // inserting or removing a name without renumbering those cases sends values to the wrong
        // parameter.
        options = gh1.a.a(
            "active",
            "eurojackpotResults",
            "jokerDraw",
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
        // The primitive boolean type is used, so a JSON null for "active" comes back as null and
        // is rejected in the read loop.
        booleanAdapter = moshi.f<Boolean>(
            java.lang.Boolean.TYPE,
            setOf<Annotation>(),
            "isActive",
        )
        drawResultsAdapter = moshi.f<DrawNumber>(
            DrawNumber::class.java,
            setOf<Annotation>(),
            "drawResults",
        )
        jokerDrawAdapter = moshi.f<JokerTicketDraw>(
            JokerTicketDraw::class.java,
            setOf<Annotation>(),
            "jokerDraw",
        )
        winningsAdapter = moshi.f<List<JokerWinning>>(
            jx3.j(
                MutableList::class.java,
                JokerWinning::class.java,
            ),
            setOf<Annotation>(),
            "winnings",
        )
        // year and round share this adapter because both are primitive Int fields. Only the
        // property name passed here differs for round.
        intAdapter = moshi.f<Int>(java.lang.Integer.TYPE, setOf<Annotation>(), "year")
        doubleAdapter = moshi.f<Double>(
            java.lang.Double.TYPE,
            setOf<Annotation>(),
            "expectedJackpot",
        )
        // mainGameRounds and subGameRounds share this list adapter. Each has its own null check in
        // the read loop.
        gameDrawsAdapter = moshi.f<List<GameDraw>>(
            jx3.j(MutableList::class.java, GameDraw::class.java),
            setOf<Annotation>(),
            "mainGameRounds",
        )
        zonedDateTimeAdapter = moshi.f<ZonedDateTime>(
            ZonedDateTime::class.java,
            setOf<Annotation>(),
            "validTo",
        )
        ticketStatusAdapter = moshi.f<TicketStatus>(
            TicketStatus::class.java,
            setOf<Annotation>(),
            "status",
        )
    }

    override fun b(reader: gh1): EurojackpotTicketDraw {
        // Primitive slots start at false, 0 and 0.0 rather than null. That lets the defaults
        // constructor take them unboxed when the key is absent, and the mask then tells it to
        // ignore them.
        var _boolean: Boolean? = false
        var _drawNumber: DrawNumber? = null
        var _jokerTicketDraw: JokerTicketDraw? = null
        var _listOf: List<JokerWinning>? = null
        var _int: Int? = 0
        var _int2: Int? = 0
        var _double: Double? = 0.0
        var _listOf2: List<GameDraw>? = null
        var _listOf3: List<GameDraw>? = null
        var _zonedDateTime: ZonedDateTime? = null
        var _zonedDateTime2: ZonedDateTime? = null
        var _ticketStatus: TicketStatus? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.c()
        while (reader.h()) {
            when (reader.H(options)) {
                0 -> {
                    _boolean = booleanAdapter.b(reader)
                    // A present but null "active" is an error, not a fallback to the default. Only
                    // an absent key uses the default.
                    if (_boolean == null) {
                        throw i04.w(
                            "isActive",
                            "active",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // drawResults, jokerDraw, winnings, validTo, expectedDrawingDate and status
                    // take null from the JSON without complaint.
                    _drawNumber = drawResultsAdapter.b(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    _jokerTicketDraw = jokerDrawAdapter.b(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    _listOf = winningsAdapter.b(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    _int = intAdapter.b(reader)
                    if (_int == null) {
                        throw i04.w("year", "year", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    _int2 = intAdapter.b(reader)
                    if (_int2 == null) {
                        throw i04.w("round", "round", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    _double = doubleAdapter.b(reader)
                    if (_double == null) {
                        throw i04.w(
                            "expectedJackpot",
                            "expectedJackpot",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    _listOf2 = gameDrawsAdapter.b(reader)
                    if (_listOf2 == null) {
                        throw i04.w(
                            "mainGameRounds",
                            "mainGameRounds",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    _listOf3 = gameDrawsAdapter.b(reader)
                    if (_listOf3 == null) {
                        throw i04.w(
                            "subGameRounds",
                            "subGameRounds",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    _zonedDateTime = zonedDateTimeAdapter.b(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    _zonedDateTime2 = zonedDateTimeAdapter.b(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    _ticketStatus = ticketStatusAdapter.b(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    reader.c0()
                    reader.i0()
                }
                else -> {}
            }
        }
        reader.e()
        // -4096 is 0xFFFFF000, meaning all twelve low bits are cleared. This branch is reached
        // only when every key appeared, so the casts below cannot meet a missing required value.
        if (mask0 == -4096) {
            // Every defaulted parameter was present, so the primary constructor is enough
            val __result = EurojackpotTicketDraw(
                _boolean as Boolean,
                _drawNumber,
                _jokerTicketDraw,
                _listOf,
                _int as Int,
                _int2 as Int,
                _double as Double,
                _listOf2 as List<GameDraw>,
                _listOf3 as List<GameDraw>,
                _zonedDateTime,
                _zonedDateTime2,
                _ticketStatus,
            )
            return __result
        }
        // Otherwise the synthetic defaults constructor fills in the missing values from the mask
        val localConstructor: Constructor<EurojackpotTicketDraw> = this.constructorRef
            ?: EurojackpotTicketDraw::class.java.getDeclaredConstructor(
                java.lang.Boolean.TYPE,
                DrawNumber::class.java,
                JokerTicketDraw::class.java,
                MutableList::class.java,
                java.lang.Integer.TYPE,
                java.lang.Integer.TYPE,
                java.lang.Double.TYPE,
                MutableList::class.java,
                MutableList::class.java,
                ZonedDateTime::class.java,
                ZonedDateTime::class.java,
                TicketStatus::class.java,
                java.lang.Integer.TYPE,
                i04.c,
            ).also { this.constructorRef = it }
        // The mask is passed with its unused high bits still set. Only the low twelve bits select
        // which defaults apply.
        return localConstructor.newInstance(
            _boolean,
            _drawNumber,
            _jokerTicketDraw,
            _listOf,
            _int,
            _int2,
            _double,
            _listOf2,
            _listOf3,
            _zonedDateTime,
            _zonedDateTime2,
            _ticketStatus,
            mask0,
            null,
        )
    }

    override fun j(writer: mh1, value: EurojackpotTicketDraw?) {
        // This adapter never writes a null draw itself. Callers that need null must wrap it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones. The names are the JSON names from
        // options, so a value written here reads back through b.
        writer.c()
        writer.m("active")
        booleanAdapter.j(writer, value.isActive)
        writer.m("eurojackpotResults")
        drawResultsAdapter.j(writer, value.drawResults)
        writer.m("jokerDraw")
        jokerDrawAdapter.j(writer, value.jokerDraw)
        writer.m("winnings")
        winningsAdapter.j(writer, value.winnings)
        writer.m("year")
        intAdapter.j(writer, value.year)
        writer.m("round")
        intAdapter.j(writer, value.round)
        writer.m("expectedJackpot")
        doubleAdapter.j(writer, value.expectedJackpot)
        writer.m("mainGameRounds")
        gameDrawsAdapter.j(writer, value.mainGameRounds)
        writer.m("subGameRounds")
        gameDrawsAdapter.j(writer, value.subGameRounds)
        writer.m("validTo")
        zonedDateTimeAdapter.j(writer, value.validTo)
        writer.m("expectedDrawingDate")
        zonedDateTimeAdapter.j(writer, value.expectedDrawingDate)
        writer.m("state")
        ticketStatusAdapter.j(writer, value.status)
        writer.f()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EurojackpotTicketDraw)"
}
