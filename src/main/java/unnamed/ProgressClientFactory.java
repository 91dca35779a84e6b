/*
 * Copies an OkHttp client and adds a network interceptor that wraps each response body in
 * ProgressBody. Reading that body through source() goes through a forwarding source. After every
 * read, that source reports the running byte total, the body's declared length and an end flag to
 * the listener. The client passed in is not changed; only the returned copy reports progress.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A copy of a client whose response bodies report how many bytes have been read, for downloads
 * that show their progress.
 */
public final class ProgressClientFactory {

    public interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }

    public static OkHttpClient withProgress(OkHttpClient client, ProgressListener listener) {
        return client.newBuilder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    // Only the body is swapped; status and headers come over through newBuilder.
                    return response.newBuilder()
                            .body(new ProgressBody(response.body(), listener))
                            .build();
                })
                .build();
    }

    static final class ProgressBody extends ResponseBody {
        final ResponseBody body;
        final ProgressListener listener;
        BufferedSource source;

        ProgressBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override public MediaType contentType() {
            return body.contentType();
        }

        @Override public long contentLength() {
            return body.contentLength();
        }

        /**
         * The wrapping source is built once and cached, so repeated source() calls share one
         * running total; the listener is called on whatever thread reads the body.
         */
        @Override public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long total = 0L;

                    @Override public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // At end of stream read is -1, which must not be added: reads of 8192,
                        // 8192 and 100 and then -1 give totals 8192, 16384, 16484 and 16484, with
                        // done true only on the last call.
                        total += read != -1 ? read : 0;
                        // contentLength is -1 when the length is unknown, and the listener then
                        // receives -1 as the size.
                        listener.update(total, body.contentLength(), read == -1);
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
