package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SloveneLocaleHelper {
    public static final Locale SLOVENIAN_LOCALE = new Locale("sl", "SI");

    /**
     * Sets the sl-SI locale on the context's own configuration, which LotteryApp.init relies on,
     * and returns a new context made from it.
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
