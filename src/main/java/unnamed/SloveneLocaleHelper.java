package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class SloveneLocaleHelper {
    public static final Locale SLOVENIAN_LOCALE = new Locale("sl", "SI");

    /**
     * Returns a new context with the sl-SI locale. Only resources loaded through the returned
     * context use it.
     */
    public static final Context wrapWithSlovenianLocale(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        Configuration config = context.getResources().getConfiguration();
        Preconditions.checkNotNullExpressionValue(config, "context.resources.configuration");
        config.setLocale(SLOVENIAN_LOCALE);
        Context updateConfiguration = context.createConfigurationContext(config);
        Preconditions.checkNotNullExpressionValue(updateConfiguration, "context.createConfigurationContext(config)");
        return updateConfiguration;
    }
}
