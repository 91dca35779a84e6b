/*
 * Holds a ticket's draw number fields and joker field, read by Moshi from the JSON keys "fields"
 * and "jokers", and compares instances by value through equals and hashCode over those two fields.
 */
package unnamed;

import com.squareup.moshi.Json;
import co.taltevio.mloterija.data.models.ticket.joker.JokerDrawField;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class TicketNumbers implements Serializable {

    @Json(name = "fields")
    private List<DrawNumber> drawNumbers;

    @Json(name = "jokers")
    private JokerDrawField jokerDrawField;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TicketNumbers that = (TicketNumbers) o;
        // Objects.equals treats two nulls as equal, so two tickets with neither key present
        // compare equal.
        return Objects.equals(drawNumbers, that.drawNumbers) && Objects.equals(jokerDrawField, that.jokerDrawField);
    }

    public List<DrawNumber> getDrawNumbers() {
        return drawNumbers;
    }

    public JokerDrawField getJokerDrawField() {
        return jokerDrawField;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances give equal hash
        // codes.
        return Objects.hash(drawNumbers, jokerDrawField);
    }

    @Override
    public String toString() {
        return "EurojackpotTicketNumbers{" +
                "drawNumbers=" + drawNumbers +
                ", jokerDrawField=" + jokerDrawField +
                '}';
    }
}
