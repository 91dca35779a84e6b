/*
 * Serializable Moshi model of a three-by-three draw's result: four drawn rows, read from JSON keys
 * of the same names or passed to the constructor. Two results are equal when all four rows are
 * equal, null rows included. hashCode combines the same four rows in the same order, so equal
 * results hash alike.
 */
package unnamed;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Objects;

/**
 * A three-by-three draw's results: rows A, B and C and the plus 6 row.
 */
public class ThreeByThreeResults implements Serializable {
    @Json(name = "rowA")
    private ThreeByThreeDrawRow rowA;
    @Json(name = "rowB")
    private ThreeByThreeDrawRow rowB;
    @Json(name = "rowC")
    private ThreeByThreeDrawRow rowC;
    @Json(name = "plus6")
    private ThreeByThreeDrawRow plus6;

    public ThreeByThreeResults(ThreeByThreeDrawRow rowA, ThreeByThreeDrawRow rowB, ThreeByThreeDrawRow rowC,
                               ThreeByThreeDrawRow plus6) {
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.plus6 = plus6;
    }

    public ThreeByThreeDrawRow getRowA() {
        return rowA;
    }

    public ThreeByThreeDrawRow getRowB() {
        return rowB;
    }

    public ThreeByThreeDrawRow getRowC() {
        return rowC;
    }

    public ThreeByThreeDrawRow getPlus6() {
        return plus6;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false without a separate check.
        if (!(o instanceof ThreeByThreeResults)) return false;
        ThreeByThreeResults that = (ThreeByThreeResults) o;
        return Objects.equals(rowA, that.rowA) && Objects.equals(rowB, that.rowB)
                && Objects.equals(rowC, that.rowC) && Objects.equals(plus6, that.plus6);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rowA, rowB, rowC, plus6);
    }
}
