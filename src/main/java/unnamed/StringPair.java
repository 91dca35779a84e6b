/*
 * android.util.Pair whose toString joins both values with " | " and prints a null value as "null".
 */
package unnamed;

public class StringPair<F,S> extends android.util.Pair<F,S> {

    public StringPair(F first, S second) {
        super(first, second);
    }

    @Override
    public String toString() {
        return String.valueOf(first) + " | " + String.valueOf(second);
    }
}
