package unnamed;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Factory for converters of String, the Java primitive types and their wrapper classes.
 */

public final class PrimitiveAdapterFactory extends Converter.Factory {

    public static PrimitiveAdapterFactory create() {
        // A new instance on every call, though it holds no state.
        return new PrimitiveAdapterFactory();
    }

    /**
     * Gets the request converter for the type, or null when the type is not supported.
     *
     * @param type                 the type
     * @param parameterAnnotations the parameter annotations
     * @param methodAnnotations    the method annotations
     * @param retrofit             the retrofit
     * @return the converter or null
     */
    @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Compares by identity with Class objects, so only these exact classes match.
        // Parameterized or wildcard types never do. One converter serves every matching type on
        // the request side.
        if (type == String.class
            || type == boolean.class || type == Boolean.class
            || type == byte.class || type == Byte.class
            || type == char.class || type == Character.class
            || type == double.class || type == Double.class
            || type == float.class || type == Float.class
            || type == int.class || type == Integer.class
            || type == long.class || type == Long.class
            || type == short.class || type == Short.class
        ) {
            return PrimitiveToJsonConverter.INSTANCE;
        }
        return null;
    }

    /**
     * Gets the response converter for the type, or null when the type is not supported.
     *
     * @param rawType              the type
     * @param parameterAnnotations the annotations
     * @param retrofit             the retrofit
     * @return the converter or null
     */
    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type rawType,
        Annotation[] parameterAnnotations, Retrofit retrofit) {
        // The response side needs one converter per value type. The primitive and its wrapper
        // share the same converter, e.g. int and Integer both get IntegerConverter.
        if (rawType == String.class) {
            return StringResponseConverter.INSTANCE;
        }
        if (rawType == boolean.class || rawType == Boolean.class) {
            return BooleanConverter.INSTANCE;
        }
        if (rawType == byte.class || rawType == Byte.class) {
            return ByteConverter.INSTANCE;
        }
        if (rawType == char.class || rawType == Character.class) {
            return CharacterConverter.INSTANCE;
        }
        if (rawType == double.class || rawType == Double.class) {
            return DoubleConverter.INSTANCE;
        }
        if (rawType == float.class || rawType == Float.class) {
            return FloatParser.INSTANCE;
        }
        if (rawType == int.class || rawType == Integer.class) {
            return IntegerConverter.INSTANCE;
        }
        if (rawType == long.class || rawType == Long.class) {
            return LongConverter.INSTANCE;
        }
        if (rawType == short.class || rawType == Short.class) {
            return ShortConverter.INSTANCE;
        }
        // Any other type is unsupported and yields null, matching the request side.
        return null;
    }

}
