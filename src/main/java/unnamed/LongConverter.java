package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

/**
 * Reads a whole response body as one Long value.
 */
public final class LongConverter implements Converter<ResponseBody, Long> {
  public static final LongConverter INSTANCE = new LongConverter();

  @Override
  public Long convert(ResponseBody value) throws IOException {
    // The body must be a plain decimal long. Surrounding whitespace or other text throws
    // NumberFormatException. For example, "42" gives 42.
    return Long.valueOf(value.string());
  }
}
