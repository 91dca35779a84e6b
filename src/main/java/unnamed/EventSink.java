/*
 * PresenterFactory extension adding three callbacks: onEvent with a LocationItem, and the
 * argument-free onFinish and onClose.
 */
package unnamed;

public interface EventSink extends PresenterFactory {

    void onEvent(LocationItem locationItem);

    void onFinish();

    void onClose();
}
