package unnamed;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * A draw in which a row of numbers won: its year and round.
 */
public class WonDraw implements Serializable {
    @Json(name = "year") public int year;
    @Json(name = "round") public int round;

    @Override
    public boolean equals(Object o) {
        return o instanceof WonDraw && ((WonDraw) o).year == year && ((WonDraw) o).round == round;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal draws hash alike. Example: year 2020, round 5
        // gives 62625.
        return year * 31 + round;
    }
}
