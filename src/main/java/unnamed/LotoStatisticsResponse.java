/*
 * Moshi model for lottery number statistics: two lists of per-number counts, read from the JSON
 * keys lotoNumbers and lotoPlusNumbers. The fields have no initializers, so a list stays null and
 * an int stays 0 when its key is missing. LotoNumberCount compares by value over all four counts,
 * so equal entries can be matched in sets and maps.
 */
package unnamed;

import com.squareup.moshi.Json;
import java.util.List;

public class LotoStatisticsResponse {
    @Json(name = "lotoNumbers") private List<LotoNumberCount> lotoNumbers;
    @Json(name = "lotoPlusNumbers") private List<LotoNumberCount> lotoPlusNumbers;

    public List<LotoNumberCount> getLotoNumbers() {
        return lotoNumbers;
    }

    public List<LotoNumberCount> getLotoPlusNumbers() {
        return lotoPlusNumbers;
    }

    @Override
    public String toString() {
        return "LotoStatisticsResponse{" +
                "lotoNumbers=" + lotoNumbers +
                ", lotoPlusNumbers=" + lotoPlusNumbers +
                '}';
    }

    public static class LotoNumberCount {
        @Json(name = "number") private int number;
        @Json(name = "count") private int count;
        @Json(name = "mainCount") private int mainCount;
        @Json(name = "addedCount") private int addedCount;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof LotoNumberCount)) {
                return false;
            } else {
                LotoNumberCount that = (LotoNumberCount) obj;
                // Two entries are equal only when number, count, mainCount and addedCount all
                // match.
                return this.getNumber() == that.getNumber() && this.getCount() == that.getCount() && this.getMainCount() == that.getMainCount() && this.getAddedCount() == that.getAddedCount();
            }
        }

        @Override
        public int hashCode() {
            // This is a 31-based polynomial over the four getters. For number 7, count 3,
            // mainCount 2 and addedCount 1: 7, then 7*31+3=220, then 220*31+2=6822, then
            // 6822*31+1=211483. Large values wrap around silently in int arithmetic.
            int result = getNumber();
            result = result * 31 + getCount();
            result = result * 31 + getMainCount();
            result = result * 31 + getAddedCount();
            return result;
        }

        public int getNumber() {
            return number;
        }

        public int getCount() {
            return count;
        }

        public int getMainCount() {
            return mainCount;
        }

        public int getAddedCount() {
            return addedCount;
        }

        @Override
        public String toString() {
            return "LotoNumberCount{" +
                    "number=" + number +
                    ", count=" + count +
                    ", mainCount=" + mainCount +
                    ", addedCount=" + addedCount +
                    '}';
        }
    }
}
