/*
 * Moshi model of one game's drawn numbers (JSON numbers) and bonus number (JSON bonus), compared
 * by array content rather than array identity.
 */
package unnamed;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The numbers drawn in one loto game and its bonus number.
 */
public class LotoDrawResult implements Serializable {
    @Json(name = "numbers")
    private int[] numbers;
    @Json(name = "bonus")
    private int bonus;

    public LotoDrawResult(int[] numbers, int bonus) {
        // The array is stored as given, so later changes by the caller show through getNumbers.
        this.numbers = numbers;
        this.bonus = bonus;
    }

    public int[] getNumbers() {
        return numbers;
    }

    public int getBonus() {
        return bonus;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LotoDrawResult && bonus == ((LotoDrawResult) o).bonus
                && Arrays.equals(numbers, ((LotoDrawResult) o).numbers);
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(numbers) + bonus;
    }
}
