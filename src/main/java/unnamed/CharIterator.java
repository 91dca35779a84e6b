package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the characters of a {@link StringValue}, returning each one as a new {@link StringValue}.
 */
public final class CharIterator implements Iterator {
    public int position;
    public final StringValue text;

    @Override
    public final Object next() {
        if (position >= StringValue.getValue(text).length()) {
            throw new NoSuchElementException();
        }
        // charAt yields UTF-16 units, so a character outside the Basic Multilingual Plane comes
        // out as two separate values.
        return new StringValue(String.valueOf(StringValue.getValue(text).charAt(position++)));
    }

    @Override
    public final boolean hasNext() {
        return position < StringValue.getValue(text).length();
    }

    public CharIterator(StringValue text) {
        this.text = text;
        this.position = 0;
    }
}
