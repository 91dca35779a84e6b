/*
 * Holds a PickerContract and exposes it; asView returns the given presenter unchanged, typed as a
 * TicketView.
 */
package unnamed;

import co.taltevio.mloterija.ui.generator.random.picker.PickerContract;
import co.taltevio.mloterija.ui.generator.random.picker.RandomPickerPresenter;

public class PickerWrapper {
    public PickerContract picker;

    public PickerWrapper(PickerContract picker) {
        this.picker = picker;
    }

    public TicketView asView(RandomPickerPresenter presenter) {
        return presenter;
    }

    public PickerContract getPicker() {
        return picker;
    }
}
