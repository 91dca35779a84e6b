package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.ByteString;
import retrofit2.Converter;

import java.io.IOException;

/**
 * Reads a JSON response body through a Moshi adapter; a leading UTF-8 byte-order mark is skipped
 * and anything after the JSON document is an error.
 */
public final class JsonResponseBodyAdapter<T> implements Converter<ResponseBody, T> {
  public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");

  public final JsonAdapter<T> adapter;

  public JsonResponseBodyAdapter(JsonAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    BufferedSource source = value.source();
    try {
      // rangeEquals only peeks. The three BOM bytes are skipped only when present, because
      // JsonReader would reject them.
      if (source.rangeEquals(0, UTF8_BOM)) {
        source.skip(UTF8_BOM.size());
      }
      JsonReader reader = JsonReader.of(source);
      T result = adapter.fromJson(reader);
      // Content after the first value, for example {"a":1}x, is an error rather than being
      // ignored.
      if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
        throw new JsonDataException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // The body is closed on every path, errors included.
      value.close();
    }
  }
}
