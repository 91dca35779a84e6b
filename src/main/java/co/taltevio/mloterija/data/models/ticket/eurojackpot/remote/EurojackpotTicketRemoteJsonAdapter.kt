/*
 * Reads and writes the JSON form of a Eurojackpot ticket with Moshi, mapping the keys in options
 * to constructor parameters of EurojackpotTicketRemote. fromJson walks the object once and fills
 * one local per key through a per-type adapter. It also records in a bit mask which tracked
 * parameters arrived. The mask then picks between the plain constructor and Kotlin's
 * default-argument constructor, which is found by reflection once and cached in constructorRef.
 * toJson writes the same eleven keys in the same order as options.
 */
package co.taltevio.mloterija.data.models.ticket.eurojackpot.remote

import co.taltevio.mloterija.data.models.ticket.TicketStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.TicketNumbers
import java.lang.reflect.Constructor

class EurojackpotTicketRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EurojackpotTicketRemote>() {
    /**
     * Order matters here: selectName returns the index of the matched key, and the when branches
     * in fromJson are keyed by these indices. Inserting or reordering a name shifts every branch
     * after it. status is read from "state" and ticketDetails from "eurojackpotDetails".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "ticketNumber", "subTicketPosition", "price", "purchaseDate", "game", "state",
        "electronicTicket", "draws", "eurojackpotDetails", "displayDate")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val ticketNumberAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ticketNumber")

    private val subTicketPositionAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "subTicketPosition")

    private val priceAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "price")

    /**
     * This adapter also serves displayDate, both when reading index 10 and when writing.
     */
    private val purchaseDateAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "purchaseDate")

    private val gameAdapter: JsonAdapter<Game> =
        moshi.adapter(Game::class.java, emptySet(), "game")

    /**
     * The third argument only labels the property in Moshi error messages; the JSON key actually
     * read and written is "state".
     */
    private val statusAdapter: JsonAdapter<TicketStatus?> =
        moshi.adapter(TicketStatus::class.java, emptySet(), "status")

    private val electronicTicketAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isElectronicTicket")

    private val drawsAdapter: JsonAdapter<List<EurojackpotTicketDrawRemote>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            EurojackpotTicketDrawRemote::class.java), emptySet(), "draws")

    private val ticketDetailsAdapter: JsonAdapter<TicketNumbers> =
        moshi.adapter(TicketNumbers::class.java, emptySet(), "ticketDetails")

    @Volatile
    private var constructorRef: Constructor<EurojackpotTicketRemote>? = null

    override fun fromJson(reader: JsonReader): EurojackpotTicketRemote {
        var id: String? = null
        var ticketNumber: String? = null
        var subTicketPosition: Int? = null
        var price: Double? = 0.0
        var purchaseDate: ZonedDateTime? = null
        var game: Game? = null
        var status: TicketStatus? = null
        var electronicTicket: Boolean? = null
        var draws: List<EurojackpotTicketDrawRemote>? = null
        var ticketDetails: TicketNumbers? = null
        var displayDate: ZonedDateTime? = null
        // Starts with all bits set, and bit n stands for constructor parameter n. Branches clear
        // bits 0–4 (id through purchaseDate), 7 (electronicTicket) and 10 (displayDate). game,
        // status, draws and ticketDetails never touch the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // A JSON null for id fails here, but an absent id key only leaves bit 0 set
                    // and is handed to the default-argument constructor.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    ticketNumber = ticketNumberAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    subTicketPosition = subTicketPositionAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    // An explicit null price fails below; an absent price keeps bit 3 set, so the
                    // initial 0.0 is never passed on as a real value.
                    price = priceAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    mask0 = mask0 and (8).inv()
                }
                4 -> {
                    purchaseDate = purchaseDateAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    game = gameAdapter.fromJson(reader)
                }
                6 -> {
                    status = statusAdapter.fromJson(reader)
                }
                7 -> {
                    electronicTicket = electronicTicketAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000080).inv()
                }
                8 -> {
                    draws = drawsAdapter.fromJson(reader)
                    // draws and ticketDetails have no mask bit. A null value fails here, and an
                    // absent key fails with missingProperty when the object is built.
                    if (draws == null) {
                        throw Util.unexpectedNull("draws", "draws", reader)
                    }
                }
                9 -> {
                    ticketDetails = ticketDetailsAdapter.fromJson(reader)
                    if (ticketDetails == null) {
                        throw Util.unexpectedNull("ticketDetails",
                            "eurojackpotDetails", reader)
                    }
                }
                10 -> {
                    displayDate = purchaseDateAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000400).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly
        if (mask0 == (0x00000001
                       or 0x00000002
                       or 0x00000004
                       or 0x00000008
                       or 0x00000010

                       or 0x00000080

                       or 0x00000400).inv()) {
            // Example: with every tracked key present, mask0 is -1 with bits 0x49F cleared, which
            // equals 0x49F.inv(). With price absent, bit 3 stays set, the test fails and the else
            // branch runs.
            return EurojackpotTicketRemote(
                id = id as String,
                ticketNumber = ticketNumber,
                subTicketPosition = subTicketPosition,
                price = price as Double,
                purchaseDate = purchaseDate,
                game = game,
                status = status,
                isElectronicTicket = electronicTicket,
                draws = draws ?: throw Util.missingProperty("draws", "draws", reader),
                ticketDetails = ticketDetails ?: throw Util.missingProperty("ticketDetails",
                    "eurojackpotDetails", reader),
                displayDate = displayDate
            )
        } else {
            // The parameter list matches Kotlin's default-argument constructor: the eleven
            // properties in declaration order, then the Int mask and the marker type.
            val localConstructorRef = this.constructorRef ?:
                    EurojackpotTicketRemote::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaObjectType, Double::class.java,
                        ZonedDateTime::class.java, Game::class.java, TicketStatus::class.java,
                        Boolean::class.javaObjectType, List::class.java, TicketNumbers::class.java,
                        ZonedDateTime::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Passing mask0 makes that constructor use the declared default for each parameter
            // whose bit is still set, so placeholder locals such as a null id are ignored. The
            // trailing null fills the marker slot.
            return localConstructorRef.newInstance(
                id,
                ticketNumber,
                subTicketPosition,
                price,
                purchaseDate,
                game,
                status,
                electronicTicket,
                draws ?: throw Util.missingProperty("draws", "draws", reader),
                ticketDetails ?: throw Util.missingProperty("ticketDetails",
                    "eurojackpotDetails", reader),
                displayDate,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null ticket with NullPointerException, so callers wanting null output must wrap
     * the adapter in nullSafe(). Each value goes through the same adapter used to read it, under
     * the key listed in options.
     */
    override fun toJson(writer: JsonWriter, remote: EurojackpotTicketRemote?) {
        if (remote == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, remote.id)

        writer.name("ticketNumber")
        ticketNumberAdapter.toJson(writer, remote.ticketNumber)

        writer.name("subTicketPosition")
        subTicketPositionAdapter.toJson(writer, remote.subTicketPosition)

        writer.name("price")
        priceAdapter.toJson(writer, remote.price)

        writer.name("purchaseDate")
        purchaseDateAdapter.toJson(writer, remote.purchaseDate)

        writer.name("game")
        gameAdapter.toJson(writer, remote.game)

        writer.name("state")
        statusAdapter.toJson(writer, remote.status)

        writer.name("electronicTicket")
        electronicTicketAdapter.toJson(writer, remote.isElectronicTicket)

        writer.name("draws")
        drawsAdapter.toJson(writer, remote.draws)

        writer.name("eurojackpotDetails")
        ticketDetailsAdapter.toJson(writer, remote.ticketDetails)

        writer.name("displayDate")
        purchaseDateAdapter.toJson(writer, remote.displayDate)

        writer.endObject()
    }

    /**
     * The capacity of 45 only presizes the builder.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("EurojackpotTicketRemote").append(')')
        }
}
