package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Converter factory that builds each request or response converter from a JSON adapter looked up
 * per call for the type and its qualifier annotations.
 */
public final class MoshiAdapterFactory extends BodyConverter.Factory {

    public static MoshiAdapterFactory create(JsonParser moshi) {
        // All three flags are false, so adapters are used exactly as the parser returns them.
        return new MoshiAdapterFactory(Objects.requireNonNull(moshi, "moshi == null"), false, false, false);
    }

    public final JsonParser moshi;
    public final boolean nullable;
    public final boolean nonNull;
    public final boolean lenient;

    public MoshiAdapterFactory(JsonParser moshi, boolean nullable, boolean nonNull, boolean lenient) {
        this.moshi = moshi;
        this.nullable = nullable;
        this.nonNull = nonNull;
        this.lenient = lenient;
    }

    @Override public BodyConverter<?, RequestContent> toJsonAdapter(Type type,
        Annotation[] annotations,
        Annotation[] methodAnnotations,
        ServiceClient retrofit) {
        Set<? extends Annotation> moshiAnnotations = qualifierAnnotations(annotations);
        JsonCodec<Object> adapter = moshi.adapter(type, moshiAnnotations);
        // Wrappers apply in this order, so with both nullable and nonNull set, nonNull is
        // outermost.
        if (nullable) adapter = adapter.nullable();
        if (nonNull) adapter = adapter.nonNull();
        if (lenient) adapter = adapter.lenient();
        return new JsonRequestBodyAdapter<>(adapter);
    }

    @Override public BodyConverter<ResponseContent, ?> fromJsonAdapter(Type type, Annotation[] annotations,
        ServiceClient retrofit) {
        Set<? extends Annotation> moshiAnnotations = qualifierAnnotations(annotations);
        JsonCodec<Object> adapter = moshi.adapter(type, moshiAnnotations);
        if (nullable) adapter = adapter.nullable();
        if (nonNull) adapter = adapter.nonNull();
        if (lenient) adapter = adapter.lenient();
        return new JsonResponseBodyAdapter<>(adapter);
    }

    /**
     * Keeps only annotations whose own type carries QualifierAnnotation, in input order. The set
     * is allocated only when one matches; otherwise the shared empty set is returned.
     */
    public static Set<? extends Annotation> qualifierAnnotations(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(QualifierAnnotation.class)) {
                if (result == null) result = new LinkedHashSet<>();
                result.add(annotation);
            }
        }
        return result != null
            ? Collections.unmodifiableSet(result)
            : Collections.<Annotation>emptySet();
    }
}
