/*
 * View contract for a round and card picker screen: it sets card and round ranges and selections,
 * fills a round-count picker, shows an amount, and hides progress or shows an empty state.
 */
package unnamed;

import java.util.List;

public interface RoundPickerView extends BaseView {
    void hideProgress();

    void setCardRange(int first, int second, int third);

    void setCardSelection(int index);

    void setRoundRange(int first, int second);

    void setRoundSelection(RoundsOption roundCount);

    void setupRoundCountPicker(List<RoundsOption> roundCounts);

    void showAmount(double amount);

    void showEmptyState();
}
