package unnamed;

import android.content.res.Resources;

public final class ErrorListenerFactory implements ProviderFactory {

    public static ActivityNavigator create(ErrorMapper errorMapper, ErrorType errorType, Resources resources) {
        return ErrorListeners.wrap(errorMapper.mapError(errorType, resources));
    }
}
