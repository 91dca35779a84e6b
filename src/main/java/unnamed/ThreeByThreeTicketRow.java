/*
 * Serializable Moshi model of one played field of a three-by-three ticket: four lines, each read
 * from JSON as a number array and a highlighted flag. Equality goes by value all the way down. It
 * compares the four lines and, inside each line, the contents of the arrays rather than the array
 * references.
 */
package unnamed;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/** One field of a three-by-three ticket: three lines of numbers and the middle (plus) line. */
public class ThreeByThreeTicketRow implements Serializable {
    @Json(name = "firstLine")
    private Line firstLine;
    @Json(name = "secondLine")
    private Line secondLine;
    @Json(name = "thirdLine")
    private Line thirdLine;
    @Json(name = "middleLine")
    private Line middleLine;

    public Line getFirstLine() {
        return firstLine;
    }

    public Line getSecondLine() {
        return secondLine;
    }

    public Line getThirdLine() {
        return thirdLine;
    }

    public Line getMiddleLine() {
        return middleLine;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ThreeByThreeTicketRow)) return false;
        ThreeByThreeTicketRow row = (ThreeByThreeTicketRow) o;
        return Objects.equals(firstLine, row.firstLine) && Objects.equals(secondLine, row.secondLine)
                && Objects.equals(thirdLine, row.thirdLine) && Objects.equals(middleLine, row.middleLine);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstLine, secondLine, thirdLine, middleLine);
    }

    /** A line's numbers and whether it won. */
    public static class Line implements Serializable {
        @Json(name = "numbers")
        private int[] numbers;
        @Json(name = "highlighted")
        private boolean highlighted;

        public int[] getNumbers() {
            return numbers;
        }

        public boolean isHighlighted() {
            return highlighted;
        }

        @Override
        public boolean equals(Object o) {
            // Arrays.equals compares contents, so two lines read separately with the same numbers
            // and flag are equal. Plain equals on an int[] would compare identity.
            return o instanceof Line && Arrays.equals(numbers, ((Line) o).numbers) && highlighted == ((Line) o).highlighted;
        }

        @Override
        public int hashCode() {
            // Mixes the array's content hash with the flag. For example, numbers hashing to h with
            // highlighted true give 31 * h + 1, which keeps hashCode consistent with equals.
            return 31 * Arrays.hashCode(numbers) + (highlighted ? 1 : 0);
        }
    }
}
