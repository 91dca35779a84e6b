package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads a whole file into a ByteBuffer. It accepts every File, because a always returns true.
 */
public class FileByteBufferLoader implements uy1<File, ByteBuffer> {

    @Override
    public uy1.a<ByteBuffer> b(File file, int width, int height, f92 options) {
        return new uy1.a<>(new t52(file), new ByteBufferFetcher(file));
    }

    @Override
    public boolean a(File file) {
        return true;
    }

    public static class FileByteBufferFactory implements vy1<File, ByteBuffer> {
        @Override
        public uy1<File, ByteBuffer> c(f02 multiFactory) {
            return new FileByteBufferLoader();
        }

        @Override
        public void a() {
            // Do nothing.
        }
    }

    public static final class ByteBufferFetcher implements u70<ByteBuffer> {
        public final File file;

        public ByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void c(hh2 priority, u70.a<? super ByteBuffer> callback) {
            ByteBuffer result;
            try {
                // The file is read inside c itself, so cancel has nothing to stop.
                result = dl.a(file);
            } catch (IOException e) {
                // The failure is logged only when this tag is loggable at DEBUG. It is always
                // reported through callback.d.
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.d(e);
                // Returning here makes the callback get exactly one of d or g.
                return;
            }

            callback.g(result);
        }

        @Override
        public void b() {
            // Nothing to do.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        @Override
        public e80 e() {
            return e80.LOCAL;
        }
    }
}
