/*
 * Gets the error listener from the given AppModule and throws if that provider returns null.
 */
package unnamed;

import android.content.res.Resources;
import dagger.internal.Preconditions;

public final class ErrorListenerFactory {

    public static ActivityNavigator create(AppModule errorMapper, ErrorHandler errorType, Resources resources) {
        return Preconditions.checkNotNull(errorMapper.provideErrorListener(errorType, resources));
    }
}
