package unnamed;

import android.app.Activity;

/** The reminder row's part of the graph: the row as the presenter's view, and its activity. */
public class GameNotificationsModule {
    public final GameNotificationsMvpView view;
    public final Activity activity;

    public GameNotificationsModule(GameNotificationsMvpView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }
}
