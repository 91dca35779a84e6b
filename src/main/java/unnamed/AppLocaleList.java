/*
 * Wraps a list of locales behind LocaleListDelegate so callers use one API on every Android
 * version. of picks the platform LocaleList on API 24 and later and an array-backed list before
 * that. get, equals, hashCode and toString all pass straight to the delegate. parseTag separately
 * turns a tag such as "en-US" or "en_US" into a Locale.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {

    public final LocaleListDelegate list;

    /**
     * Built once when the class loads, so it holds whichever delegate the SDK check in of() picks.
     */
    public static final AppLocaleList EMPTY = of();

    public static AppLocaleList of(Locale... locales) {
        // android.os.LocaleList exists only from API level 24, so earlier versions fall back to
        // ArrayLocaleList.
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(LocaleListApi.of(locales));
        }

        return new AppLocaleList(new ArrayLocaleList(locales));
    }

    public AppLocaleList(LocaleListDelegate list) {
        this.list = list;
    }

    public Locale get(int index) {
        return list.get(index);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppLocaleList && list.equals(((AppLocaleList) o).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }

    public static AppLocaleList wrap(LocaleList locales) {
        return new AppLocaleList(new LocaleListWrapper(locales));
    }


    public static class LocaleListApi {

        public static LocaleList of(Locale... locales) {
            return new LocaleList(locales);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }

    /**
     * Tries "-" first and "_" only when there is no hyphen, mapping up to three segments to
     * language, country and variant: "de_DE_x" gives language de, country DE, variant x. Segments
     * past the third are dropped, and a tag with neither separator becomes a language-only Locale.
     */
    public static Locale parseTag(String tag) {
        Locale locale = null;
        if (tag.contains("-")) {
            // The limit of -1 keeps trailing empty strings, so "en-" yields ["en", ""] and a
            // Locale with an empty country.
            String[] segments = tag.split("-", -1);
            if (segments.length > 2) {
                locale = new Locale(segments[0], segments[1], segments[2]);
            } else if (segments.length > 1) {
                locale = new Locale(segments[0], segments[1]);
            } else if (segments.length == 1) {
                locale = new Locale(segments[0]);
            }
        } else if (tag.contains("_")) {
            String[] segments = tag.split("_", -1);
            if (segments.length > 2) {
                locale = new Locale(segments[0], segments[1], segments[2]);
            } else if (segments.length > 1) {
                locale = new Locale(segments[0], segments[1]);
            } else if (segments.length == 1) {
                locale = new Locale(segments[0]);
            }
        } else {
            locale = new Locale(tag);
        }

        if (locale == null) {
            throw new IllegalArgumentException("Can not parse language tag: [" + tag + "]");
        }
        return locale;
    }
}
