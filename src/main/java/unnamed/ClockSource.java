/*
 * Abstract source of the current time, read as a long by now().
 */
package unnamed;

public abstract class ClockSource {

  public abstract long now();
}
