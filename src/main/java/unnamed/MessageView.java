/*
 * A BaseView that can also display a text message.
 */
package unnamed;

public interface MessageView extends BaseView {
    void showMessage(String message);
}
