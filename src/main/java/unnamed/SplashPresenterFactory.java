/*
 * Hands out SplashPresenterImpl as the SplashPresenter, throwing NullPointerException if it is
 * null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class SplashPresenterFactory {
    public static SplashPresenter provide(SplashPresenterImpl impl) {
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
