package unnamed;

/**
 * A constant {@link Supplier} instance providing the long value from {@link FlagValues} as an {@code int}.
 */
public final class ValueProvider2 implements Supplier {

	public static final ValueProvider2 INSTANCE = new ValueProvider2();

	@Override
	public final Object getValue() {
		Flag<Long> flag = FlagHolder.flag;
		// The narrowing cast keeps only the low 32 bits, so a long above Integer.MAX_VALUE wraps;
		// 2^32 + 5 becomes 5.
		return (int) FlagValues.getLong();
	}

}
