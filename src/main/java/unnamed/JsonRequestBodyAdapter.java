/*
 * Retrofit request converter. It writes a value as JSON through the given Moshi adapter into an
 * in-memory buffer, then wraps the bytes as a request body typed application/json in UTF-8.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

import java.io.IOException;

/**
 * Writes a value as a JSON request body through its Moshi adapter.
 */
public final class JsonRequestBodyAdapter<T> implements Converter<T, RequestBody> {
  public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

  public final JsonAdapter<T> adapter;

  public JsonRequestBodyAdapter(JsonAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override
  public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    // The whole body is serialised here, before the request is built, so an adapter failure
    // surfaces from convert and not while the request is being sent.
    JsonWriter writer = JsonWriter.of(buffer);
    adapter.toJson(writer, value);
    // readByteString drains the buffer into an immutable byte string, so the body holds fixed
    // bytes that can be written more than once.
    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
  }
}
