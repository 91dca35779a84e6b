package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

/**
 * Reads a whole response body as one Byte value.
 */
public final class ByteConverter implements Converter<ResponseBody, Byte> {
  public static final ByteConverter INSTANCE = new ByteConverter();

  @Override
  public Byte convert(ResponseBody value) throws IOException {
    // Throws NumberFormatException for text that is not a whole number in -128..127, surrounding
    // whitespace included.
    return Byte.valueOf(value.string());
  }
}
