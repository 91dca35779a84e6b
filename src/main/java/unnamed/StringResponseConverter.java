package unnamed;

import java.io.IOException;

public final class StringResponseConverter implements ResponseConverter<HttpResponseBody, String> {
    /**
     * Holds no state, so one shared instance serves every conversion.
     */
    public static final StringResponseConverter INSTANCE = new StringResponseConverter();

    @Override
    public String convert(HttpResponseBody value) throws IOException {
        return value.string();
    }
}
