package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Loads typefaces from font resource entries, either provider requests or bundled font files, and
 * caches successful results keyed by package, family, weight, resource id and style. The static
 * block picks one implementation by Android API level, and every file-based load goes through it.
 * Provider entries first try a system font with the requested family name and only then issue a
 * font request, with the caller's callback wrapped for the result.
 */
public class TypefaceLoader {
    public static TypefaceImpl impl;

    /**
     * Shared by loadFont and loadFromProvider for storing and by getCached for lookup, all through
     * createCacheKey.
     */
    public static final BoundedCache<String, Typeface> fontCache;

    static {
        // Checked from the newest API down, so the first matching branch wins; API 24 and 25 use
        // the base implementation when TypefaceImplApi24.isUsable() is false.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new TypefaceImplApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new TypefaceImplApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new TypefaceImplApi26();
        } else if (Build.VERSION.SDK_INT >= 24 && TypefaceImplApi24.isUsable()) {
            impl = new TypefaceImplApi24();
        } else {
            impl = new TypefaceImplBase();
        }
        fontCache = new BoundedCache<>(16);
    }

    public static Typeface createStyled(Context context, Typeface baseTypeface, int style) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        // The context only has to be non-null; Typeface.create alone applies the style.
        return Typeface.create(baseTypeface, style);
    }

    /**
     * 加载字体，成功时按资源 key 缓存
     */
    public static Typeface loadFont(Context context, FontEntries.FamilyEntry request, Resources resources,
                                    int resId, String family, int fontWeight,
                                    int fontStyle, ResourceFonts.FontCallback callback,
                                    Handler handler, boolean isAsync) {
        Typeface typeface;
        if (request instanceof FontEntries.ProviderEntry) {
            FontEntries.ProviderEntry req = (FontEntries.ProviderEntry) request;
            // A system font with that family name is reported to the callback and returned at
            // once, without being cached.
            typeface = createFromName(req.getFamilyName());
            if (typeface != null) {
                if (callback != null) {
                    callback.callbackSuccess(typeface, handler);
                }
                return typeface;
            }

            // Async loads block only when the fetch strategy is 0, and sync loads block only when
            // there is no callback. Example: isAsync false with a callback gives a non-blocking
            // fetch with timeout -1.
            boolean blockingFetch = isAsync
                    ? req.getFetchStrategy() == 0 : callback == null;
            int timeout = isAsync ? req.getTimeout() : -1;
            Handler newHandler = ResourceFonts.FontCallback.resolveHandler(handler);
            FontCallbackWrapper wrapper =
                    new FontCallbackWrapper(callback);
            // Only a non-null typeface returned by this call is cached; a typeface delivered later
            // through the wrapper is not.
            typeface = FontRequests.requestFont(context, req.getRequest(), fontStyle,
                    blockingFetch, timeout, newHandler,
                    wrapper);
        } else {
            // Every non-provider entry is cast to FileEntry, so any other entry type throws
            // ClassCastException.
            typeface = impl.createFromFamilyEntry(context, (FontEntries.FileEntry) request, resources,
                    fontStyle);
            if (callback != null) {
                if (typeface != null) {
                    callback.callbackSuccess(typeface, handler);
                } else {
                    // 错误码为-3
                    callback.callbackFailure(-3, handler);
                }
            }
        }
        if (typeface != null) {
            fontCache.put(createCacheKey(resources, resId, family, fontWeight, fontStyle), typeface);
        }
        return typeface;
    }

    public static Typeface loadFromProvider(Context context, Resources resources, int id, String family,
                                            int fontWeight, int fontStyle) {
        Typeface typeface = impl.createFromResource(context, resources, id, family, fontStyle);
        if (typeface != null) {
            String key = createCacheKey(resources, id, family, fontWeight, fontStyle);
            fontCache.put(key, typeface);
        }
        return typeface;
    }

    /**
     * Example: package "app", family "sans", weight 400, id 7 and style 0 give "app-sans-400-7-0".
     */
    public static String createCacheKey(Resources resources, int id, String family, int fontWeight,
                                        int fontStyle) {
        // 根据字体资源包，字体族，字体权重，字体id，类型五部分返回key
        return resources.getResourcePackageName(id)
                + '-' + family + '-' + fontWeight + '-' + id + '-' + fontStyle;
    }

    /**
     * 按名字创建系统字体，与默认字体相同时返回null
     * @param familyName
     * @return
     */
    public static Typeface createFromName(String familyName) {
        if (familyName != null && !familyName.isEmpty()) {
            Typeface nameTypeface = Typeface.create(familyName, Typeface.NORMAL);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            // Typeface.create returns the default font for an unknown family name, so equality
            // with the default marks the name as unresolved.
            if (nameTypeface != null && !nameTypeface.equals(defaultTypeface)) {
                return nameTypeface;
            }
        }
        return null;
    }

    public static Typeface findFromFiles(Context context, CancellationSignal cancellationSignal,
                                         FontRequests.FontInfo[] fonts, int style) {
        // Delegates to the API-level implementation; the result is not cached.
        return impl.createFromFontInfos(context, cancellationSignal, fonts, style);
    }

    public static Typeface getCached(Resources resources, int id, String family, int fontWeight,
                                     int fontStyle) {
        return fontCache.get(createCacheKey(resources, id, family, fontWeight, fontStyle));
    }

    /**
     * Adapts font request results to the caller's FontCallback and does nothing when no callback
     * was given.
     */
    public static class FontCallbackWrapper extends FontRequests.RequestCallback {
        public ResourceFonts.FontCallback callback;

        public FontCallbackWrapper(ResourceFonts.FontCallback cb) {
            callback = cb;
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            if (callback != null) {
                callback.onFailed(reason);
            }
        }

        @Override
        public void onFontReady(Typeface typeface) {
            if (callback != null) {
                callback.onRetrieved(typeface);
            }
        }
    }

}
