/*
 * Turns rewindable data into a transcoded resource in three steps. decodeResource tries each
 * decoder in list order on freshly rewound data and keeps the first non-null result. decode then
 * passes that result to the caller's callback to transform it, and the transcoder converts the
 * transformed resource to the final type. Failures of single decoders are gathered in a pooled
 * list and reported together only when no decoder gives a result.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes data of one type into a resource with the first decoder that handles it, lets the
 * callback transform the result and transcodes it.
 */
public class DecodePath<DataType, ResourceType, Transcode> {

    public interface DecodeCallback<ResourceType> {
        Resource<ResourceType> onResourceDecoded(Resource<ResourceType> resource);
    }

    public final List<? extends ResourceDecoder<DataType, ResourceType>> decoders;
    public final ResourceTranscoder<ResourceType, Transcode> transcoder;
    public final Pools.Pool<List<Throwable>> listPool;
    public final String failureMessage;

    public DecodePath(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<? extends ResourceDecoder<DataType, ResourceType>> decoders,
            ResourceTranscoder<ResourceType, Transcode> transcoder, Pools.Pool<List<Throwable>> listPool) {
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
        // Built once, so every failure of this path names its data, resource and transcode types,
        // for example "Failed DecodePath{InputStream->Bitmap->Drawable}".
        this.failureMessage = "Failed DecodePath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public Resource<Transcode> decode(DataRewinder<DataType> rewinder, int width, int height, Options options,
            DecodeCallback<ResourceType> callback) throws GlideException {
        // The list goes back to the pool in the finally block even when decoding throws, so
        // nothing may keep it after this call.
        List<Throwable> exceptions = Preconditions.checkNotNull(listPool.acquire());
        Resource<ResourceType> decoded;
        try {
            decoded = decodeResource(rewinder, width, height, options, exceptions);
        } finally {
            listPool.release(exceptions);
        }
        // Reached only after a successful decode, because decodeResource throws rather than return
        // null.
        Resource<ResourceType> transformed = callback.onResourceDecoded(decoded);
        return transcoder.transcode(transformed, options);
    }

    public final Resource<ResourceType> decodeResource(DataRewinder<DataType> rewinder, int width, int height,
            Options options, List<Throwable> exceptions) throws GlideException {
        Resource<ResourceType> result = null;
        for (ResourceDecoder<DataType, ResourceType> decoder : decoders) {
            try {
                // Rewinding before handles and again before decode gives each check and each
                // decoder the data from its start, since handles may consume part of it.
                DataType data = rewinder.rewindAndGet();
                if (decoder.handles(data, options)) {
                    data = rewinder.rewindAndGet();
                    result = decoder.decode(data, width, height, options);
                }
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                exceptions.add(e);
            }
            if (result != null) {
                break;
            }
        }
        if (result == null) {
            // Copied because the pooled list is released and reused once decode returns.
            throw new GlideException(failureMessage, new ArrayList<>(exceptions));
        }
        return result;
    }
}
