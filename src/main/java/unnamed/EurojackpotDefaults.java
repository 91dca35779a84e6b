package unnamed;

import java.util.Arrays;
import java.util.List;

/** The round counts a Eurojackpot ticket can be bought for, as EurojackpotPaymentPresenter offers them. */
public final class EurojackpotDefaults {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<Integer> DEFAULT_OPTIONS = Arrays.asList(1, 2, 3, 4, 5);

    private EurojackpotDefaults() {
    }
}
