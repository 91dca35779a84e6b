package unnamed;

import okhttp3.ResponseBody;
import okio.Buffer;

import java.io.IOException;
import java.lang.annotation.Annotation;

/**
 * Helpers of the built-in converters.
 */
public final class Utils {

    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            // isInstance also matches subtypes of cls. An empty array gives false.
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** Reads the whole body into memory, so it can be used after the response is closed. */
    public static ResponseBody buffer(ResponseBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.source().readAll(buffer);
        // The original body's source has been read to its end by now, so only the returned body
        // can be read.
        return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
    }
}
