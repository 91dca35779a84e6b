package unnamed;

import co.taltevio.mloterija.ui.generator.random.GeneratorView;
import co.taltevio.mloterija.ui.generator.random.picker.RandomPickerPresenter;

/**
 * The generator view's subcomponent: PickerWrapper (its module) holds the view as the picker and
 * gives the picker's presenter back as the view's TicketView.
 */
public interface PickerComponent {
    void inject(GeneratorView view);

    final class Impl implements PickerComponent {
        public final PickerWrapper module;

        public Impl(PickerWrapper module) {
            this.module = module;
        }

        @Override
        public void inject(GeneratorView view) {
            // Each call builds a new RandomPickerPresenter around the module's picker.
            GeneratorBinder.bindListener(view, module.asView(new RandomPickerPresenter(module.getPicker())));
        }
    }
}
