package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

/**
 * Reads a whole response body as one Boolean value.
 */
public final class BooleanConverter implements Converter<ResponseBody, Boolean> {
  public static final BooleanConverter INSTANCE = new BooleanConverter();

  @Override
  public Boolean convert(ResponseBody value) throws IOException {
    // Only a body of "true", in any case, gives true. Anything else, including surrounding
    // whitespace, gives false.
    return Boolean.valueOf(value.string());
  }
}
