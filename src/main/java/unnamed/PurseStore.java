/*
 * Supplies game configurations local-first. fetchResults reads the local repository and, when that
 * yields nothing, falls back to the network source, saving each fetched configuration before
 * passing it on. When the network is unavailable, the fallback is an error instead of a request.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PurseStore implements Fetcher<Unit, Single<GameConfigs>> {
   public final DrawRepository localInteractor;
   public final Fetcher<Unit, Single<GameConfigs>> remoteInteractor;
   public final ResultRepositoryProvider saveGamesConfigInteractor;
   public final PurseProvider networkManager;

   public PurseStore(DrawRepository localInteractor, Fetcher<Unit, Single<GameConfigs>> remoteInteractor, ResultRepositoryProvider saveGamesConfigInteractor, PurseProvider networkManager) {
      Intrinsics.checkNotNullParameter(localInteractor, "localInteractor");
      Intrinsics.checkNotNullParameter(remoteInteractor, "remoteInteractor");
      Intrinsics.checkNotNullParameter(saveGamesConfigInteractor, "saveGamesConfigInteractor");
      Intrinsics.checkNotNullParameter(networkManager, "networkManager");
      this.localInteractor = localInteractor;
      this.remoteInteractor = remoteInteractor;
      this.saveGamesConfigInteractor = saveGamesConfigInteractor;
      this.networkManager = networkManager;
   }

   public final Single<GameConfigs> getRemoteData() {
      Single<GameConfigs> result;
      // Availability is checked when this method runs, not when the returned Single is subscribed
      // to.
      if (this.networkManager.isAvailable()) {
         // The map step saves the configuration as a side effect and returns it unchanged, so
         // subscribers receive exactly what was stored.
         result = this.remoteInteractor.fetchResults(Unit.INSTANCE).map((Function<GameConfigs, GameConfigs>) config -> saveAndReturn(this, config));
         Intrinsics.checkNotNullExpressionValue(result, "{\n            remoteInte…t\n            }\n        }");
      } else {
         result = Single.error((Throwable)(new Throwable("Network not available")));
         Intrinsics.checkNotNullExpressionValue(result, "{\n            Single.err…ot available\"))\n        }");
      }

      return result;
   }

   /**
    * Body of the remote map step: persists the configuration through saveGamesConfigInteractor and
    * returns the same object.
    */
   public static final GameConfigs saveAndReturn(PurseStore this$0, GameConfigs it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      this$0.saveGamesConfigInteractor.save(it);
      return it;
   }

   @Override
   public Single<GameConfigs> fetchResults(Unit params) {
      return Fetcher.Defaults.load(this, params);
   }

   @Override
   public Single<GameConfigs> fetchResults(Unit params, Pagination pagination) {
      Intrinsics.checkNotNullParameter(params, "params");
      // getRemoteData() is evaluated here as an argument, so its network check and the
      // remoteInteractor call happen on every call, even when the local source then emits a value.
      // The given params and pagination are not passed on.
      Single<GameConfigs> result = this.localInteractor.fetchResults(Unit.INSTANCE).switchIfEmpty(this.getRemoteData());
      Intrinsics.checkNotNullExpressionValue(result, "localInteractor.execute(…hIfEmpty(getRemoteData())");
      return result;
   }
}
