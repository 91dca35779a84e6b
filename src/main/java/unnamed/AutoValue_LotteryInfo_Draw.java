/*
 * Immutable record of one draw: an index, a title, a size, a start time, a total, an open flag, a
 * round, a subtitle and a draw date. Only the three strings are checked for null. The numeric and
 * boolean fields take any value, with no range enforced. equals and hashCode cover all nine fields
 * in declaration order. Longs are folded to int and booleans are mapped to the constants
 * Boolean.hashCode uses, so equal Draws always share a hash.
 */
package unnamed;

/**
 * The value class of {@link LotteryInfo.Draw} (what AutoValue generates for it).
 */
final class AutoValue_LotteryInfo_Draw extends LotteryInfo.Draw {
    private final int index;
    private final String title;
    private final int size;
    private final long startTime;
    private final long total;
    private final boolean open;
    private final int round;
    private final String subtitle;
    private final String drawDate;

    /**
     * Nulls among title, subtitle and drawDate are reported in that order, before any field is
     * assigned.
     */
    AutoValue_LotteryInfo_Draw(int index, String title, int size, long startTime, long total, boolean open, int round, String subtitle, String drawDate) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        if (subtitle == null) {
            throw new NullPointerException("Null subtitle");
        }
        if (drawDate == null) {
            throw new NullPointerException("Null drawDate");
        }
        this.index = index;
        this.title = title;
        this.size = size;
        this.startTime = startTime;
        this.total = total;
        this.open = open;
        this.round = round;
        this.subtitle = subtitle;
        this.drawDate = drawDate;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getTotal() {
        return total;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public int getRound() {
        return round;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getDrawDate() {
        return drawDate;
    }

    @Override
    public String toString() {
        return "Draw{index=" + index + ", title=" + title + ", size=" + size + ", startTime=" + startTime + ", total=" + total + ", open=" + open + ", round=" + round + ", subtitle=" + subtitle + ", drawDate=" + drawDate + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LotteryInfo.Draw)) {
            return false;
        }
        LotteryInfo.Draw that = (LotteryInfo.Draw) o;
        // Primitives compare with == and strings with equals. This side's strings are never null,
        // so a null getter result from another implementation just compares false.
        return index == that.getIndex()
                && title.equals(that.getTitle())
                && size == that.getSize()
                && startTime == that.getStartTime()
                && total == that.getTotal()
                && open == that.isOpen()
                && round == that.getRound()
                && subtitle.equals(that.getSubtitle())
                && drawDate.equals(that.getDrawDate());
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ index;
        h = h * 1000003 ^ title.hashCode();
        h = h * 1000003 ^ size;
        // Folds 64 bits into 32 by XORing the high half onto the low half. For example, startTime
        // 0x100000002 gives 1 ^ 2 = 3.
        h = h * 1000003 ^ (int) ((startTime >>> 32) ^ startTime);
        h = h * 1000003 ^ (int) ((total >>> 32) ^ total);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h = h * 1000003 ^ (open ? 1231 : 1237);
        h = h * 1000003 ^ round;
        h = h * 1000003 ^ subtitle.hashCode();
        return h * 1000003 ^ drawDate.hashCode();
    }
}
