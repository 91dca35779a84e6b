/*
 * Supplies Retrofit converters that turn request and response bodies to and from JSON with a Moshi
 * adapter. The adapter is looked up by the declared type together with its JSON qualifier
 * annotations. Both converter methods build the adapter the same way, then wrap it according to
 * three flags fixed at construction. create sets all three flags to false, so the plain adapter is
 * used.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class MoshiAdapterFactory extends Converter.Factory {

    public static MoshiAdapterFactory create(Moshi moshi) {
        return new MoshiAdapterFactory(Objects.requireNonNull(moshi, "moshi == null"), false, false, false);
    }

    public final Moshi moshi;
    public final boolean nullable;
    public final boolean nonNull;
    public final boolean lenient;

    public MoshiAdapterFactory(Moshi moshi, boolean nullable, boolean nonNull, boolean lenient) {
        this.moshi = moshi;
        this.nullable = nullable;
        this.nonNull = nonNull;
        this.lenient = lenient;
    }

    @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
        Annotation[] annotations,
        Annotation[] methodAnnotations,
        Retrofit retrofit) {
        // Only annotations whose own type carries @JsonQualifier take part in the adapter lookup;
        // other parameter annotations are ignored.
        Set<? extends Annotation> moshiAnnotations = qualifierAnnotations(annotations);
        JsonAdapter<Object> adapter = moshi.adapter(type, moshiAnnotations);
        // The wrappers apply in the order nullSafe, nonNull, lenient, each wrapping the adapter
        // built so far.
        if (nullable) adapter = adapter.nullSafe();
        if (nonNull) adapter = adapter.nonNull();
        if (lenient) adapter = adapter.lenient();
        return new JsonRequestBodyAdapter<>(adapter);
    }

    /**
     * Responses use the same adapter setup as requests, but the adapter is wrapped in
     * JsonResponseBodyAdapter.
     */
    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
        Retrofit retrofit) {
        Set<? extends Annotation> moshiAnnotations = qualifierAnnotations(annotations);
        JsonAdapter<Object> adapter = moshi.adapter(type, moshiAnnotations);
        if (nullable) adapter = adapter.nullSafe();
        if (nonNull) adapter = adapter.nonNull();
        if (lenient) adapter = adapter.lenient();
        return new JsonResponseBodyAdapter<>(adapter);
    }

    /**
     * A LinkedHashSet keeps qualifiers in declaration order. With no qualifier found, no set is
     * allocated and the shared empty set is returned; otherwise an unmodifiable view of the found
     * set is returned.
     */
    public static Set<? extends Annotation> qualifierAnnotations(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) result = new LinkedHashSet<>();
                result.add(annotation);
            }
        }
        return result != null
            ? Collections.unmodifiableSet(result)
            : Collections.<Annotation>emptySet();
    }
}
