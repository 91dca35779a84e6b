package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

/**
 * Reads a whole response body as one Double value.
 */
public final class DoubleConverter implements Converter<ResponseBody, Double> {
  public static final DoubleConverter INSTANCE = new DoubleConverter();

  @Override
  public Double convert(ResponseBody value) throws IOException {
    // The whole body is read as text; "12.5" gives 12.5, and an empty or non-numeric body throws
    // NumberFormatException.
    return Double.valueOf(value.string());
  }
}
