/*
 * Concrete BaseScreen subclass that adds nothing to what it inherits.
 */
package unnamed;

public class DefaultScreen extends BaseScreen {
}
