package unnamed;

import java.util.Locale;

/**
 * The locales behind an AppLocaleList: the platform LocaleList or a plain array of locales.
 */
public interface LocaleListDelegate {
    Locale get(int index);

    /**
     * Returns the wrapped object itself: the platform LocaleList or the array.
     */
    Object unwrap();
}
