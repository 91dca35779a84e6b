/*
 * Holds a fixed list of locales for LocaleListDelegate. get answers by index with bounds checking,
 * and equality, hash and text all come from the array's contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

/**
 * LocaleListDelegate over an array of locales, for platforms without LocaleList.
 */
public final class ArrayLocaleList implements LocaleListDelegate {

    public final Locale[] locales;

    public ArrayLocaleList(Locale... locales) {
        // The array is cloned, so later writes to the caller's array do not change this list.
        this.locales = locales.clone();
    }

    @Override
    public Locale get(int index) {
        // An index out of range gives null instead of throwing. For two locales, get(2) or get(-1)
        // returns null.
        return index >= 0 && index < locales.length ? locales[index] : null;
    }

    @Override
    public Object unwrap() {
        // No platform list stands behind this one, so there is nothing to unwrap.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrayLocaleList && Arrays.equals(locales, ((ArrayLocaleList) o).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        return Arrays.toString(locales);
    }
}
