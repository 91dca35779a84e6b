/*
 * Serializable model of one draw row whose three fields are read from and written to JSON under
 * the @Json names. equals and hashCode give value semantics over the numbers array contents, the
 * won-draw list and the multiplicator.
 */
package unnamed;

import com.squareup.moshi.Json;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class DrawRow implements Serializable
{
    @Json(name = "numbers")
    private int[] numbers;

    @Json(name = "wonDraws")
    private List<WonDraw> wonDraws;

    @Json(name = "multiplicator")
    private int multiplicator;

    public int getMultiplicator()
    {
        return multiplicator;
    }

    public int[] getNumbers()
    {
        // Returns the internal array itself, so a caller that changes its elements also changes
        // this row's equality and hash.
        return numbers;
    }

    public List<WonDraw> getWonDraws()
    {
        return wonDraws;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof DrawRow))
        {
            return false;
        }

        DrawRow drawRow = (DrawRow) o;

        if (getMultiplicator() != drawRow.getMultiplicator())
        {
            return false;
        }
        // Arrays.equals compares element by element, so two rows holding separate arrays with the
        // same numbers still count as equal.
        if (!Arrays.equals(getNumbers(), drawRow.getNumbers()))
        {
            return false;
        }
        // Null-safe comparison: two rows whose won-draw lists are both null are equal.
        return getWonDraws() != null ? getWonDraws().equals(drawRow.getWonDraws()) : drawRow.getWonDraws() == null;

    }

    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equals compares, so equal rows always produce equal
        // hashes.
        int result = Arrays.hashCode(getNumbers());
        result = 31 * result + (getWonDraws() != null ? getWonDraws().hashCode() : 0);
        result = 31 * result + getMultiplicator();
        return result;
    }

    @Override
    public String toString()
    {
        return "TikiTakaDrawRow{" +
                "numbers=" + Arrays.toString(numbers) +
                ", wonDraws=" + wonDraws +
                ", multiplicator=" + multiplicator +
                '}';
    }


}
