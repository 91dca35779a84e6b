/*
 * Serializable draw model filled from JSON by Moshi through the @Json names on its fields. Getters
 * smooth over absent data: getWinnings never returns null, and getDrawingDate prefers
 * expectedDrawingDate and falls back to validTo. equals and hashCode go through these getters over
 * the same set of values, so a null list and an empty one, or the two date fields holding the same
 * resolved date, count as equal.
 */
package unnamed;

import com.squareup.moshi.Json;
import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class ThreeByThreeDraw implements Serializable {
    @Json(name = "active")
    private boolean isActive;

    @Json(name = "threeByThreeResults")
    private ThreeByThreeResults drawResults;

    /**
     * May stay null when the JSON has no winnings; read it through getWinnings, which substitutes
     * an empty list.
     */
    @Json(name = "winnings")
    private List<JokerWinning> winnings;

    @Json(name = "year")
    private int year;

    @Json(name = "round")
    private int round;

    @Json(name = "expectedJackpot")
    private double expectedJackpot;

    /**
     * When this is null, getDrawingDate uses validTo instead, so the two fields together give one
     * effective date.
     */
    @Json(name = "expectedDrawingDate")
    private ZonedDateTime expectedDrawingDate;

    @Json(name = "validTo")
    private ZonedDateTime validTo;

    @Json(name = "state")
    private TicketStatus status;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreeByThreeDraw)) {
            return false;
        }

        ThreeByThreeDraw that = (ThreeByThreeDraw) o;

        if (isActive() != that.isActive()) {
            return false;
        }
        if (getYear() != that.getYear()) {
            return false;
        }
        if (getRound() != that.getRound()) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, matching
        // the doubleToLongBits hashing below.
        if (Double.compare(that.getExpectedJackpot(), getExpectedJackpot()) != 0) {
            return false;
        }
        if (getDrawResults() != null ? !getDrawResults().equals(that.getDrawResults()) :
            that.getDrawResults() != null) {
            return false;
        }
        // Goes through the getter, so a draw with null winnings equals one with an empty list, and
        // no null check is needed.
        if (!getWinnings().equals(that.getWinnings())) {
            return false;
        }
        // Compares the resolved date: a draw with expectedDrawingDate X and validTo null equals
        // one with expectedDrawingDate null and validTo X.
        if (getDrawingDate() != null ? !getDrawingDate().equals(that.getDrawingDate()) :
            that.getDrawingDate() != null) {
            return false;
        }
        // Status is compared with ==, by reference.
        return getStatus() == that.getStatus();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the values equals compares, through the same getters, so equal draws get
        // equal hash codes.
        int result = isActive() ? 1 : 0;
        result = 31 * result + (getDrawResults() != null ? getDrawResults().hashCode() : 0);
        result = 31 * result + getWinnings().hashCode();
        result = 31 * result + getYear();
        result = 31 * result + getRound();
        long temp = Double.doubleToLongBits(getExpectedJackpot());
        // Folds the 64-bit pattern into 32 bits by XOR of its high and low halves, the same result
        // Double.hashCode gives.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (getDrawingDate() != null ? getDrawingDate().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        return result;
    }

    public ThreeByThreeResults getDrawResults() {
        return drawResults;
    }

    public ZonedDateTime getDrawingDate() {
        // Example: expectedDrawingDate null and validTo set gives validTo; both null gives null.
        return expectedDrawingDate == null ? validTo : expectedDrawingDate;
    }

    public double getExpectedJackpot() {
        return expectedJackpot;
    }

    public int getRound() {
        return round;
    }

    public TicketStatus getStatus() {
        return status;
    }

    public List<JokerWinning> getWinnings() {
        return winnings == null ? Collections.emptyList() : winnings;
    }

    public int getYear() {
        return year;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public String toString() {
        // Prints raw fields rather than getters, so missing winnings show as null, and validTo is
        // not printed.
        return "ThreeByThreeTicketDraw{" +
               "isActive=" + isActive +
               ", drawResults=" + drawResults +
               ", winnings=" + winnings +
               ", year=" + year +
               ", round=" + round +
               ", expectedJackpot=" + expectedJackpot +
               ", expectedDrawingDate=" + expectedDrawingDate +
               ", status=" + status +
               '}';
    }
}
