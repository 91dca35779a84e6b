package unnamed;

/** Shows a screen's messages in a dialog. */
public interface DialogDisplay {
    /**
     * Only this method lets the caller react to the dialog closing; showMessage takes no listener.
     */
    void showDialog(String message, OnDismissListener dismissListener);

    void showMessage(String message);
}
