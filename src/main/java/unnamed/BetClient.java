/*
 * Resolves the draw-game configuration for one game type. fetchResults asks the injected fetcher
 * for the full game configs, passing Unit as its argument, then maps that response through
 * selectDrawConfig, which picks the entry for the requested enum constant. The one-argument
 * overload hands off to BetRepository.Defaults.fetch with this client and the same type. Because
 * the result is an RxJava Single, nothing is fetched until a caller subscribes.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BetClient implements BetRepository {

  public final Fetcher<Unit, Single<GameConfigs>> gamesConfigInteractor;

  public BetClient(
    final Fetcher<Unit, Single<GameConfigs>> getGamesConfigInteractor
  ) {
    Intrinsics.checkNotNullParameter(getGamesConfigInteractor, "getGamesConfigInteractor");
    gamesConfigInteractor = getGamesConfigInteractor;
  }

  public static final InfoHolder selectDrawConfig(
    final GameTypes.ConfigFactory params,
    final GameConfigs gamesConfigurationResponse
  ) {
    Intrinsics.checkNotNullParameter(params, "$params");
    Intrinsics.checkNotNullParameter(gamesConfigurationResponse, "gamesConfigurationResponse");
    // Each listed constant maps to its own getter on the response. Any other constant throws
    // IllegalStateException inside map, which reaches subscribers as an error on the Single.
    switch (params) {
    case EURO_JACKPOT:
      return gamesConfigurationResponse.getEurojackpot();

    case LOTO:
      return gamesConfigurationResponse.getLoto();

    case TIKI_TAKA:
      return gamesConfigurationResponse.getTikitaka();

    case SUPER_LOTO:
      return gamesConfigurationResponse.getSuperLoto();

    case THREE_BY_THREE:
      return gamesConfigurationResponse.getThreeXthree();

    case VIKING_LOTTO:
      return gamesConfigurationResponse.getVikinglotto();

    default:
      throw new IllegalStateException(Intrinsics.stringPlus(
                "Unsupported draw game type: ", params));
    }
  }

  @Override
  public Single<InfoHolder> fetchResults(
    final GameTypes.ConfigFactory params
  ) {
    return BetRepository.Defaults.fetch(this, params);
  }

  @Override
  public Single<InfoHolder> fetchResults(
    final GameTypes.ConfigFactory params,
    final Pagination da
  ) {
    Intrinsics.checkNotNullParameter(params, "params");
    // The lambda captures params, so each subscription selects the entry for the type that was
    // requested when this Single was built.
    final Single<InfoHolder> s = gamesConfigInteractor.fetchResults(Unit.INSTANCE)
      .map(response -> selectDrawConfig(params, response));
    Intrinsics.checkNotNullExpressionValue(s, "getGamesConfigInteractor\u2026$params\")\n        }\n    }");
    return s;
  }

}
