/*
 * Holds one draw's main numbers, additional numbers and the WonDraw entries tied to them, filled
 * from JSON through the Moshi field names given below. Equality and hashing use all three fields,
 * and the arrays are compared by their contents.
 */
package unnamed;

import com.squareup.moshi.Json;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class DrawNumber implements Serializable {

    @Json(name = "mainNumbers")
    private int[] mainNumbers;

    @Json(name = "additionalNumbers")
    private int[] additionalNumbers;

    @Json(name = "wonDraws")
    private List<WonDraw> wonDraws;


    public DrawNumber() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DrawNumber other = (DrawNumber) o;

        // Arrays.equals compares element by element, so two instances holding separate arrays with
        // the same numbers in the same order are equal; a null array equals only another null
        // array.
        if (!Arrays.equals(mainNumbers, other.mainNumbers)) return false;
        if (!Arrays.equals(additionalNumbers, other.additionalNumbers)) return false;
        return wonDraws != null ? wonDraws.equals(other.wonDraws) : other.wonDraws == null;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals checks, so equal instances always get equal
        // hashes; Arrays.hashCode gives 0 for a null array.
        int result = Arrays.hashCode(mainNumbers);
        result = 31 * result + Arrays.hashCode(additionalNumbers);
        result = 31 * result + (wonDraws != null ? wonDraws.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EurojackpotDrawNumbers{" +
                "mainNumbers=" + Arrays.toString(mainNumbers) +
                ", additionalNumbers=" + Arrays.toString(additionalNumbers) +
                ", wonDraws=" + wonDraws +
                '}';
    }

    public DrawNumber(int[] mainNumbers, int[] additionalNumbers, List<WonDraw> wonDraws) {
        this.mainNumbers = mainNumbers;
        this.additionalNumbers = additionalNumbers;
        this.wonDraws = wonDraws;
    }

    /**
     * Returns the stored array itself with no copy, so a caller that writes into it changes this
     * object and its hash.
     */
    public int[] getAdditionalNumbers() {
        return additionalNumbers;
    }

    public int[] getMainNumbers() {
        return mainNumbers;
    }

    public List<WonDraw> getWonDraws() {
        return wonDraws;
    }

}
