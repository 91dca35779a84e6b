/*
 * Asks a DrawableModule for a DrawableProvider built from a view and resources, and refuses a null
 * result.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.res.Resources;

public final class DrawableHelper implements ProviderFactory {

    public static DrawableProvider createDrawable(DrawableModule source, DrawView drawable, Resources resources) {
        // Preconditions.checkNotNull throws NullPointerException if the module returns null, so
        // callers always get a provider.
        return Preconditions.checkNotNull(source.createDrawable(drawable, resources));
    }

}
