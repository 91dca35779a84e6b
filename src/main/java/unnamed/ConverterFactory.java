/*
 * Supplies Retrofit with converters for raw OkHttp bodies. Request parameters already typed as
 * RequestBody pass through unchanged, and responses declared as ResponseBody, Void or Kotlin Unit
 * get a matching singleton converter. For any other type both factory methods return null, which
 * Retrofit treats as not handled, so it moves on to the next registered factory. The nested
 * converters keep no state, so each one is shared through its INSTANCE field.
 */
package unnamed;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterFactory extends Converter.Factory {

    /**
     * Starts true and becomes false the first time resolving Unit fails. After that, Unit response
     * types are no longer matched here and end at the final return null.
     */
    public boolean completableSupported = true;

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The check runs on the raw type with isAssignableFrom, so any subtype of RequestBody also
        // matches.
        if (RequestBody.class.isAssignableFrom(getRawType(type))) {
            return IdentityRequestConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // This is an exact identity check, so a subtype of ResponseBody does not match. With
        // MethodMarker among the method annotations, the body is handed over still open; otherwise
        // it goes through the buffering converter.
        if (type == ResponseBody.class) {
            return Utils.isAnnotationPresent(annotations, MethodMarker.class)
                    ? StreamingResponseConverter.INSTANCE
                    : BufferingResponseConverter.INSTANCE;
        }

        if (type == Void.class) {
            return VoidResponseConverter.INSTANCE;
        }

        // The first NoClassDefFoundError turns this check off for good, so a missing Unit
        // class costs one failure only.
        if (completableSupported) {
            try {
                if (type == Unit.class) {
                    return CompletableConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                completableSupported = false;
            }
        }

        // Reached for every unsupported type, and also for Unit once completableSupported is
        // false.
        return null;
    }

    public static final class IdentityRequestConverter implements Converter<RequestBody, RequestBody> {
        public static final IdentityRequestConverter INSTANCE = new IdentityRequestConverter();
        @Override
        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    /**
     * Converts any object with its toString; a null value throws NullPointerException.
     */
    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();
        @Override
        public String convert(Object value) {
            return value.toString();
        }
    }

    /**
     * Returns the same body, still open, so whoever receives it is responsible for closing it
     * after reading.
     */
    public static final class StreamingResponseConverter implements Converter<ResponseBody, ResponseBody> {
        public static final StreamingResponseConverter INSTANCE = new StreamingResponseConverter();
        @Override
        public ResponseBody convert(ResponseBody value) {
            return value;
        }
    }

    public static final class BufferingResponseConverter implements Converter<ResponseBody, ResponseBody> {
        public static final BufferingResponseConverter INSTANCE = new BufferingResponseConverter();
        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                // The finally block closes the original body whether Utils.buffer returns or
                // throws. The caller therefore only ever holds what Utils.buffer returned.
                return Utils.buffer(value);
            } finally {
                value.close();
            }
        }
    }

    public static final class VoidResponseConverter implements Converter<ResponseBody, Void> {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();
        @Override
        public Void convert(ResponseBody value) {
            value.close();
            return null;
        }
    }

    /**
     * Matches a Unit response type: the body is discarded by closing it, and the shared
     * Unit.INSTANCE is returned.
     */
    public static final class CompletableConverter implements Converter<ResponseBody, Unit> {
        public static final CompletableConverter INSTANCE = new CompletableConverter();
        @Override
        public Unit convert(ResponseBody value) {
            value.close();
            return Unit.INSTANCE;
        }
    }
}
