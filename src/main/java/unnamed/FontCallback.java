package unnamed;

import android.graphics.Typeface;

/**
 * Receives the outcome of a font request, either the typeface or a failure reason.
 */
public abstract class FontCallback {
    /**
     * Called when the requested font is ready to be used.
     *
     * @param typeface        loaded font.
     * @param fromMemoryCache flag passed along with the loaded font.
     */
    public abstract void onFontRetrieved(Typeface typeface, boolean fromMemoryCache);

    /**
     * Called when the font from the request cannot be retrieved.
     *
     * @param reason the failure reason code.
     */
    public abstract void onRetrievalFailed(int reason);
}
