package unnamed;

/**
 * A ValueWriter bound to ConverterContext.
 */
public interface TicketConverter<T> extends ValueWriter<T, ConverterContext> {}
