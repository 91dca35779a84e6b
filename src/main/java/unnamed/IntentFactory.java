package unnamed;

import android.content.Context;
import android.content.Intent;

import co.taltevio.mloterija.ui.shared.WebViewActivity;

/** Intents that open the app's shared screens. */
public final class IntentFactory {

    private IntentFactory() {
    }

    /** The web viewer showing the given page in the game's colour. */
    public static Intent createWebIntent(Context context, GameTypes.ConfigFactory game, String html) {
        // The page colour comes from ThemeColors for the given game.
        return WebViewActivity.createHtmlIntentWithColor(context, html, ThemeColors.getColor(context, game));
    }
}
