package unnamed;

import co.taltevio.mloterija.ui.settings.notification.GameNotificationsView;

/** A reminder row's part of the graph (AppComponent.plus). */
public interface GameNotificationsComponent {
    /**
     * Fills the view's injected fields; it must run before the view uses them.
     */
    void inject(GameNotificationsView view);
}
