/*
 * Callback that receives one String through onValue.
 */
package unnamed;

public interface StringCallback2 {

    void onValue(String value);
}
