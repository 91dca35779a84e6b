package unnamed;

/** Kotlin's collectionSizeOrDefault under the name Loto's result rows call it by. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // defaultSize is handed on unchanged to CollectionUtils.sizeOrDefault.
        return CollectionUtils.sizeOrDefault(iterable, defaultSize);
    }
}
