package unnamed;

/** A player's price in {@link LotteryInfo.Player}; no caller reads anything from it. */
public final class Money {
}
