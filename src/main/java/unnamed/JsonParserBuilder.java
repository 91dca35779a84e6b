package unnamed;

import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The app's JSON parser: Moshi with the adapters for the types the backend writes as strings
 * (dates with their offset, games by their code, ticket states by their key, point-of-sale categories).
 */
public final class JsonParserBuilder {

    public Moshi build() {
        // nullSafe turns a JSON null into a null field before the adapter runs, where
        // reader.nextString would throw. Adapters added here are chosen over Moshi's own for these
        // types.
        return new Moshi.Builder()
                .add(ZonedDateTime.class, new DateTimeAdapter().nullSafe())
                .add(LotteryType.class, new LotteryType.LotteryTypeAdapter().nullSafe())
                .add(TicketStatus.class, new TicketStatus.TicketStatusJsonAdapter().nullSafe())
                .add(LocationItem.PlaceCategory.class, new PlaceTypeAdapter().nullSafe())
                .build();
    }

    /** ISO-8601 date and time with offset, for example 2026-12-03T20:00:00+01:00. */
    static final class DateTimeAdapter extends JsonAdapter<ZonedDateTime> {
        @Override
        public ZonedDateTime fromJson(JsonReader reader) throws IOException {
            // An offset is required; a date and time without one throws DateTimeParseException.
            return ZonedDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }

        @Override
        public void toJson(JsonWriter writer, ZonedDateTime value) throws IOException {
            // The value is written back with its offset, not its zone id.
            writer.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value));
        }
    }
}
