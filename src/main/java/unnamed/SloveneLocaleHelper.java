package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SloveneLocaleHelper {
    public static final Locale SLOVENIAN_LOCALE = new Locale("sl", "SI");

    /**
     * Returns a new context with the sl-SI locale. Only resources loaded through the returned
     * context use it.
     */
    public static final Context wrapWithSlovenianLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Configuration config = context.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(config, "context.resources.configuration");
        config.setLocale(SLOVENIAN_LOCALE);
        Context updateConfiguration = context.createConfigurationContext(config);
        Intrinsics.checkNotNullExpressionValue(updateConfiguration, "context.createConfigurationContext(config)");
        return updateConfiguration;
    }
}
