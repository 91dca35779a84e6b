package unnamed;

import com.squareup.moshi.Json;

/**
 * Body of the push-token registration: the Firebase token of this device.
 */
public class PushTokenRequest {
    /**
     * Sent under the key "token", whatever the field is named.
     */
    @Json(name = "token") public final String token;

    public PushTokenRequest(String token) {
        this.token = token;
    }
}
