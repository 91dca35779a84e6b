/*
 * Collects the parts of an image loader and builds a Glide object from them. build fills each
 * unset executor, cache, pool, connectivity factory and engine with a default, then hands them all
 * to the Glide constructor. It writes each default back into its public field, so a second build
 * reuses the parts the first one created. The memory cache, bitmap pool and array pool all take
 * their sizes from one MemorySizeCalculator.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppComponentBuilder
{
    public Executor2 sourceExecutor;
    public Executor2 diskCacheExecutor ;
    public Executor2 animationExecutor ;
    public ConnectivityFactory.Factory connectivityFactory ;
    public MemorySizeCalculator memorySizeCalculator;
    public BitmapPool bitmapPool;
    public ArrayPool arrayPool;
    public MemoryCache memoryCache;
    public Engine engine ;

    /**
     * Final and already created, so callers fill this map instead of replacing it; build passes it
     * to Glide as it stands.
     */
    public final Map<Class<?>, ResourceTranscoder<?, ?>> transcoders = new ArrayMap<>();
    public List<RequestListener<Object>> defaultRequestListeners;
    public boolean isImageDecoderEnabledForBitmaps;
    public int logLevel = Log.INFO;
    public RequestManagerFactory.Factory requestManagerFactory;
    public RequestOptions defaultRequestOptions = new RequestOptions();
    public boolean isMemoryCacheable;
    public DiskCacheFactory diskCacheFactory;

    public Glide build(final Context context)
    {
        if (this.sourceExecutor == null) {
            this.sourceExecutor = Executor2.newSourceExecutor();
        }

        if (this.diskCacheExecutor == null) {
            this.diskCacheExecutor = Executor2.newDiskCacheExecutor();
        }

        if (this.animationExecutor == null) {
            this.animationExecutor = Executor2.newAnimationExecutor();
        }

        // This must run before the cache and pool steps below, because they read their sizes from
        // this calculator.
        if (this.memorySizeCalculator == null) {
            this.memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        }

        if (this.diskCacheFactory == null) {
            this.diskCacheFactory = new InternalCacheDiskCacheFactory();
        }

        if (this.memoryCache == null) {
            final int size = this.memorySizeCalculator.getMemoryCacheSize();
            // A size of zero or less gives a MemoryCacheAdapter instead of an LruResourceCache;
            // for example, getMemoryCacheSize() returning 0 picks the adapter.
            if (size > 0) {
                this.memoryCache = new LruResourceCache(size);
            }
            else {
                this.memoryCache = new MemoryCacheAdapter();
            }
        }

        if (this.bitmapPool == null) {
            this.bitmapPool = new LruBitmapPool(this.memorySizeCalculator.getBitmapPoolSize());
        }

        if (this.arrayPool == null) {
            this.arrayPool = new LruArrayPool(this.memorySizeCalculator.getArrayPoolSize());
        }

        if (this.connectivityFactory == null)
            this.connectivityFactory = new DefaultConnectivityFactory(context);

        // The engine is handed a fresh engine executor here and the animationExecutor
        // field, so a custom animation executor reaches it.
        if (this.engine == null) {
            // isMemoryCacheable stays false unless a caller sets it, because a Java boolean field
            // starts as false.
            this.engine = new Engine(
                    this.arrayPool,
                    this.connectivityFactory,
                    this.diskCacheExecutor,
                    this.sourceExecutor,
                    Executor2.newEngineExecutor(),
                    this.animationExecutor,
                    this.isMemoryCacheable
            );
        }

        // A list the caller supplies is wrapped in a read-only view, not copied, so changes made
        // through the caller's own reference still show through.
        if (this.defaultRequestListeners == null) {
            this.defaultRequestListeners = Collections.emptyList();
        }
        else {
            this.defaultRequestListeners = Collections.unmodifiableList(this.defaultRequestListeners);
        }

        // build never gives requestManagerFactory a default, so the wrapper may get null here.
        final RequestManagerFactory requestManagerFactory =
                new RequestManagerFactory(this.requestManagerFactory);

        return new Glide(
                context,
                this.engine,
                this.arrayPool,
                this.memoryCache,
                this.bitmapPool,
                requestManagerFactory,
                this.diskCacheFactory,
                this.logLevel,
                this.defaultRequestOptions.lock(),
                this.transcoders,
                this.defaultRequestListeners,
                this.isImageDecoderEnabledForBitmaps
        );
    }

    /**
     * Same effect as assigning the public field; it only counts if called before build.
     */
    public void setRequestManagerFactory(RequestManagerFactory.Factory requestManagerFactory) {
        this.requestManagerFactory = requestManagerFactory;
    }
}
