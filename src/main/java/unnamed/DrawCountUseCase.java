package unnamed;

import io.reactivex.Single;

import kotlin.Unit;

/** The count of tickets the saved tickets' screen shows. */
public interface DrawCountUseCase extends Fetcher<Unit, Single<Integer>> {
}
