/*
 * Adds one callback to the history callbacks, which receives an integer status.
 */
package unnamed;

public interface ProfileHelper extends HistoryHelper {
  void onStatus(int status);
}
