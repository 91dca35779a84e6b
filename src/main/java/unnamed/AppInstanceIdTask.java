/*
 * Returns the app instance id for a request, or null with a logged warning when analytics storage
 * consent is denied.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public final zzp request;
    public final AnalyticsService measurementService;

    public AppInstanceIdTask(AnalyticsService measurementService, zzp request) {
        this.measurementService = measurementService;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        // Both consent sources must allow analytics storage: the service's stored settings for the
        // non-null C3 value, and the settings parsed from the X3 string. Either one denying is
        // enough to return null.
        if (!this.measurementService.getConsentSettings(NullChecks.checkNotNull(this.request.C3)).isAnalyticsStorageAllowed()
                || !ConsentSettings.fromString(this.request.X3).isAnalyticsStorageAllowed()) {
            this.measurementService.getLogger().getWarningLog().log("Analytics storage consent denied. Returning null app instance id");
            return null;
        } else {
            return this.measurementService.getAppMetadata(this.request).getAppInstanceId();
        }
    }
}
