package unnamed;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * One line of a draw's prize table: the prize's name, how many won it and the amount each won.
 */
public class Prize implements Serializable, DrawItem {
    @Json(name = "name") public String name;
    @Json(name = "winners") public int winners;
    @Json(name = "amount") public double amount;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getWinners() {
        return winners;
    }

    @Override
    public double getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Prize)) return false;
        Prize p = (Prize) o;
        // amount is compared with ==, so a NaN amount never equals itself, and 0.0 equals -0.0.
        return winners == p.winners && amount == p.amount && (name == null ? p.name == null : name.equals(p.name));
    }

    @Override
    public int hashCode() {
        // Leaves amount out. Equal prizes still hash alike, because equals requires name and
        // winners to match.
        return (name == null ? 0 : name.hashCode()) * 31 + winners;
    }
}
