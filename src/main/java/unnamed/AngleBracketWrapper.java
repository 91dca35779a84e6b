/*
 * Holds a fixed string and renders it inside angle brackets, so "id" prints as "<id>".
 */
package unnamed;

public final class AngleBracketWrapper {
    public final String value;

    public AngleBracketWrapper(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return '<' + this.value + '>';
    }
}
