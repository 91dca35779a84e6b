/*
 * Adapts a platform LocaleList to LocaleListDelegate by forwarding each call to it. unwrap exposes
 * the wrapped list so that two wrappers compare by their lists.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Implementation of {@link LocaleListCompat} that is a wrapper around
 * {@link LocaleList}.
 */
public final class LocaleListWrapper implements LocaleListDelegate {

    public final LocaleList localeList;

    /**
     * Accepts Object, so any argument that is not a LocaleList fails here with ClassCastException.
     */
    public LocaleListWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public boolean equals(Object o) {
        // A null argument throws NullPointerException, and a non-LocaleListDelegate argument
        // throws ClassCastException.
        return localeList.equals(((LocaleListDelegate) o).unwrap());
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }

    @Override
    public Object unwrap() {
        return localeList;
    }
}
