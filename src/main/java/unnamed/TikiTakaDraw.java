/*
 * One draw of a Tiki-taka ticket as Moshi reads it, with each field bound to the JSON name in its
 * @Json annotation. It is Serializable so it can travel with the ticket. getDrawingDate falls back
 * from the expected date to validTo. equals and hashCode use only the price, winnings, both dates
 * and the status, so year, round, multiplier and field do not affect equality.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.TicketStatus;
import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * One Tiki-taka draw of a ticket: its price, winnings, dates and state.
 */
public class TikiTakaDraw implements Serializable {
    @Json(name = "price")
    private double price;
    @Json(name = "winnings")
    private List<JokerWinning> winnings;
    @Json(name = "expectedDrawingDate")
    private ZonedDateTime expectedDrawingDate;
    @Json(name = "validTo")
    private ZonedDateTime validTo;
    @Json(name = "state")
    private TicketStatus status;
    @Json(name = "year")
    private int year;
    @Json(name = "round")
    private int round;
    @Json(name = "multiplier")
    private int multiplier;
    @Json(name = "field")
    private DrawRow field;

    public double getPrice() {
        return price;
    }

    /**
     * Never null: a draw without winnings gives an empty list.
     */
    public List<JokerWinning> getWinnings() {
        return winnings == null ? Collections.<JokerWinning>emptyList() : winnings;
    }

    public ZonedDateTime getDrawingDate() {
        // The expected drawing date is used when present, otherwise validTo. If both are null, the
        // result is null.
        return expectedDrawingDate == null ? validTo : expectedDrawingDate;
    }

    public TicketStatus getStatus() {
        return status;
    }

    public int getYear() {
        return year;
    }

    public int getRound() {
        return round;
    }

    public int getMultiplier() {
        return multiplier;
    }

    /** The drawn numbers; null before the draw. */
    public DrawRow getField() {
        return field;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check returns false for null, and lets a subclass instance compare equal.
        if (!(o instanceof TikiTakaDraw)) return false;
        TikiTakaDraw that = (TikiTakaDraw) o;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. The
        // raw winnings field is compared, so a null list and an empty one differ here, even though
        // getWinnings gives both as empty.
        return Double.compare(price, that.price) == 0 && Objects.equals(winnings, that.winnings)
                && Objects.equals(expectedDrawingDate, that.expectedDrawingDate)
                && Objects.equals(validTo, that.validTo) && status == that.status;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal draws get equal hash codes.
        return Objects.hash(price, winnings, expectedDrawingDate, validTo, status);
    }
}
