package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class PurseStoreTest {

    final GameConfigs remote = new GameConfigs();
    final List<GameConfigs> saved = new ArrayList<>();

    PurseStore store(Maybe<GameConfigs> local, boolean online) {
        DrawRepository localSource = new DrawRepository() {
            public Maybe<GameConfigs> fetchResults(Unit params) { return local; }
            public Maybe<GameConfigs> fetchResults(Unit params, Pagination pagination) { return local; }
        };
        Fetcher<Unit, Single<GameConfigs>> remoteSource = new Fetcher<Unit, Single<GameConfigs>>() {
            public Single<GameConfigs> fetchResults(Unit params) { return Single.just(remote); }
            public Single<GameConfigs> fetchResults(Unit params, Pagination pagination) { return Single.just(remote); }
        };
        return new PurseStore(localSource, remoteSource, saved::add, () -> online);
    }

    @Test
    public void storedConfigWinsAndTheBackendIsAskedOnlyWhenNoneIsStored() {
        GameConfigs stored = new GameConfigs();
        assertSame(stored, store(Maybe.just(stored), true).fetchResults(Unit.INSTANCE).blockingGet());
        assertEquals(0, saved.size());

        assertSame(remote, store(Maybe.<GameConfigs>empty(), true).fetchResults(Unit.INSTANCE).blockingGet());
        assertEquals(1, saved.size());
        assertSame(remote, saved.get(0));
    }

    @Test
    public void withoutStoredConfigOrNetworkTheStreamFails() {
        store(Maybe.<GameConfigs>empty(), false).fetchResults(Unit.INSTANCE).test()
                .assertErrorMessage("Network not available");
        assertEquals(0, saved.size());
    }
}
