package unnamed;

import co.taltevio.mloterija.data.models.ticket.futuredraws.FutureDrawsResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The future draws of every draw game the backend sells, one response a game. */
public class AccountApi implements AccountRepository {
    public static final String[] GAMES = {"loto", "lotko", "lotoplus", "superloto", "superlotko", "superlotoplus",
            "eurojackpot", "vikinglotto", "3x3", "joker"};

    public final ApiService apiService;

    public AccountApi(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<List<? extends FutureDrawsResponse>> fetchResults(Unit params) {
        List<Single<FutureDrawsResponse>> requests = new ArrayList<>();
        for (String game : GAMES) {
            requests.add(apiService.getFutureDraws(game));
        }
        return Single.concat(requests).toList().map(responses -> responses);
    }

    @Override
    public Single<List<? extends FutureDrawsResponse>> fetchResults(Unit params, Pagination pagination) {
        return fetchResults(params);
    }
}
