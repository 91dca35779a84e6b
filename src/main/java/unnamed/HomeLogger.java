package unnamed;

import java.util.List;

/**
 * Loto's pick range: the count and numbers of the Loto game the generator draws from. The
 * generator puts no limit on the combinations a ticket holds.
 */
public class HomeLogger {

    /**
     * selections is ignored: every call gives the same range. optionalCount is null, and
     * Integer.MAX_VALUE leaves the picks uncapped.
     */
    public PickRange generate(List<? extends Selection> selections) {
        LotteryGame loto = LotteryGame.LOTO;
        return new GameRange(loto.minNumber, loto.maxNumber, loto.minCount, null, Integer.MAX_VALUE);
    }
}
