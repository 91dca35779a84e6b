/*
 * Immutable status with a name, a code and a validity flag. name and code are required and are
 * checked in that order, while valid may be either value. equals compares all three through the
 * other object's getters and accepts any LotteryInfo.Status. hashCode mixes them in the same
 * order, so equal statuses hash alike.
 */
package unnamed;

/**
 * The value class of {@link LotteryInfo.Status} (what AutoValue generates for it).
 */
final class AutoValue_LotteryInfo_Status extends LotteryInfo.Status {
    private final String name;
    private final String code;
    private final boolean valid;

    AutoValue_LotteryInfo_Status(String name, String code, boolean valid) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.name = name;
        this.code = code;
        this.valid = valid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public String toString() {
        return "Status{name=" + name + ", code=" + code + ", valid=" + valid + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LotteryInfo.Status)) {
            return false;
        }
        LotteryInfo.Status that = (LotteryInfo.Status) o;
        return name.equals(that.getName())
                && code.equals(that.getCode())
                && valid == that.isValid();
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ name.hashCode();
        h = h * 1000003 ^ code.hashCode();
        // The flag XORs in 1231 for true or 1237 for false. Two statuses that differ only in
        // validity therefore always get different hashes.
        return h * 1000003 ^ (valid ? 1231 : 1237);
    }
}
