/*
 * Converts a Retrofit response body into a single Character by reading the whole body as text.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

/**
 * Reads a response body of exactly one character.
 */
public final class CharacterConverter implements Converter<ResponseBody, Character> {
  public static final CharacterConverter INSTANCE = new CharacterConverter();

  @Override
  public Character convert(ResponseBody value) throws IOException {
    String body = value.string();
    // Any other length is refused, so an empty body or "ab" fails here instead of returning a
    // partial character.
    if (body.length() != 1) {
      throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
    }
    return body.charAt(0);
  }
}
