package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

/** Parses the text of a {@link ResponseContent} as a {@link Float}. */
public final class FloatParser implements Converter<ResponseBody, Float> {
  public static final FloatParser INSTANCE = new FloatParser();

  @Override
  public Float convert(ResponseBody value) throws IOException {
    // Float.valueOf accepts surrounding whitespace; text that is not a float throws
    // NumberFormatException.
    return Float.valueOf(value.string());
  }
}
