/*
 * An API client, tied to an activity and the location API, that reads the last known location as a
 * pending task.
 */
package unnamed;

import android.app.Activity;
import android.location.Location;

public class LastLocationProvider extends ApiClient<Object> {

    public LastLocationProvider(Activity activity) {
        super(activity, LocationApis.API, null, new ApiExceptionMapper());
    }

    public PendingTask<Location> getLastLocation() {
        return doRead(new LastLocationCall(this));
    }
}
