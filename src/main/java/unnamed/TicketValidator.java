/*
 * Sends a code to checkScratchCard on the io scheduler and, back on the ui scheduler, starts the
 * screen that resultIntent picks, then calls onValidated. Any error is turned into text by
 * messageOf and goes to onFailed. messageOf is static and is also used by TicketScanner for its
 * errors.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.ticket.scan.ScratchCardResponse;
import co.taltevio.mloterija.data.models.ticket.scan.ScratchCardStatus;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

/**
 * Checks a scratch card's code with the backend and opens its result: the win screen for a won
 * card, the no-reward screen otherwise.
 */
public class TicketValidator {
    public final Activity activity;
    public final ApiService apiService;
    public final SchedulerProvider schedulers;

    public TicketValidator(Activity activity, ApiService apiService, SchedulerProvider schedulers) {
        this.activity = activity;
        this.apiService = apiService;
        this.schedulers = schedulers;
    }

    public void validate(String code, Function1<Boolean, Unit> onValidated, Function1<String, Unit> onFailed) {
        apiService.checkScratchCard(code)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(card -> {
                    // The result screen is started before onValidated runs. onValidated always
                    // gets true; whether the card won shows only in which screen opens.
                    activity.startActivity(resultIntent(card));
                    onValidated.invoke(true);
                }, error -> onFailed.invoke(messageOf(activity, error)));
    }

    public final Intent resultIntent(ScratchCardResponse card) {
        // Only WON opens the congratulations screen. Every other status, null included, gets the
        // no-reward screen with no_reward_message and a null third argument.
        if (card.getStatus() == ScratchCardStatus.WON) {
            return CongratulationsActivity.createScratchCardIntent(activity, card);
        }
        return BarcodeScanningNoRewardActivity.newIntent(activity, R.string.no_reward_message, null);
    }

    /** The backend's own message when it sent one, else the generic error. */
    public static String messageOf(android.content.Context activity, Throwable error) {
        // Only an HttpException is asked for the backend's message. Any other error, or an
        // HttpException for which ErrorHandler gives null, falls back to error_generic.
        String message = error instanceof HttpException ? ErrorHandler.messageOf((HttpException) error) : null;
        return message != null ? message : activity.getString(R.string.error_generic);
    }
}
