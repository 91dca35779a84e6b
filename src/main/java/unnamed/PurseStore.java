package unnamed;

/**
 * Serves game configs from local storage first. It falls back to the network and saves whatever it
 * fetches.
 */
public final class PurseStore implements GamesConfigSource {
   public final DrawRepository localInteractor;
   public final GamesConfigSource remoteInteractor;
   public final ResultRepositoryProvider saveGamesConfigInteractor;
   public final PurseProvider networkManager;

   public PurseStore(DrawRepository localInteractor, GamesConfigSource remoteInteractor, ResultRepositoryProvider saveGamesConfigInteractor, PurseProvider networkManager) {
      Preconditions.checkNotNullParameter(localInteractor, "localInteractor");
      Preconditions.checkNotNullParameter(remoteInteractor, "remoteInteractor");
      Preconditions.checkNotNullParameter(saveGamesConfigInteractor, "saveGamesConfigInteractor");
      Preconditions.checkNotNullParameter(networkManager, "networkManager");
      this.localInteractor = localInteractor;
      this.remoteInteractor = remoteInteractor;
      this.saveGamesConfigInteractor = saveGamesConfigInteractor;
      this.networkManager = networkManager;
   }

   public final ResultStream<GameConfigs> getRemoteData() {
      ResultStream result;
      // Without a network, this returns an error stream right away and the remote source is never
      // called.
      if (this.networkManager.isAvailable()) {
         // Each remote result is saved before it is emitted.
         result = ((ResultStream)this.remoteInteractor.execute(RequestParams.DEFAULT)).map((MapFunction<GameConfigs, GameConfigs>) config -> saveAndReturn(this, config));
         Preconditions.checkNotNullExpressionValue(result, "{\n            remoteInte…t\n            }\n        }");
      } else {
         result = ResultStream.error((Throwable)(new Throwable("Network not available")));
         Preconditions.checkNotNullExpressionValue(result, "{\n            Single.err…ot available\"))\n        }");
      }

      return result;
   }

   /**
    * Saves the configs, then returns the same object unchanged, so the map step only adds the
    * save.
    */
   public static final GameConfigs saveAndReturn(PurseStore this$0, GameConfigs it) {
      Preconditions.checkNotNullParameter(this$0, "this$0");
      Preconditions.checkNotNullParameter(it, "it");
      this$0.saveGamesConfigInteractor.save(it);
      return it;
   }

   @Override
   public ResultStream<GameConfigs> execute(RequestParams params) {
      return GamesConfigSource.DefaultImpl.execute(this, params);
   }

   @Override
   public ResultStream<GameConfigs> executeWith(RequestParams params, Pagination pagination) {
      Preconditions.checkNotNullParameter(params, "params");
      // The remote result is used only when the local source completes empty. Because
      // getRemoteData() is called here, network availability is checked when the stream is built,
      // not when the local lookup comes back empty.
      ResultStream result = ((MaybeStream)this.localInteractor.execute(RequestParams.DEFAULT)).switchIfEmpty(this.getRemoteData());
      Preconditions.checkNotNullExpressionValue(result, "localInteractor.execute(…hIfEmpty(getRemoteData())");
      return result;
   }
}
