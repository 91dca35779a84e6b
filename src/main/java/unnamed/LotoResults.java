/*
 * Moshi model of a loto draw's three result sets, read from the JSON names loto, lotoPlus and
 * superLoto, each a LotoDrawResult. Two instances are equal when all three results are equal, and
 * any of the three may be null.
 */
package unnamed;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Objects;

/**
 * A loto draw's results: the loto game, loto plus and super loto.
 */
public class LotoResults implements Serializable {
    @Json(name = "loto")
    private LotoDrawResult normalResult;
    @Json(name = "lotoPlus")
    private LotoDrawResult plusResult;
    @Json(name = "superLoto")
    private LotoDrawResult superResult;

    /**
     * Any of the three may be passed as null, and the matching getter then returns null.
     */
    public LotoResults(LotoDrawResult normalResult, LotoDrawResult plusResult, LotoDrawResult superResult) {
        this.normalResult = normalResult;
        this.plusResult = plusResult;
        this.superResult = superResult;
    }

    public LotoDrawResult getNormalResult() {
        return normalResult;
    }

    public LotoDrawResult getPlusResult() {
        return plusResult;
    }

    public LotoDrawResult getSuperResult() {
        return superResult;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LotoResults)) return false;
        LotoResults that = (LotoResults) o;
        return Objects.equals(normalResult, that.normalResult) && Objects.equals(plusResult, that.plusResult)
                && Objects.equals(superResult, that.superResult);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null results, so a draw without loto plus or super loto still
        // hashes.
        return Objects.hash(normalResult, plusResult, superResult);
    }
}
