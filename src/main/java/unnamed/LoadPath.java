/*
 * Tries a non-empty list of DecodePath steps in order for one data type and returns the first
 * resource any of them produces. load borrows a list from the pool, loadWithExceptions collects
 * each path's GlideException into it, and a finally block gives the list back whether loading
 * succeeds or throws. When no path yields a resource, a single GlideException carrying a copy of
 * all collected causes is thrown.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {

    public final Class<Data> dataClass;
    public final Pools.Pool<List<Throwable>> listPool;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                    List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.listPool = listPool;
        // An empty list is rejected here, so every load has at least one path to try.
        this.decodePaths = Preconditions.checkNotEmpty(decodePaths);
        // Built once so that every failure reuses the same message naming the data, resource and
        // transcode classes.
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->"
                + transcodeClass.getSimpleName() + "}";
    }

    public Resource<Transcode> load(DataRewinder<Data> rewinder, Options options, int width,
                               int height, DecodePath.DecodeCallback<ResourceType> decodeCallback) throws GlideException {
        // The pool must hand back a list; a null from acquire fails here before any decoding
        // starts.
        List<Throwable> throwables = Preconditions.checkNotNull(listPool.acquire());
        try {
            return loadWithExceptions(rewinder, options, width, height, decodeCallback, throwables);
        } finally {
            listPool.release(throwables);
        }
    }

    public final Resource<Transcode> loadWithExceptions(DataRewinder<Data> rewinder, Options options,
                                                   int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback,
                                                   List<Throwable> exceptions) throws GlideException {

        Resource<Transcode> result = null;
        // Earlier paths win, and a later one runs only after every earlier one threw or returned
        // null.
        for (int i = 0, size = decodePaths.size(); i < size; i++) {
            DecodePath<Data, ResourceType, Transcode> path = decodePaths.get(i);
            try {
                result = path.decode(rewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                // A path that throws is recorded, and the loop moves on to the next path.
                exceptions.add(e);
            }
            // A null result with no exception also counts as a miss, so the next path is tried
            // without any cause being recorded.
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // The causes are copied because the pooled list is cleared and reused after release;
            // two failing paths give one exception with two causes.
            throw new GlideException(failureMessage, new ArrayList<>(exceptions));
        }

        return result;
    }

    @Override
    public String toString() {
        return "LoadPath{" + "decodePaths=" + Arrays.toString(decodePaths.toArray()) + '}';
    }
}
