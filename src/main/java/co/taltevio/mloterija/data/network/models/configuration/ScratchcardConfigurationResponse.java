/*
 * Wraps a single ScratchcardResponse that is read from the JSON key value and exposed in Java as
 * info. ScratchcardConfigurationResponseJsonAdapter refuses a null or missing value, so instances
 * built from JSON always hold one.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
    generateAdapter = true
)
public final class ScratchcardConfigurationResponse {
    public final ScratchcardResponse info;

    /**
     * The JSON name value differs from the field name info, and copy repeats the same mapping.
     */
    public ScratchcardConfigurationResponse(@Json(
        name = "value"
    ) ScratchcardResponse info) {
        this.info = info;
    }

    public final ScratchcardResponse getInfo() {
        return info;
    }

    public final ScratchcardConfigurationResponse copy(@Json(name = "value") ScratchcardResponse info) {
        return new ScratchcardConfigurationResponse(info);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScratchcardConfigurationResponse)) {
            return false;
        }
        ScratchcardConfigurationResponse response = (ScratchcardConfigurationResponse) o;
        if (!Intrinsics.areEqual(info, response.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This calls hashCode on info directly with no null branch, so it relies on info being
        // set, as it is in instances built from JSON.
        return info.hashCode();
    }

    @Override
    public String toString() {
        return "ScratchcardConfigurationResponse(info=" + info + ")";
    }
}
