/*
 * Immutable holder for the two URL strings in an account configuration reply: the registration
 * link and the password link. Either may be null, since neither the constructor nor
 * AccountConfigurationResponseJsonAdapter rejects it. equals and hashCode compare both fields with
 * null-safe checks, and copy makes a fresh instance from its arguments.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
    generateAdapter = true
)
public final class AccountConfigurationResponse {
    public final String registrationUrl;
    public final String passwordUrl;

    public AccountConfigurationResponse(@Json(name = "registrationUrl") String registrationUrl,
            @Json(name = "passwordUrl") String passwordUrl) {
        this.registrationUrl = registrationUrl;
        this.passwordUrl = passwordUrl;
    }

    public final String getPasswordUrl() {
        return passwordUrl;
    }

    public final String getRegistrationUrl() {
        return registrationUrl;
    }

    public final AccountConfigurationResponse copy(@Json(name = "registrationUrl") String registrationUrl,
            @Json(name = "passwordUrl") String passwordUrl) {
        return new AccountConfigurationResponse(registrationUrl, passwordUrl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountConfigurationResponse)) {
            return false;
        }
        // Both URLs must match; a null on one side only makes the objects unequal.
        AccountConfigurationResponse response = (AccountConfigurationResponse) o;
        if (!Intrinsics.areEqual(registrationUrl, response.registrationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(passwordUrl, response.passwordUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String registrationUrl = this.registrationUrl;
        // The hash is the first field's hash times 31 plus the second field's hash, with null
        // counted as 0; for example, two null URLs give 0.
        int i = (registrationUrl == null ? 0 : registrationUrl.hashCode()) * 31;
        String passwordUrl = this.passwordUrl;
        return i + (passwordUrl != null ? passwordUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountConfigurationResponse(registrationUrl=" + registrationUrl + ", passwordUrl=" + passwordUrl
                + ")";
    }
}
