/*
 * Holds one JSON-mapped statistics entry: an int position and a non-null list of NumberCount
 * values, with Moshi's generated adapter doing the mapping through @JsonClass. The value methods
 * follow data-class rules. withNumbers and copy$default both end in copy, which goes back through
 * the constructor and its null check. equals, hashCode and toString all read the same two fields.
 */
package co.taltevio.mloterija.data.network.models.statistics;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.util.List;

import unnamed.NumberCount;

@JsonClass(generateAdapter = true)
public final class JokerStatistics {
    public final int position;
    public final List<NumberCount> numbers;

    /**
     * This is a Kotlin-style null check: a null list throws at once, so numbers is never null for
     * any instance built through this constructor.
     */
    public JokerStatistics(@Json(name = "position") int position,
                           @Json(name = "numbers") List<? extends NumberCount> numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        this.position = position;
        // The wildcard list is stored as List<NumberCount> by an unchecked cast of the same
        // reference; no copy is made.
        this.numbers = (List<NumberCount>) numbers;
    }

    public final List<NumberCount> getNumbers() {
        return this.numbers;
    }

    public final int getPosition() {
        return this.position;
    }

    public final JokerStatistics copy(@Json(name = "position") int position, @Json(name = "numbers") List<? extends NumberCount> numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        return new JokerStatistics(position, numbers);
    }

    // Bits in mask select which fields are taken from the given statistics instead of the arguments.
    public static JokerStatistics copy$default(JokerStatistics statistics, int position, List numbers, int mask, Object o){

        // Bit 1 keeps the source position and bit 2 keeps the source list, so with mask 3 both
        // arguments are ignored.
        if ((mask & 1) != 0) {
            position = statistics.position;
        }

        if ((mask & 2) != 0) {
            numbers = statistics.numbers;
        }
        return statistics.copy(position, numbers);
    }

    public final JokerStatistics withNumbers(List<? extends NumberCount> numbers) {
       Intrinsics.checkNotNullParameter(numbers, "numbers");
        // Mask 1 takes the position from this and the list from the argument, so the 0 passed here
        // is discarded; on an entry with position 3, withNumbers(list) yields position 3 with the
        // new list.
        return copy$default(this, 0, numbers, 1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JokerStatistics)) {
            return false;
        } else {
            JokerStatistics otherStats = (JokerStatistics)other;
            if (this.position != otherStats.position) {
                return false;
            } else if (!Intrinsics.areEqual(this.numbers, otherStats.numbers)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.position;
        // For position 2 and a list whose hashCode is 5 this gives 2 * 31 + 5 = 67, so equal
        // entries share a hash.
        return result * 31 + this.numbers.hashCode();
    }

    @Override
    public String toString() {
        return "JokerStatistics(position=" + this.position + ", numbers=" + this.numbers + ")";
    }
}
