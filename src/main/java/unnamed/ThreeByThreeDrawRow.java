/*
 * A Serializable row holding its numbers and its won draws, mapped by Moshi from the JSON keys
 * numbers and wonDraws. Equality and hashing compare the array by content and the list by its own
 * equals.
 */
package unnamed;

import com.squareup.moshi.Json;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class ThreeByThreeDrawRow implements Serializable {
    @Json(name = "numbers")
    private int[] numbers;

    @Json(name = "wonDraws")
    private List<WonDraw> wonDraws;

    public ThreeByThreeDrawRow(int[] numbers, List<WonDraw> wonDraws) {
        this.numbers = numbers;
        this.wonDraws = wonDraws;
    }

    /**
     * Returns the stored array itself, so a caller's changes alter this row's equality and hash.
     */
    public int[] getNumbers() {
        return this.numbers;
    }

    public List<WonDraw> getWonDraws() {
        return this.wonDraws;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ThreeByThreeDrawRow row = (ThreeByThreeDrawRow) o;
            // Arrays.equals compares element by element, so separate arrays with the same numbers
            // count as equal.
            if (!Arrays.equals(this.numbers, row.numbers)) {
                return false;
            } else {
                return this.wonDraws != null ? this.wonDraws.equals(row.wonDraws) : row.wonDraws == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = Arrays.hashCode(this.numbers);

        // The 31 multiplier mixes in the list's hash; a null list adds 0, in line with equals
        // treating two null lists as equal.
        result = 31 * result + (this.wonDraws != null ? this.wonDraws.hashCode() : 0);

        return result;
    }

    public String toString() {
        return "ThreeByThreeDrawRow{numbers=" + Arrays.toString(this.numbers) + ", wonDraws=" + this.wonDraws + "}";
    }
}
