/*
 * Caches a Glide LoadPath for each triple of data, resource and transcode class. When a triple is
 * put with no path, EMPTY_PATH is stored instead, so a known miss differs from a triple never put.
 * Map access is synchronized on the map itself. Lookups reuse one MultiClassKey parked in keyRef,
 * and a new key is created only when none is parked. put always creates a new key, since the key
 * stored in the map must not change later.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    // Stored for class combinations that have no load path
    public static final LoadPath<?, ?, ?> EMPTY_PATH =
            new LoadPath(Object.class, Object.class, Object.class,
                    Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)),
                    null);
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap();
    public final AtomicReference<MultiClassKey> keyRef = new AtomicReference();

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> result;
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        synchronized (this.cache) {
            // The result is null for a triple never put, and EMPTY_PATH for one put with null;
            // isEmptyPath tells the second case apart.
            result = (LoadPath) this.cache.get(key);
        }
        // The key goes back to keyRef after the lookup. It was never stored in the map, so the
        // next obtainKey may overwrite its classes.
        this.keyRef.set(key);
        return result;
    }

    public final MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) gives the parked key to one caller only, so concurrent lookups never
        // share a key; the caller that finds null allocates its own.
        MultiClassKey key = (MultiClassKey) this.keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> loadPath) {
        synchronized (this.cache) {
            ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cacheMap = this.cache;
            MultiClassKey key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            if (loadPath == null) {
                loadPath = EMPTY_PATH;
            }
            cacheMap.put(key, loadPath);
        }
    }

    public boolean isEmptyPath(LoadPath<?, ?, ?> path) {
        return EMPTY_PATH.equals(path);
    }
}
