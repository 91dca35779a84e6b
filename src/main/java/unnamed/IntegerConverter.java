package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

/**
 * Reads a whole response body as one Integer value.
 */
public final class IntegerConverter implements Converter<ResponseBody, Integer> {
  public static final IntegerConverter INSTANCE = new IntegerConverter();

  @Override
  public Integer convert(ResponseBody value) throws IOException {
    // The whole body is read as text: "42" gives 42. Any other text, surrounding whitespace
    // included, throws NumberFormatException.
    return Integer.valueOf(value.string());
  }
}
