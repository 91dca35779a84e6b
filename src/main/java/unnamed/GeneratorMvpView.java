package unnamed;

import co.taltevio.mloterija.ui.generator.random.picker.NumberPickerView;

/**
 * What the generator's presenter drives on the generator view besides the picker contract.
 */
public interface GeneratorMvpView {
    void fadeInFinishButton();

    void hidePicker2();

    void showPicker2();

    void stopAll();

    /**
     * Hands the view the numbers generated for the given game.
     */
    void onGeneratorResult(LotteryGame game, Selection generatedNumbers);

    void disableFinishButton();

    void enableFinishButton();

    void setPickerListener(NumberPickerView.StartListener listener);

    /**
     * Turns the generator view on or off.
     */
    void setActive(boolean active);

    void releaseShakeDetector();

    void reset();

    /**
     * Parameter names kept as the callers pass them.
     */
    void setLayoutSize(int calculateStartPoint, int maxOffset);
}
