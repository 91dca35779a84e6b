package unnamed;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

/**
 * One row of a 3x3 draw: its numbers and the prizes of that row.
 */
public class Row implements Serializable {
    /**
     * Moshi fills these from the JSON keys named here, so renaming a field keeps the JSON format.
     */
    @Json(name = "numbers") public final int[] numbers;
    @Json(name = "prizes") public final List<Prize> prizes;

    public Row(int[] numbers, List<Prize> prizes) {
        this.numbers = numbers;
        this.prizes = prizes;
    }

    public int[] getNumbers() {
        return numbers;
    }

    public List<Prize> getPrizes() {
        return prizes;
    }
}
