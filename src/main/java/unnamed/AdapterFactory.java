/*
 * Each method returns its argument unchanged, typed as the interface it implements, so callers
 * depend only on the interface.
 */
package unnamed;

public class AdapterFactory {

    public DialogHandler adaptDocument(DialogHelper document) {
        return document;
    }

    public LayoutAdapter adaptLayout(LayoutAdapterImpl layout) {
        return layout;
    }

    public CacheAdapter adaptCache(CacheAdapterImpl glide) {
        return glide;
    }
}
