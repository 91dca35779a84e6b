package unnamed;

/** What the three items of the toolbar menu do. */
public interface MenuActions {
    /**
     * Items are numbered in menu order.
     */
    void onFirstItemClicked();

    void onSecondItemClicked();

    void onThirdItemClicked();
}
