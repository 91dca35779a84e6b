/*
 * Enumerates five named strategy constants; the shown code attaches no behavior to them.
 */
package unnamed;

public enum BackpressureStrategy {
   MISSING,
   ERROR,
   BUFFER,
   DROP,
   LATEST;
}
