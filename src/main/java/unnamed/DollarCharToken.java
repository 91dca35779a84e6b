/*
 * A positioned token that carries one character and can report whether it is '$'.
 */
package unnamed;

public final class DollarCharToken extends PositionedToken {
    public final char character;

    public DollarCharToken(int range, char character) {
        super(range);
        this.character = character;
    }

    public char getCharacter() {
        return this.character;
    }

    public boolean isDollar() {
        return this.character == '$';
    }
}
