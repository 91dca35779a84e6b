package unnamed;

import co.taltevio.mloterija.R;

/**
 * A game's number rules for the generator (how many numbers, from which range, and the same for
 * the additional numbers) and its colours. Numbers are drawn without repeats.
 */
public enum LotteryGame implements ColorScheme {
    /**
     * Arguments are minCount, maxCount, minNumber, maxNumber, extraCount, minExtra, maxExtra,
     * color. For example, Eurojackpot takes 5 of 1–50 plus 2 extras of 1–12.
     */
    LOTO(6, 6, 1, 39, 0, 1, 1, R.color.game_loto),
    SUPER_LOTO(6, 6, 1, 39, 0, 1, 1, R.color.game_super_loto),
    EURO_JACKPOT(5, 5, 1, 50, 2, 1, 12, R.color.game_eurojackpot),
    VIKING_LOTTO(6, 6, 1, 48, 1, 1, 5, R.color.game_viking_lotto),
    /**
     * Tiki-Taka accepts from 1 to 8 numbers, each in 1–20.
     */
    TIKI_TAKA(1, 8, 1, 20, 0, 1, 1, R.color.game_tiki_taka),
    THREE_BY_THREE(3, 3, 1, 9, 0, 1, 1, R.color.game_three_by_three);

    public final int minCount;
    public final int maxCount;
    public final int minNumber;
    public final int maxNumber;
    public final int extraCount;
    public final int minExtra;
    public final int maxExtra;
    public final int color;

    LotteryGame(int minCount, int maxCount, int minNumber, int maxNumber, int extraCount, int minExtra,
            int maxExtra, int color) {
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
        this.extraCount = extraCount;
        this.minExtra = minExtra;
        this.maxExtra = maxExtra;
        this.color = color;
    }

    /** The generator's game for a ticket's game type. */
    public static LotteryGame of(GameTypes.ConfigFactory gameType) {
        // Constant names must match GameTypes.ConfigFactory names. A type with no constant here,
        // such as JOKER, throws IllegalArgumentException.
        return valueOf(gameType.name());
    }

    public GameTypes.ConfigFactory getGameType() {
        return GameTypes.ConfigFactory.valueOf(name());
    }

    /** True when the selection has the game's count of numbers, all in range and none repeated. */
    public boolean isValid(Selection selection) {
        // Games with extraCount 0 need an empty additional list.
        return isValid(selection.getNumbers(), minCount, maxCount, minNumber, maxNumber)
                && isValid(selection.getAdditionalNumbers(), extraCount, extraCount, minExtra, maxExtra);
    }

    private static boolean isValid(java.util.List<Integer> numbers, int minCount, int maxCount, int min, int max) {
        if (numbers.size() < minCount || numbers.size() > maxCount) {
            return false;
        }
        for (int i = 0; i < numbers.size(); i++) {
            int number = numbers.get(i);
            // indexOf finds the first occurrence, so a repeat fails at its later index. For [5, 7,
            // 5], at i = 2 indexOf(5) returns 0.
            if (number < min || number > max || numbers.indexOf(number) != i) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getPrimaryColor() {
        return color;
    }

    @Override
    public int getBallColor() {
        return color;
    }

    @Override
    public int getBallTextColor() {
        return R.color.white;
    }
}
