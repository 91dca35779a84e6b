/*
 * Abstract base that extends bn and implements w32, adding no members.
 */
package unnamed;

public abstract class AbstractBaseComponent extends bn implements w32 {
}
