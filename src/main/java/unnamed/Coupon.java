package unnamed;

/** What a lottery screen's showGame is handed; no caller reads anything from it. */
public final class Coupon {
}
