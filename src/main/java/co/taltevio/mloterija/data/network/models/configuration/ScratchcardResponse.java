/*
 * Immutable holder for one string, stored in the field html but read from the JSON key detail,
 * used as the nested value of ScratchcardConfigurationResponse. equals is null-safe, while
 * hashCode and toString use the field directly.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
    generateAdapter = true
)
public final class ScratchcardResponse {
    public final String html;

    public ScratchcardResponse(@Json(name = "detail") String html) {
        this.html = html;
    }

    public final String getHtml() {
        return html;
    }

    public final ScratchcardResponse copy(@Json(name = "detail") String html) {
        return new ScratchcardResponse(html);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScratchcardResponse)) {
            return false;
        }
        ScratchcardResponse response = (ScratchcardResponse) o;
        if (!Intrinsics.areEqual(html, response.html)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing requires html to be non-null, since this calls hashCode on it directly.
        return html.hashCode();
    }

    @Override
    public String toString() {
        return "ScratchcardResponse(html=" + html + ")";
    }
}
