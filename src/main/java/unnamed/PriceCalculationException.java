package unnamed;

/**
 * A ticket's price could not be worked out from the future draws at hand; the message is a format
 * string with its arguments.
 */
public class PriceCalculationException extends Exception {

    /**
     * args fill the specifiers in format, so a literal % in the message has to be written as %%.
     */
    public PriceCalculationException(String format, Object... args) {
        super(String.format(format, args));
    }
}
