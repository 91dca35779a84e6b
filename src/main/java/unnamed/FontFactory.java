package unnamed;

import android.content.res.Resources;

/**
 * Creates font loaders and font sources from their inputs.
 */
public final class FontFactory {

    public static ActivityNavigator createFontLoader(FontRequest request,
                                          Resources resources) {
        return new ResultAdapter2(request, resources);
    }

    /**
     * Returns the provider itself, typed as a font source.
     */
    public static SettingsHelper asFontSource(SettingsPresenter provider){
        return provider;
    }
}
