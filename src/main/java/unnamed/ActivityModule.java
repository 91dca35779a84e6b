package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;

import co.taltevio.mloterija.ui.settings.notification.NotificationScheduler;

/**
 * Used for composing the activity MVP pattern and dependencies
 */
public class ActivityModule {
    public final GameNotificationsMvpView view;
    public final Activity activity;

    public ActivityModule( GameNotificationsMvpView view, Activity activity )
    {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Provides the associated activity for the module
     *
     * @return The activity
     */
    public Activity getActivity()
    {
        return activity;
    }

    /**
     * Provides a new {@link ActivityHelper} instance
     *
     * @return The new instance
     */
    public ActivityHelper createHelper()
    {
        // Each call returns a new helper instance; no instance is cached in the module.
        return new ActivityHelper();
    }

    /**
     * Creates a new {@link NotificationScheduler} instance
     *
     * @param context The android context to use
     * @param manager The android alarm manager to use
     * @param clock The clock to use
     * @return The new instance
     */
    public NotificationScheduler createNotificationScheduler( Context context, AlarmManager manager, Clock clock )
    {
        // Each call builds a new scheduler, so repeated calls do not share state between
        // schedulers.
        return new NotificationScheduler( context, manager, clock );
    }

    /**
     * Provides the target presenter for the module binding it to the correct type
     *
     * @param presenter The presenter to bind
     * @return The bound presenter
     */
    public GameNotificationsPresenter adapt( GameNotificationsPresenter presenter )
    {
        // The presenter itself is returned without wrapping or copying, so callers holding the
        // contract and callers holding the presenter share one object.
        return presenter;
    }

    /**
     * Gets the associated module view
     *
     * @return The activity view
     */
    public GameNotificationsMvpView getView()
    {
        return view;
    }
}
