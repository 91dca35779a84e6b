package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

/**
 * A {@link Converter} for converting string values to {@link Short} instances.
 */
public final class ShortConverter implements Converter<ResponseBody, Short> {

	public static final ShortConverter INSTANCE = new ShortConverter();

	@Override
	public Short convert(final ResponseBody jsonValueReader) throws IOException {
		// Throws NumberFormatException for text outside the short range, -32768 to 32767, or for
		// non-numeric text; this exception is not an IOException.
		return Short.valueOf( jsonValueReader.string() );
	}

}
