package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {

    public final Class<Data> dataClass;
    public final kf2<List<Throwable>> listPool;
    public final List<? extends j90<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                    List<j90<Data, ResourceType, Transcode>> decodePaths, kf2<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.listPool = listPool;
        this.decodePaths = vf2.c(decodePaths);
        // Built once here so that every failed load reuses the same text.
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->"
                + transcodeClass.getSimpleName() + "}";
    }

    public ar2<Transcode> load(a80<Data> rewinder, f92 options, int width,
                               int height, j90.a<ResourceType> decodeCallback) throws c61 {
        // The list comes from listPool and goes back in finally, even when loading throws.
        List<Throwable> throwables = vf2.d(listPool.b());
        try {
            return loadWithExceptions(rewinder, options, width, height, decodeCallback, throwables);
        } finally {
            listPool.a(throwables);
        }
    }

    public final ar2<Transcode> loadWithExceptions(a80<Data> rewinder, f92 options,
                                                   int width, int height, j90.a<ResourceType> decodeCallback,
                                                   List<Throwable> exceptions) throws c61 {

        ar2<Transcode> result = null;
        // Paths are tried in order. The first non-null result wins, and later paths never run.
        for (int i = 0, size = decodePaths.size(); i < size; i++) {
            j90<Data, ResourceType, Transcode> path = decodePaths.get(i);
            try {
                result = path.a(rewinder, width, height, options, decodeCallback);
            } catch (c61 e) {
                // A failing path only records its exception, and the loop moves on to the next
                // path.
                exceptions.add(e);
            }
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // The exceptions are copied because the pooled list is handed back to the pool after
            // this returns.
            throw new c61(failureMessage, new ArrayList<>(exceptions));
        }

        return result;
    }

    @Override
    public String toString() {
        return "LoadPath{" + "decodePaths=" + Arrays.toString(decodePaths.toArray()) + '}';
    }
}
