package unnamed;

/** Told when a dialog goes away. */
public interface OnDismissListener {
    /**
     * Takes no arguments, so the listener cannot tell which dialog closed.
     */
    void onDismiss();
}
