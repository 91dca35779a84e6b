package unnamed;

public final class BetClient implements BetRepository {

  public final ResultStoreProvider gamesConfigInteractor;

  public BetClient(
    final ResultStoreProvider getGamesConfigInteractor
  ) {
    Preconditions.checkParameterNotNull(getGamesConfigInteractor, "getGamesConfigInteractor");
    gamesConfigInteractor = getGamesConfigInteractor;
  }

  public static final InfoHolder selectDrawConfig(
    final GameTypes.DrawGameType params,
    final GamesConfigurationResponse gamesConfigurationResponse
  ) {
    Preconditions.checkParameterNotNull(params, "$params");
    Preconditions.checkParameterNotNull(gamesConfigurationResponse, "gamesConfigurationResponse");
    switch (params) {
    case EURO_JACKPOT:
      return gamesConfigurationResponse.getEuroJackpotConfig();

    case LOTO:
      return gamesConfigurationResponse.getLotoConfig();

    case TIKI_TAKA:
      return gamesConfigurationResponse.getTikiTakaConfig();

    case SUPER_LOTO:
      return gamesConfigurationResponse.getSuperLotoConfig();

    case THREE_BY_THREE:
      return gamesConfigurationResponse.getThreeByThreeConfig();

    case VIKING_LOTTO:
      return gamesConfigurationResponse.getVikingLottoConfig();

    default:
      throw new IllegalStateException(Preconditions.concat(
                "Unsupported draw game type: ", params));
    }
  }

  @Override
  public ResultStream<InfoHolder> observeDrawConfig(
    final GameTypes.DrawGameType params
  ) {
    return BetRepository.Defaults.fetch(this, params);
  }

  @Override
  public ResultStream<InfoHolder> observeDrawConfig(
    final GameTypes.DrawGameType params,
    final Pagination da
  ) {
    Preconditions.checkParameterNotNull(params, "params");
    final ResultStream<InfoHolder> s = ((ResultStream<GamesConfigurationResponse>)
                gamesConfigInteractor.execute(RequestParams.EMPTY))
      .map(response -> selectDrawConfig(params, response));
    Preconditions.checkExpressionNotNull(s, "getGamesConfigInteractor\u2026$params\")\n        }\n    }");
    return s;
  }

}
