/*
 * Holds a shared integer constant: a default count of two.
 */
package unnamed;

public class IntConstants {
    public static final int DEFAULT_COUNT = 2;
}
