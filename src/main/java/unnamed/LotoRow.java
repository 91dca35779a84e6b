/*
 * Moshi model of one ticket row: its numbers (JSON numbers) and the draws it won (JSON wonDraws),
 * compared by array content and list equality.
 */
package unnamed;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * One row of numbers on a loto ticket and the draws in which it won.
 */
public class LotoRow implements Serializable {
    @Json(name = "numbers")
    private int[] numbers;
    @Json(name = "wonDraws")
    private List<WonDraw> wonDraws;

    public int[] getNumbers() {
        return numbers;
    }

    public List<WonDraw> getWonDraws() {
        return wonDraws;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LotoRow)) return false;
        LotoRow row = (LotoRow) o;
        // wonDraws may be null; two rows with null lists and the same numbers are equal.
        return Arrays.equals(numbers, row.numbers) && (wonDraws == null ? row.wonDraws == null : wonDraws.equals(row.wonDraws));
    }

    @Override
    public int hashCode() {
        // A null list hashes as 0.
        return 31 * Arrays.hashCode(numbers) + (wonDraws != null ? wonDraws.hashCode() : 0);
    }
}
