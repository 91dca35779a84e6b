package co.taltevio.mloterija.data.network.models.configuration;

import unnamed.FlagConfig;
import unnamed.JsonModel;
import unnamed.Preconditions;

/**
 * The JSON key is "detail", while the field is html.
 */
@JsonModel(
    generateAdapter = true
)
public final class ScratchcardResponse {
    public final String html;

    public ScratchcardResponse(@FlagConfig(name = "detail") String html) {
        this.html = html;
    }

    public final String getHtml() {
        return html;
    }

    public final ScratchcardResponse copy(@FlagConfig(name = "detail") String html) {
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
        if (!Preconditions.areEqual(html, response.html)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences html, so hashing an instance whose html is null throws.
        return html.hashCode();
    }

    @Override
    public String toString() {
        return "ScratchcardResponse(html=" + html + ")";
    }
}
