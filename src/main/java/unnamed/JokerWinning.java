/*
 * Holds one winnings line that Moshi fills from the JSON keys name, count and price. It is
 * Serializable, and two lines compare equal by value.
 */
package unnamed;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * One line of a ticket's winnings: what was won, how many times and the amount.
 */
public class JokerWinning implements Serializable {
    @Json(name = "name") public String name;
    @Json(name = "count") public int count;
    @Json(name = "price") public double price;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public double getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JokerWinning)) return false;
        JokerWinning w = (JokerWinning) o;
        // Prices compare with ==, so a NaN price never equals another line while 0.0 and -0.0 do
        // match. A null name matches only another null name.
        return count == w.count && price == w.price && (name == null ? w.name == null : name.equals(w.name));
    }

    @Override
    public int hashCode() {
        // The price is left out of the hash. Equal lines still share a hash because they share
        // name and count: name "X" with count 2 hashes to hash("X")*31+2 at any price.
        return (name == null ? 0 : name.hashCode()) * 31 + count;
    }
}
