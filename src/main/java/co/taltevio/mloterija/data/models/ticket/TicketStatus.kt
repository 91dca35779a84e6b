/*
 * Maps the ticket state strings in JSON to enum constants and back. TicketStatusJsonAdapter reads
 * and writes each constant's key, resolving incoming strings through fromKey.
 */
package co.taltevio.mloterija.data.models.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

@JsonClass(generateAdapter = false)
enum class TicketStatus(val key: String, val value: Int) {
    WON("Won", 0),
    ACTIVE_WON("Active_Won", 1),
    ACTIVE("Active", 2),
    LOST("Lost", 3),
    EXPIRED("Expired", 4),
    UNKNOWN("Unknown", -1);

    class TicketStatusJsonAdapter : JsonAdapter<TicketStatus>() {

        override fun fromJson(reader: JsonReader): TicketStatus {
            return fromKey(reader.nextString())
        }

        override fun toJson(writer: JsonWriter, value: TicketStatus?) {
            value?.let {
                writer.value(it.key)
            }
        }
    }

    companion object {
        fun fromKey(key: String?): TicketStatus {
            // Matches ignoring case, so "active_won" gives ACTIVE_WON. Null or any unmatched key
            // falls back to UNKNOWN rather than failing.
            return values().firstOrNull { it.key.equals(key, true) } ?: UNKNOWN
        }
    }

}
