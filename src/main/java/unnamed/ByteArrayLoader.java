/*
 * Glide model loader that turns an in-memory byte array into data Glide can decode. A factory
 * builds the loader around a ByteDecoder. For each request, buildLoadData pairs a cache key for
 * the array with a fetcher. The fetcher's loadData runs the decoder on the calling thread and
 * hands the result straight to Glide's callback, reporting the source as DataSource.LOCAL.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final ByteDecoder<Data> converter;

    /**
     * Turns the raw bytes into the target data type; the fetcher reports getDataClass to Glide as
     * the type it produces.
     */
    public interface ByteDecoder<Data> {
        Data convert(byte[] bArr);

        Class<Data> getDataClass();
    }

    public ByteArrayLoader(ByteDecoder<Data> byteDecoder) {
        this.converter = byteDecoder;
    }

    @Override // unnamed.ModelLoader
    public boolean handles(byte[] bArr) {
        // Accepts every byte array, empty ones included, so this loader never declines a byte[]
        // model.
        return true;
    }

    @Override // unnamed.ModelLoader
    public ModelLoader.LoadData<Data> buildLoadData(byte[] bArr, int i, int i2, Options decodeOptions) {
        byte[] bArr2 = bArr;
        // ObjectKey compares by the array's equals, which for Java arrays is identity, so two
        // arrays with equal contents get different cache keys. Width, height and options play no
        // part.
        return new ModelLoader.LoadData<>(new ObjectKey(bArr2), new ByteArrayFetcher<>(bArr2, this.converter));
    }

    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] data;
        public final ByteDecoder<Data> decoder;

        public ByteArrayFetcher(byte[] bArr, ByteDecoder<Data> byteDecoder) {
            this.data = bArr;
            this.decoder = byteDecoder;
        }

        @Override // unnamed.DataFetcher
        public Class<Data> getDataClass() {
            return this.decoder.getDataClass();
        }

        @Override // unnamed.DataFetcher
        public void cleanup() {
        }

        /**
         * Empty because loadData finishes before returning, so no work is ever left in flight to
         * stop.
         */
        @Override // unnamed.DataFetcher
        public void cancel() {
        }

        @Override // unnamed.DataFetcher
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override // unnamed.DataFetcher
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> dataCallback) {
            // onDataReady is called once per load and onLoadFailed never is, so an exception
            // thrown by convert propagates to whoever called loadData.
            dataCallback.onDataReady(this.decoder.convert(this.data));
        }
    }

    public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override // unnamed.ModelLoaderFactory
        public void teardown() {
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new ByteDecoder<InputStream>() {
                @Override // unnamed.ByteArrayLoader.ByteDecoder
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override // unnamed.ByteArrayLoader.ByteDecoder
                public InputStream convert(byte[] bArr) {
                    // Reads the caller's array in place; the bytes are not copied.
                    return new ByteArrayInputStream(bArr);
                }
            });
        }
    }

    public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override // unnamed.ModelLoaderFactory
        public void teardown() {
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new ByteDecoder<ByteBuffer>() {
                @Override // unnamed.ByteArrayLoader.ByteDecoder
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override // unnamed.ByteArrayLoader.ByteDecoder
                public ByteBuffer convert(byte[] bArr) {
                    // wrap shares the array, with position 0 and limit equal to its length, so
                    // later writes to the array show through the buffer.
                    return ByteBuffer.wrap(bArr);
                }
            });
        }
    }
}
