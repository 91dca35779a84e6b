/*
 * Holds one eagerly created instance in INSTANCE; the class has no other members.
 */
package unnamed;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
