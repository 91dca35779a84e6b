/*
 * Logout use case. requestReset enqueues the API logout call. Whether the call gets a response or
 * fails, it clears the locally stored user, login flag, tokens, account id and cache, and saves an
 * empty ticket list. invoke and invokeAsync cast their params to Unit and return Unit.INSTANCE.
 * The synchronous path delegates to UseCase.DefaultImpls.invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TicketResetter implements UseCase {

  public final ApiService apiService;
  public final ReceiptStore preferenceStorage;
  public final TicketRepository ticketRepository;

  public TicketResetter(
      final ApiService apiService,
      final ReceiptStore preferenceStorageDelegate,
      final TicketRepository ticketRepository
  ) {
    // These Kotlin checks throw at once if any dependency is null.
    Intrinsics.checkNotNullParameter(apiService, "apiService");
    Intrinsics.checkNotNullParameter(preferenceStorageDelegate, "preferenceStorageDelegate");
    Intrinsics.checkNotNullParameter(ticketRepository, "ticketRepository");

    this.apiService = apiService;
    this.preferenceStorage = preferenceStorageDelegate;
    this.ticketRepository = ticketRepository;
  }

  public final void clearState() {
    preferenceStorage.setUser(null);
    preferenceStorage.setLoggedIn(false);
    preferenceStorage.setAccessToken(null);
    preferenceStorage.setRefreshToken(null);
    preferenceStorage.setAccountId(null);
    preferenceStorage.clearCache();
    // Saving an empty list replaces every stored ticket, so no tickets outlive the session.
    ticketRepository.saveAll(java.util.Collections.emptyList());
  }

  /**
   * Static entry point that the anonymous callback uses to reach clearState on the enclosing
   * instance.
   */
  public static final void finishReset(final TicketResetter ticketResetter) {
    ticketResetter.clearState();
  }

  /**
   * Returns the shared Unit instance rather than a computed result.
   */
  @Override
  public Object invoke(final Object params) {
    // A params object that is not a Unit throws ClassCastException.
    reset((Unit) params);
    return Unit.INSTANCE;
  }

  @Override
  public Object invokeAsync(final Object params, final ResultContinuation callback) {
    // Returns at once; the logout request finishes later on Retrofit's asynchronous queue.
    requestReset((Unit) params, callback);
    return Unit.INSTANCE;
  }

  public void reset(final Unit params) {
    UseCase.DefaultImpls.invoke(this, params);
  }

  public void requestReset(final Unit params, final ResultContinuation callback) {
    // A null params value throws before any request is sent.
    Intrinsics.checkNotNullParameter(params, "params");
    apiService.logout().enqueue(new Callback<Void>() {
      @Override
      public void onResponse(final Call<Void> call, final Response<Void> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Retrofit also delivers HTTP error responses here, so any server reply clears local
        // state.
        TicketResetter.finishReset(TicketResetter.this);
      }

      @Override
      public void onFailure(final Call<Void> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A network failure clears state too, so the user is logged out locally whatever the
        // server call does.
        TicketResetter.finishReset(TicketResetter.this);
      }
    });
  }
}
