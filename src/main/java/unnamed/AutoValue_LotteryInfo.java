/*
 * Immutable value holding a player summary, a status and a draw, none of which may be null. The
 * constructor throws a NullPointerException naming the first null it finds, checking in that
 * order. equals and hashCode combine the three parts in that same order.
 */
package unnamed;

/**
 * The value class of {@link LotteryInfo} (what AutoValue generates for it).
 */
final class AutoValue_LotteryInfo extends LotteryInfo {
    private final LotteryInfo.Player summary;
    private final LotteryInfo.Status status;
    private final LotteryInfo.Draw draw;

    AutoValue_LotteryInfo(LotteryInfo.Player summary, LotteryInfo.Status status, LotteryInfo.Draw draw) {
        if (summary == null) {
            throw new NullPointerException("Null summary");
        }
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        if (draw == null) {
            throw new NullPointerException("Null draw");
        }
        this.summary = summary;
        this.status = status;
        this.draw = draw;
    }

    @Override
    public LotteryInfo.Player getSummary() {
        return summary;
    }

    @Override
    public LotteryInfo.Status getStatus() {
        return status;
    }

    @Override
    public LotteryInfo.Draw getDraw() {
        return draw;
    }

    @Override
    public String toString() {
        return "LotteryInfo{summary=" + summary + ", status=" + status + ", draw=" + draw + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test is on the abstract type, so any LotteryInfo implementation whose
        // getters return equal parts compares equal.
        if (!(o instanceof LotteryInfo)) {
            return false;
        }
        LotteryInfo that = (LotteryInfo) o;
        return summary.equals(that.getSummary())
                && status.equals(that.getStatus())
                && draw.equals(that.getDraw());
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next part, so the result depends on the
        // order of the parts. int overflow simply wraps.
        int h = 1;
        h = h * 1000003 ^ summary.hashCode();
        h = h * 1000003 ^ status.hashCode();
        return h * 1000003 ^ draw.hashCode();
    }
}
