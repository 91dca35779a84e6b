/*
 * Declares a repository that turns a GameTypes.ConfigFactory into a Single of InfoHolder; its
 * Defaults.fetch null-checks the repository and params and then hands both to
 * Fetcher.Defaults.load.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public interface BetRepository extends Fetcher<GameTypes.ConfigFactory, Single<InfoHolder>> {
    
    public final class Defaults {
        
        public static Single<InfoHolder> fetch(BetRepository repository, GameTypes.ConfigFactory params) {
            Intrinsics.checkNotNullParameter(repository, "this");
            Intrinsics.checkNotNullParameter(params, "params");
            Single<InfoHolder> stream = Fetcher.Defaults.load(repository, params);
            return stream;
        }
        
    }
}
