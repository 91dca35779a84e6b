/*
 * Converts TikiTakaTicket to and from JSON with Moshi, handing each property to a per-type adapter
 * built once from the Moshi instance. fromJson accepts keys in any order and matches them against
 * a fixed name table. It records in a bitmask which tracked parameters appeared. When all of them
 * did, it calls the primary constructor directly; otherwise it calls Kotlin's defaults constructor
 * by reflection and caches that constructor. toJson writes all eleven properties in a fixed order
 * under the same JSON names fromJson reads.
 */
package co.taltevio.mloterija.data.models.ticket.tikitaka

import co.taltevio.mloterija.data.models.ticket.TicketStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.TikiTakaDraw
import unnamed.TikiTakaInfo

class TikiTakaTicketJsonAdapter(moshi: Moshi) : JsonAdapter<TikiTakaTicket>() {

    /**
     * Reflective defaults constructor, looked up on the first read that lacks a tracked key. It is
     * volatile so other threads see the stored value, and concurrent first reads may each look it
     * up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<TikiTakaTicket>? = null

    /**
     * Each name's position is the index selectName returns in fromJson, so reordering this list
     * means renumbering the when branches and their mask bits.
     */
    val options: Options = Options.of(
        "id",
        "ticketNumber",
        "subTicketPosition",
        "price",
        "purchaseDate",
        "game",
        "state",
        "electronicTicket",
        "draws",
        "tikiTakaDetails",
        "displayDate"
    )

    /**
     * Typed non-null, so fromJson rejects a JSON null for id instead of storing it.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

    private val ticketNumberAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "ticketNumber")

    private val subTicketPositionAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "subTicketPosition")

    private val priceAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, kotlin.collections.emptySet(), "price")

    /**
     * Shared by purchaseDate and displayDate, which are read and written with the same conversion.
     */
    private val dateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, kotlin.collections.emptySet(), "purchaseDate")

    private val gameAdapter: JsonAdapter<Game?> = moshi.adapter(Game::class.java, kotlin.collections.emptySet(), "game")

    private val statusAdapter: JsonAdapter<TicketStatus?> =
        moshi.adapter(TicketStatus::class.java, kotlin.collections.emptySet(), "status")

    private val electronicTicketAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        kotlin.collections.emptySet(), "isElectronicTicket")

    /**
     * Parameterized as List<TikiTakaDraw> so each element is decoded by the TikiTakaDraw adapter.
     */
    private val drawsAdapter: JsonAdapter<List<TikiTakaDraw>?> = moshi.adapter<List<TikiTakaDraw>?>(Types
        .newParameterizedType(List::class.java, TikiTakaDraw::class.java), kotlin.collections.emptySet(), "draws")

    private val ticketDetailsAdapter: JsonAdapter<TikiTakaInfo> =
        moshi.adapter(TikiTakaInfo::class.java, kotlin.collections.emptySet(), "ticketDetails")

    /**
     * Reads one JSON object into a ticket. A JSON null for id, price or tikiTakaDetails throws
     * through Util.unexpectedNull, and an absent tikiTakaDetails throws through
     * Util.missingProperty.
     */
    override fun fromJson(reader: JsonReader): TikiTakaTicket {
        var id: String? = null
        var ticketNumber: String? = null
        var subTicketPosition: Int? = null
        // 0.0 only fills the slot. If price is absent, its mask bit stays set and the defaults
        // constructor substitutes the parameter's own default.
        var price = 0.0
        var purchaseDate: ZonedDateTime? = null
        var game: Game? = null
        var status: TicketStatus? = null
        var isElectronicTicket: Boolean? = null
        var draws: List<TikiTakaDraw>? = null
        var ticketDetails: TikiTakaInfo? = null
        var displayDate: ZonedDateTime? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name missing from options; that key and its value are
            // skipped, so unknown fields do not fail the read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Clearing bit 0x1 records that id came from the JSON, so the defaults
                    // constructor keeps the value read here.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    ticketNumber = ticketNumberAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    subTicketPosition = subTicketPositionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    purchaseDate = dateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                // The game and status branches clear no bit, so 0x20 and 0x40 stay set, which the
                // -1440 check below expects; an absent key just leaves null.
                5 -> game = gameAdapter.fromJson(reader)
                6 -> status = statusAdapter.fromJson(reader)
                7 -> {
                    isElectronicTicket = electronicTicketAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    draws = drawsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                // Bit 0x200 likewise stays set. An explicit null throws here, while absence is
                // caught when the ticket is built.
                9 -> ticketDetails = ticketDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketDetails",
                    "tikiTakaDetails", reader)
                10 -> {
                    displayDate = dateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // -1440 is -1 with bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x80, 0x100 and 0x400 cleared: they sum
        // to 1439, and -1 minus 1439 is -1440. So every tracked key was read. Example: without
        // "price", bit 0x8 stays set, the mask is -1432, and the reflective path runs instead.
        if (mask0 == -1440) {
            return TikiTakaTicket(
                id = id as String,
                ticketNumber = ticketNumber,
                subTicketPosition = subTicketPosition,
                price = price,
                purchaseDate = purchaseDate,
                game = game,
                status = status,
                isElectronicTicket = isElectronicTicket,
                draws = draws,
                ticketDetails = ticketDetails ?: throw Util.missingProperty("ticketDetails", "tikiTakaDetails", reader),
                displayDate = displayDate
            )
        }
        // Missing parameters are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<TikiTakaTicket> = this.constructorRef
            ?: TikiTakaTicket::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Double::class.javaPrimitiveType,
                ZonedDateTime::class.java,
                Game::class.java,
                TicketStatus::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                TikiTakaInfo::class.java,
                ZonedDateTime::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order, then the mask telling it which
        // parameters to replace with defaults, then null for the marker parameter.
        return localConstructor.newInstance(
            id,
            ticketNumber,
            subTicketPosition,
            price,
            purchaseDate,
            game,
            status,
            isElectronicTicket,
            draws,
            ticketDetails ?: throw Util.missingProperty("ticketDetails", "tikiTakaDetails", reader),
            displayDate,
            mask0,
            null
        )
    }

    /**
     * A null ticket throws; callers that want null output must wrap this adapter with nullSafe().
     * Null properties are passed on to their own adapters.
     */
    override fun toJson(writer: JsonWriter, value: TikiTakaTicket?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("ticketNumber")
        ticketNumberAdapter.toJson(writer, value.ticketNumber)
        writer.name("subTicketPosition")
        subTicketPositionAdapter.toJson(writer, value.subTicketPosition)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("purchaseDate")
        dateTimeAdapter.toJson(writer, value.purchaseDate)
        writer.name("game")
        gameAdapter.toJson(writer, value.game)
        // status goes out under "state", the key fromJson maps back to status.
        writer.name("state")
        statusAdapter.toJson(writer, value.status)
        writer.name("electronicTicket")
        electronicTicketAdapter.toJson(writer, value.isElectronicTicket)
        writer.name("draws")
        drawsAdapter.toJson(writer, value.draws)
        writer.name("tikiTakaDetails")
        ticketDetailsAdapter.toJson(writer, value.ticketDetails)
        writer.name("displayDate")
        dateTimeAdapter.toJson(writer, value.displayDate)
        writer.endObject()
    }

    /**
     * Fixed label naming the adapted type, shown when the adapter is printed.
     */
    override fun toString(): String {
        return StringBuilder(36).apply {
            append("GeneratedJsonAdapter(").append("TikiTakaTicket").append(')')
        }.toString()
    }
}
