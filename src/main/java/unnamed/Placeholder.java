/*
 * Empty class with only an explicit no-argument constructor and no state.
 */
package unnamed;

public class Placeholder {

    public Placeholder() {
    }
}
