/*
 * Lists the operations a picker screen offers: showing and hiding pickers and content, setting up
 * ranges with a swipe listener, colours and margins, selecting a number and animating the result.
 */
package co.taltevio.mloterija.ui.generator.random.picker;

public interface PickerContract {

    void showPicker();

    void hidePicker();

    void setupPickers(int mainMin, int mainMax, Integer mainSelected, int lotteryCount, PickerNumberView.SwipeListener swipeListener);

    void resetPicker();

    void hideContent();

    void setFinishVisibility(boolean visible);

    void setTextColors(int itemTextColor, int hintTextColor);

    void setMargins(int l, int t, int r, int b);

    void animateResult();

    void selectNumber(int value, boolean isLot);

    void showContent();
}
