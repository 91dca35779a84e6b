/*
 * Converts a ThreeByThreeTicket to and from a JSON object with Moshi, using one delegate adapter
 * per property type, each built once from the Moshi instance. Reading matches names against
 * options by index, fills local variables and clears a bit in mask0 for each defaultable property
 * it finds. The mask then picks either the primary constructor or a reflected constructor that
 * fills in defaults. Writing emits every property under the same JSON names used for reading, such
 * as "state" for status and "electronicTicket" for isElectronicTicket.
 */
package co.taltevio.mloterija.data.models.ticket.threebythree

import co.taltevio.mloterija.data.models.ticket.TicketStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import unnamed.Game
import unnamed.ThreeByThreeDraw
import unnamed.ThreeByThreeDrawInfo

class ThreeByThreeTicketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThreeByThreeTicket>() {

    override fun toString() =
        "GeneratedJsonAdapter(ThreeByThreeTicket)"

    /**
     * Holds the reflected defaults constructor, looked up on the first read that lacks a
     * defaultable property and reused afterwards; it is volatile so a lookup made on one thread is
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ThreeByThreeTicket>? = null

    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so adding or
     * moving a name means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","ticketNumber","subTicketPosition","price","purchaseDate","game","state","electronicTicket","draws","threeByThreeDetails","displayDate")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "id")

    private val ticketNumberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "ticketNumber")

    private val subTicketPositionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(),
        "subTicketPosition")

    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(),
        "price")

    /**
     * Shared by purchaseDate and displayDate, which are both read and written through it.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
        emptySet(),
        "purchaseDate")

    private val gameAdapter: JsonAdapter<Game?> = moshi.adapter(Game::class.java,
        emptySet(),
        "game")

    private val statusAdapter: JsonAdapter<TicketStatus?> = moshi.adapter(TicketStatus::class.java,
        emptySet(),
        "status")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(),
        "isElectronicTicket")

    /**
     * Builds the parameterized List<ThreeByThreeDraw> type so Moshi resolves an element adapter
     * for each draw.
     */
    private val drawsAdapter = moshi.adapter<List<ThreeByThreeDraw>?>(Types.newParameterizedType(List::class.java, ThreeByThreeDraw::class.java),
        emptySet(),
        "draws")

    private val ticketDetailsAdapter: JsonAdapter<ThreeByThreeDrawInfo> = moshi.adapter(ThreeByThreeDrawInfo::class.java,
        emptySet(),
        "ticketDetails")

    /**
     * Reads one JSON object with its keys in any order; a JSON null for id, price or
     * threeByThreeDetails throws, while the other nullable properties accept null.
     */
    override fun fromJson(reader: JsonReader): ThreeByThreeTicket {
        var `id`: String? = null
        var `ticketNumber`: String? = null
        var `subTicketPosition`: Int? = null
        // Starts as a primitive placeholder of 0.0; whether price was actually read is tracked
        // only by bit 0x8 in mask0, not by this value.
        var `price`: Double = 0.0

        var `purchaseDate`: ZonedDateTime? = null
        var `game`: Game? = null
        var `status`: TicketStatus? = null
        var `isElectronicTicket`: Boolean? = null
        var `draws`: List<ThreeByThreeDraw>? = null
        var `ticketDetails`: ThreeByThreeDrawInfo? = null
        var `displayDate`: ZonedDateTime? = null
        // Each cleared bit marks a property with a default value that was read from JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Bit n of the mask belongs to options index n, so index 0 clears 0x1 and
                    // index 10 clears 0x400.
                    `id` = idAdapter.fromJson(reader)?:  throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    `ticketNumber` = ticketNumberAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    `subTicketPosition` = subTicketPositionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    `price` = priceAdapter.fromJson(reader)?:  throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    `purchaseDate` = zonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                // Game, status and ticketDetails clear no bit (0x20, 0x40, 0x200), so they never
                // take defaults from the reflected constructor; an absent game or status stays
                // null.
                5 -> `game` = gameAdapter.fromJson(reader)
                6 -> `status` = statusAdapter.fromJson(reader)
                7 -> {
                    `isElectronicTicket` = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    `draws` = drawsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> `ticketDetails` = ticketDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketDetails", "threeByThreeDetails", reader)
                10 -> {
                    `displayDate` = zonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -1440 is -1 with all eight default bits cleared: 0x1+0x2+0x4+0x8+0x10+0x80+0x100+0x400 =
        // 1439, and -1 - 1439 = -1440. For example, JSON holding only id and threeByThreeDetails
        // leaves mask0 at -2, so the else branch runs.
        if (mask0 == -1440) {
            // Every property with a default value was present.
            return ThreeByThreeTicket(
                `id` = `id` as String,
                `ticketNumber` = `ticketNumber`,
                `subTicketPosition` = `subTicketPosition`,
                `price` = `price`,
                `purchaseDate` = `purchaseDate`,
                `game` = `game`,
                `status` = `status`,
                `isElectronicTicket` = `isElectronicTicket`,
                `draws` = `draws`,
                `ticketDetails` = `ticketDetails`?: throw Util.missingProperty("ticketDetails", "threeByThreeDetails", reader),
                `displayDate` = `displayDate`
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor.
            val localConstructor: Constructor<ThreeByThreeTicket> = this.constructorRef ?: ThreeByThreeTicket::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Double::class.javaPrimitiveType,
                ZonedDateTime::class.java,
                Game::class.java,
                TicketStatus::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                ThreeByThreeDrawInfo::class.java,
                ZonedDateTime::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the declared parameter types. mask0 tells the constructor which
            // properties to replace with defaults (the bits still set), and the trailing null
            // fills the DEFAULT_CONSTRUCTOR_MARKER slot. ticketDetails is checked before the call,
            // so a missing threeByThreeDetails fails on both branches.
            return localConstructor.newInstance(
                `id`,
                `ticketNumber`,
                `subTicketPosition`,
                `price`,
                `purchaseDate`,
                `game`,
                `status`,
                `isElectronicTicket`,
                `draws`,
                `ticketDetails`?: throw Util.missingProperty("ticketDetails", "threeByThreeDetails", reader),
                `displayDate`,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all eleven properties in a fixed order under the names in options, passing nullable
     * values to their delegates as they are; a null ticket throws instead of being written as
     * null.
     */
    override fun toJson(writer: JsonWriter, value: ThreeByThreeTicket?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.`id`)

        writer.name("ticketNumber")
        ticketNumberAdapter.toJson(writer, value.`ticketNumber`)

        writer.name("subTicketPosition")
        subTicketPositionAdapter.toJson(writer, value.`subTicketPosition`)

        writer.name("price")
        priceAdapter.toJson(writer, value.`price`)

        writer.name("purchaseDate")
        zonedDateTimeAdapter.toJson(writer, value.`purchaseDate`)

        writer.name("game")
        gameAdapter.toJson(writer, value.`game`)

        // Written as "state", which matches index 6 in options, so a written ticket reads back
        // into status.
        writer.name("state")
        statusAdapter.toJson(writer, value.`status`)

        writer.name("electronicTicket")
        booleanAdapter.toJson(writer, value.`isElectronicTicket`)

        writer.name("draws")
        drawsAdapter.toJson(writer, value.`draws`)

        writer.name("threeByThreeDetails")
        ticketDetailsAdapter.toJson(writer, value.`ticketDetails`)

        writer.name("displayDate")
        zonedDateTimeAdapter.toJson(writer, value.`displayDate`)

        writer.endObject()
    }
}
