/*
 * Moshi maps the JSON names in the annotations onto the public fields, and T lets one envelope
 * carry any page type in response. Fields the JSON omits keep their defaults: 0 for the jackpots
 * and count, and null for the strings and maxAge. expiresAt is transient, so Moshi and Java
 * serialization both skip it. A copy read back has it null until setExpiresAt runs again.
 */
package unnamed;

import com.squareup.moshi.Json;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * The envelope of a results page: the draws, how long the page may be kept (maxAge, seconds) and
 * the next draw of the game. expiresAt is set from the server time when the page arrives.
 */
public class Result<T> implements Serializable {
    @Json(name = "expectedDrawingDate") public ZonedDateTime expectedDrawingDate;
    /**
     * Boxed so that a missing value stays null rather than 0; callers must check before unboxing.
     */
    @Json(name = "maxAge") public Integer maxAge;
    @Json(name = "count") public int count;
    @Json(name = "expectedJackpot") public double expectedJackpotEuros;
    @Json(name = "expectedJackpotLotko") public double expectedJackpotEurosLotko;
    @Json(name = "expectedJackpotLotoPlus") public double expectedJackpotEurosLotoPlus;
    @Json(name = "nextRoundMainPrizeDisplayNameSecondary") public String nextRoundMainPrizeDisplayNameSecondary;
    @Json(name = "nextRoundMainPrizeDisplayNameSecondaryLotoPlus") public String nextRoundMainPrizeDisplayNameSecondaryLotoPlus;
    @Json(name = "response") public T response;
    /**
     * Not part of the JSON or of a serialized copy; it holds only what was set after the page
     * arrived.
     */
    public transient ZonedDateTime expiresAt;

    /**
     * Lets a JSON adapter create the object first and then fill its fields.
     */
    public Result() {
    }

    /**
     * Sets only the main jackpot; the Lotko and Loto Plus jackpots stay 0.0 and both display names
     * stay null.
     */
    public Result(ZonedDateTime expectedDrawingDate, Integer maxAge, int count, double expectedJackpotEuros, T response) {
        this.expectedDrawingDate = expectedDrawingDate;
        this.maxAge = maxAge;
        this.count = count;
        this.expectedJackpotEuros = expectedJackpotEuros;
        this.response = response;
    }

    public T getResponse() {
        return response;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public int getCount() {
        return count;
    }

    public ZonedDateTime getExpectedDrawingDate() {
        return expectedDrawingDate;
    }

    public double getExpectedJackpotEuros() {
        return expectedJackpotEuros;
    }

    public double getExpectedJackpotEurosLotko() {
        return expectedJackpotEurosLotko;
    }

    public double getExpectedJackpotEurosLotoPlus() {
        return expectedJackpotEurosLotoPlus;
    }

    public String getNextRoundMainPrizeDisplayNameSecondary() {
        return nextRoundMainPrizeDisplayNameSecondary;
    }

    public String getNextRoundMainPrizeDisplayNameSecondaryLotoPlus() {
        return nextRoundMainPrizeDisplayNameSecondaryLotoPlus;
    }

    public ZonedDateTime getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(ZonedDateTime expiresAt) {
        this.expiresAt = expiresAt;
    }
}
