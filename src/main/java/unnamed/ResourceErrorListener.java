package unnamed;

import android.content.res.Resources;

/** The error listener AppModule builds from the error handler and the app's resources. */
public class ResourceErrorListener implements ActivityNavigator {
    public final ErrorHandler errorHandler;
    public final Resources resources;

    public ResourceErrorListener(ErrorHandler errorHandler, Resources resources) {
        this.errorHandler = errorHandler;
        this.resources = resources;
    }

    @Override
    public void logError(String error) {
        // Only logs the error as a warning; nothing is shown to the user from here.
        Logger.warn("Error: %s", error);
    }
}
