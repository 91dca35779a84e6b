package unnamed;

import java.io.IOException;

/** Parses the text of a {@link ResponseContent} as a {@link Float}. */
public final class FloatParser implements ValueConverter<ResponseContent, Float> {
  public static final FloatParser INSTANCE = new FloatParser();

  @Override
  public Float convert(ResponseContent value) throws IOException {
    // Float.valueOf accepts surrounding whitespace; text that is not a float throws
    // NumberFormatException.
    return Float.valueOf(value.string());
  }
}
