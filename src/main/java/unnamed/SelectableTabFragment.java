package unnamed;

/**
 * A tickets page with a selection mode: the tabbed screen hands it the toolbar's taps and menu
 * actions, and it reports the toolbar state and the selected amount back through Callback.
 */
public interface SelectableTabFragment {

    void onToolbarClicked();

    void onFirstMenuAction();

    void onSecondMenuAction();

    void onThirdMenuAction();

    void onFourthMenuAction();

    void onFifthMenuAction();

    interface Callback {

        void onToolbarStateChanged(int state);

        void showAmount(double amount);

        void showLoadingError();
    }
}
