/*
 * Holds a number and its count, read by Moshi from the JSON keys number and count, with equality
 * based on both fields.
 */
package unnamed;

import com.squareup.moshi.Json;

public class NumberCount {
    
    @Json(name = "number")
    private int number;
    
    @Json(name = "count")
    private int count;
    
    public int getCount() {
        return count;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberCount)) {
            return false;
        }
        NumberCount other = (NumberCount) obj;
        if (getNumber() != other.getNumber()) {
            return false;
        }
        if (getCount() != other.getCount()) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        // Combines both fields as 31 * number + count, so number 2 with count 5 hashes to 67,
        // matching equals, which compares the same two fields.
        int result = (31 * getNumber()) + getCount();
        return result;
    }
    
    public int getNumber() {
        return number;
    }
    
    public String toString() {
        String concat = "NumberCount{number=".concat(String.valueOf(number));
        String result = concat + ", count=" + count + '}';
        return result;
    }
    
}
