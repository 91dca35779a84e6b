package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * Sends a string or boxed primitive as a plain-text request body.
 */
public final class PrimitiveToJsonConverter implements Converter<Object, RequestBody> {
  public static final PrimitiveToJsonConverter INSTANCE = new PrimitiveToJsonConverter();
  /**
   * Plain text in UTF-8 for every value.
   */
  public static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

  @Override
  public RequestBody convert(Object value) {
    // String.valueOf turns null into the text "null", so a null value is sent rather than
    // rejected.
    return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
  }
}
