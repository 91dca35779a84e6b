/*
 * Declares the lottery backend's HTTP calls for Retrofit, which builds the implementation from the
 * annotations. Most calls return RxJava Singles that send the request on subscription and emit one
 * value or an error; logout, push-token registration and the electronic-ticket calls return
 * Retrofit Calls that the caller runs itself. The results calls keep the whole Response, so
 * headers can be read beside the body. With a Response type a non-2xx reply still arrives as a
 * value, while calls typed with the body alone signal it as an error.
 */
package unnamed;

import co.taltevio.mloterija.data.models.HomeResponse;
import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.ticket.futuredraws.FutureDrawsResponse;
import co.taltevio.mloterija.data.models.ticket.futuredraws.tikitaka.FutureTikiTakaDrawsResponse;
import co.taltevio.mloterija.data.models.ticket.scan.ScratchCardResponse;
import co.taltevio.mloterija.data.network.models.balance.BalanceResponse;
import co.taltevio.mloterija.data.network.models.configuration.AccountConfigurationResponse;
import co.taltevio.mloterija.data.network.models.configuration.DepositConfigurationResponse;
import co.taltevio.mloterija.data.network.models.configuration.ScratchcardConfigurationResponse;
import co.taltevio.mloterija.data.network.models.configuration.SupportResponse;
import co.taltevio.mloterija.data.network.models.configuration.VikingLottoConfigurationResponse;
import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;
import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;
import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse;
import co.taltevio.mloterija.data.network.models.results.ThreeByThreeResultsResponse;
import co.taltevio.mloterija.data.network.models.results.TikitakaResultsResponse;
import co.taltevio.mloterija.data.network.models.results.VikingLottoResultsResponse;
import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The lottery backend, built by NetworkModule from Retrofit. Every path of the backend is written
 * here once. Calls that need a session send the access-token header (NetworkModule).
 */
public interface ApiService {

    // Session.
    @POST("auth/login")
    Single<Response<Void>> login(@Body Credentials credentials);

    /**
     * A Call sends nothing until the caller executes or enqueues it, and one Call object can run
     * only once.
     */
    @POST("auth/logout")
    Call<Void> logout();

    /**
     * The request object becomes the body through the configured Retrofit converter.
     */
    @POST("push-tokens")
    Call<Void> registerPushToken(@Body PushTokenRequest request);

    // Account and wallet.
    @GET("account")
    Single<UserInfo> getAccountInfo();

    /**
     * deposit and payTickets answer with this same balance type.
     */
    @GET("account/balance")
    Single<BalanceResponse> getBalance();

    @GET("account/configuration")
    Single<AccountConfigurationResponse> getAccountConfiguration();

    /**
     * Read before deposit, which itself sends only the amount.
     */
    @GET("deposit/configuration")
    Single<DepositConfigurationResponse> getDepositConfiguration();

    /**
     * The amount travels as a query parameter, not a body; Retrofit writes it with String.valueOf,
     * so a deposit of 10 goes out as 10.0.
     */
    @POST("deposit")
    Single<BalanceResponse> deposit(@Query("amount") double amount);

    @GET("support")
    Single<SupportResponse> getSupport();

    // Games, draws and prices.
    @GET("home")
    Single<HomeResponse> getHome();

    @GET("prices")
    Single<TicketPrices> getTicketPrices();

    /**
     * game is put into the path with Retrofit's path encoding; no check of the value is made here.
     */
    @GET("draws/{game}/future")
    Single<FutureDrawsResponse> getFutureDraws(@Path("game") String game);

    /**
     * This game's future draws use a fixed path and come back as a list, unlike the single
     * response object of getFutureDraws.
     */
    @GET("draws/tikitaka/future")
    Single<List<FutureTikiTakaDrawsResponse>> getFutureTikiTakaDraws();

    @GET("configuration/vikinglotto")
    Single<VikingLottoConfigurationResponse> getVikingLottoConfiguration();

    @GET("configuration/scratchcards")
    Single<ScratchcardConfigurationResponse> getScratchCardDetails();

    // Results: the body is the result envelope; its expiry comes from the Date header.
    @GET("results/loto")
    Single<Response<Result<List<LotoResultsResponse>>>> getLotoResults(@Query("page") int page, @Query("limit") int limit);

    @GET("results/superloto")
    Single<Response<Result<List<LotoResultsResponse>>>> getSuperLotoResults(@Query("page") int page, @Query("limit") int limit);

    /**
     * These results are paged by start and end rather than page and limit, so a page has to be
     * given as a range.
     */
    @GET("results/eurojackpot")
    Single<Response<Result<List<EurojackpotResultsResponse>>>> getEurojackpotResults(@Query("start") int start, @Query("end") int end);

    /**
     * Same page and limit scheme as the other paged results calls.
     */
    @GET("results/vikinglotto")
    Single<Response<Result<List<VikingLottoResultsResponse>>>> getVikingLottoResults(@Query("page") int page, @Query("limit") int limit);

    @GET("results/3x3")
    Single<Response<Result<List<ThreeByThreeResultsResponse>>>> getThreeByThreeResults(@Query("page") int page, @Query("limit") int limit);

    /**
     * Both date bounds are sent as given; Retrofit leaves a null query value out of the URL, so
     * either bound can be omitted.
     */
    @GET("results/tikitaka")
    Single<Response<Result<List<TikitakaResultsResponse>>>> getTikitakaResults(@Query("page") int page, @Query("limit") int pageSize,
            @Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo);

    @GET("results/joker")
    Single<Response<Result<List<JokerResultsResponse>>>> getJokerResults(@Query("page") int page, @Query("limit") int limit);

    // Statistics, counted over the given period.
    @GET("statistics/loto")
    Single<LotoStatisticsResponse> getLotoStatisticsData(@Query("period") String period);

    /**
     * This path and the one above share one response type; only the path differs.
     */
    @GET("statistics/superloto")
    Single<LotoStatisticsResponse> getSuperLotoStatisticsData(@Query("period") String period);

    /**
     * period is sent as given, with no check of its value here.
     */
    @GET("statistics/joker")
    Single<JokerStatisticsResponse> getJokerStatisticsData(@Query("period") String period);

    // Electronic tickets of the logged-in user.
    @GET("tickets/count")
    Call<TicketCount> getTicketCount();

    /**
     * Paged by offset rather than by page number, and the body comes back as a raw String that the
     * caller parses; details is sent as true or false.
     */
    @GET("tickets")
    Call<String> getTicketsPage(@Query("offset") int offset, @Query("limit") int limit, @Query("details") boolean details);

    // The payment tickets as a JSON array, each with its game.
    @POST("tickets")
    Single<BalanceResponse> payTickets(@Body String paymentTickets);

    // Paper tickets and scratch cards.
    @GET("tickets/{id}")
    Single<String> downloadTicket(@Path("id") String id, @Query("details") boolean details);

    /**
     * The code is put into the URL as a path segment, not as a query parameter.
     */
    @GET("scratchcards/{code}")
    Single<ScratchCardResponse> checkScratchCard(@Path("code") String code);

    // Points of sale, all or of one category.
    @GET("pos")
    Single<List<LocationItem>> getPointsOfSale(@Query("category") String category);

    // The code that a point of sale's scanner reads to take payment for the tickets sent.
    @POST("pos/payment-code")
    Single<String> getPosPaymentCode(@Body String paymentTickets);
}
