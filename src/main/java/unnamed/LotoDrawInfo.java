/*
 * Moshi model of a loto ticket's details, mapping the JSON names fields, lotkos, lotoPlus and
 * jokers onto private fields that are read only through getters. Equality and hash code cover all
 * four fields, and a null list or joker equals only null.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.joker.JokerDrawField;
import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A loto ticket's played rows, its lotko (bonus) rows, whether loto plus is played, and its joker
 * field, read from the ticket's "lotoDetails".
 */
public class LotoDrawInfo implements Serializable {
    @Json(name = "fields")
    private List<LotoRow> numbers;
    @Json(name = "lotkos")
    private List<LotoRow> bonusNumbers;
    @Json(name = "lotoPlus")
    private boolean plusEnabled;
    @Json(name = "jokers")
    private JokerDrawField jokerDetails;

    public List<LotoRow> getNumbers() {
        return numbers;
    }

    public List<LotoRow> getBonusNumbers() {
        return bonusNumbers;
    }

    public boolean isPlusEnabled() {
        return plusEnabled;
    }

    public JokerDrawField getJokerDetails() {
        return jokerDetails;
    }

    @Override
    public boolean equals(Object o) {
        // Only an instance of LotoDrawInfo or a subclass can be equal; null fails the instanceof
        // test.
        if (!(o instanceof LotoDrawInfo)) return false;
        LotoDrawInfo that = (LotoDrawInfo) o;
        return plusEnabled == that.plusEnabled && Objects.equals(numbers, that.numbers)
                && Objects.equals(bonusNumbers, that.bonusNumbers) && Objects.equals(jokerDetails, that.jokerDetails);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return Objects.hash(numbers, bonusNumbers, plusEnabled, jokerDetails);
    }
}
