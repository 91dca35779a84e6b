/*
 * Static helpers: createFontLoader builds a ResourceActivityNavigator from the request and
 * Resources and returns it as an ErrorListener, while asFontSource returns its argument unchanged.
 */
package unnamed;

import android.content.res.Resources;

public final class FontFactory {

    public static ErrorListener createFontLoader(BaseView request,
                                          Resources resources) {
        return new ResourceActivityNavigator(request, resources);
    }

    public static SettingsPresenter asFontSource(SettingsPresenter provider){
        return provider;
    }
}
