package unnamed;

/**
 * A token that knows where it stands in its input; the subclasses add what the token holds.
 */
public abstract class PositionedToken {
    /**
     * Set once at construction; a token's position never changes afterwards.
     */
    public final int range;

    public PositionedToken(int range) {
        this.range = range;
    }
}
