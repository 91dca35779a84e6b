package unnamed;

/**
 * A game's colours (colour resource ids) for drawing its number balls.
 */
public interface ColorScheme {
    /**
     * Each getter returns a colour resource id, to be resolved through a Context.
     */
    int getPrimaryColor();

    int getBallColor();

    int getBallTextColor();
}
