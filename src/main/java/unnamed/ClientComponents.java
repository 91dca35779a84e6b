/*
 * Holds the connection settings, task scheduler and draw-game listener shared by a client, and
 * builds per-connection objects: createTask returns a ResultsAdapter and createPolicy returns a
 * DefaultReconnectPolicy.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ClientComponents {

    @NonNull
    public final ConnectionSettings settings;

    @NonNull
    public final TaskScheduler scheduler;

    @NonNull
    public final GameCatalog.DrawGameType listener;


    public ClientComponents(@NonNull final ConnectionSettings settings,
                            @NonNull final TaskScheduler scheduler,
                            @NonNull final GameCatalog.DrawGameType listener) {
        this.settings = settings;
        this.scheduler = scheduler;
        this.listener = listener;
    }

    //region Getters

    @NonNull
    public GameCatalog.DrawGameType getListener() {
        return listener;
    }

    //endregion

    //region Builders

    @NonNull
    public ClientTask createTask(@NonNull final ConnectionSettings settings,
                                   @NonNull final TaskScheduler scheduler,
                                   @NonNull final ServerConnection connection,
                                   @NonNull final GameCatalog.DrawGameType listener,
                                   @NonNull final ReconnectPolicy policy,
                                   @NonNull final ActivityScope group) {
        // Builds from its arguments rather than from this object's fields, so a caller may pass
        // different settings, scheduler or listener; each call returns a new ResultsAdapter with a
        // new TaskOptions(17).
        return new ResultsAdapter(settings, scheduler, connection, listener, policy, new TaskOptions(17), group);
    }

    //endregion

    @NonNull
    public TaskScheduler getScheduler() {
        return scheduler;
    }

    @NonNull
    public ReconnectPolicy createPolicy() {
        // Returns a new policy instance on every call.
        return new DefaultReconnectPolicy();
    }

    @NonNull
    public ConnectionSettings getSettings() {
        return settings;
    }
}
