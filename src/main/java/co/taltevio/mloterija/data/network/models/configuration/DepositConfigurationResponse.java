/*
 * Immutable single-field holder for the deposit URL in a deposit configuration reply, read under
 * the JSON key depositUrlPost. The value may be null, since neither this class nor
 * DepositConfigurationResponseJsonAdapter checks it. Equality, hashing and copy all depend on that
 * one string.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
    generateAdapter = true
)
public final class DepositConfigurationResponse {
    public final String depositUrlPost;

    public DepositConfigurationResponse(@Json(name = "depositUrlPost") String depositUrlPost) {
        this.depositUrlPost = depositUrlPost;
    }

    public final String getDepositUrlPost() {
        return depositUrlPost;
    }

    public final DepositConfigurationResponse copy(@Json(name = "depositUrlPost") String depositUrlPost) {
        return new DepositConfigurationResponse(depositUrlPost);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DepositConfigurationResponse)) {
            return false;
        }
        DepositConfigurationResponse response = (DepositConfigurationResponse) o;
        // The comparison is null-safe, so two null URLs are equal.
        if (!Intrinsics.areEqual(depositUrlPost, response.depositUrlPost)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String depositUrlPost = this.depositUrlPost;
        // With one field, the hash is just that string's hash, or 0 when it is null, with no
        // multiplier.
        return depositUrlPost == null ? 0 : depositUrlPost.hashCode();
    }

    @Override
    public String toString() {
        return "DepositConfigurationResponse(depositUrlPost=" + depositUrlPost + ")";
    }
}
