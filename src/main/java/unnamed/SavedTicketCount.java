package unnamed;

import io.reactivex.Single;

import kotlin.Unit;

/** How many payment tickets are saved: as many as the saved tickets' page lets the player select. */
public class SavedTicketCount implements DrawCountUseCase {
    public final AuthStore database;

    public SavedTicketCount(AuthStore database) {
        this.database = database;
    }

    @Override
    public Single<Integer> fetchResults(Unit params) {
        // Counted when subscribed, on whichever scheduler subscribes; every saved row counts.
        return Single.fromCallable(() -> database.getTicketViewModel().selectAll().size());
    }

    @Override
    public Single<Integer> fetchResults(Unit params, Pagination pagination) {
        // Pagination is ignored: the count always covers the whole table.
        return fetchResults(params);
    }
}
