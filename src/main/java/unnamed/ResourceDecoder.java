/*
 * Glide decoder contract: canHandle checks a source against the options, then decode builds a
 * resource of the given size.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean canHandle(T source, Options decodeOptions) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options decodeOptions) throws IOException;
}
