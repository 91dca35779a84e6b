/*
 * Extends bg1 with one callback that receives a changed int value.
 */
package unnamed;

public interface ValueListener extends bg1 {

  void onValueChanged(int value);
}
