/*
 * Background work that downloads the tickets held in an offline queue and moves them into the
 * ticket repository. A request either carries one ticket serialized as JSON under the offline
 * ticket key, or carries nothing, in which case doWork takes the whole queue. For each ticket,
 * downloadTickets calls the API, and saveTicket parses the body, saves it unless it already
 * exists, removes it from the queue and broadcasts a tickets-changed event. Per-ticket errors are
 * only logged, so failed tickets stay queued.
 */
package co.taltevio.mloterija.bg.services;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.squareup.moshi.Moshi;
import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.data.models.ticket.GameTicket;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiService;
import unnamed.Broadcaster;
import unnamed.OfflineTicket;
import unnamed.OfflineTicketQueue;
import unnamed.PurseProvider;
import unnamed.ReceiptStore;
import unnamed.SchedulerProvider;
import unnamed.TicketMapper;
import unnamed.TicketRepository;
import timber.log.Timber;

public class DownloadOfflineTicketsWork extends Worker {

    public ApiService api;
    public PurseProvider purseProvider;
    public ReceiptStore receiptStore;
    public TicketRepository ticketRepository;
    public OfflineTicketQueue offlineTicketQueue;
    public SchedulerProvider scheduler;

    /**
     * Holds the subscriptions of the downloads started by this work instance; onComplete of any
     * one of them clears it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The same gson adapter both writes the input data in createRequest and reads it in doWork.
     */
    public static Moshi gson = new Moshi.Builder().build();


    public DownloadOfflineTicketsWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        LotteryApp.getAppComponent().getOfflineComponent().inject(this);
    }

    /**
     * Carries no input data, which doWork reads as a request to process the whole queue.
     */
    public static OneTimeWorkRequest createAllTicketsRequest() {
        return createRequest(null);
    }

    /**
     * A null ticket builds the same request as createAllTicketsRequest.
     */
    public static OneTimeWorkRequest createRequest(OfflineTicket ticket) {
        Constraints constraint = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DownloadOfflineTicketsWork.class)
            .setConstraints(constraint)
            .addTag("DOWNLOAD_OFFLINE_TICKET_WORK_TAG");

        if (ticket != null) {
            Data.Builder dataBuilder = new Data.Builder()
                .putString(
                    "offline ticket",
                    gson.adapter(OfflineTicket.class).toJson(ticket)
                );
            builder.setInputData(dataBuilder.build());
        }

        return builder.build();
    }

    @Override
    public ListenableWorker.Result doWork() {
        try {
            // The key is present only when createRequest was given a ticket.
            if (getInputData().getString("offline ticket") != null) {
                OfflineTicket ticket = gson
                    .adapter(OfflineTicket.class)
                    .fromJson(getInputData().getString("offline ticket"));

                // A single ticket goes into a one-element list so both branches share
                // downloadTickets.
                List<OfflineTicket> tickets = new ArrayList<>(1);
                tickets.add(ticket);

                downloadTickets(tickets);
            } else {
                downloadTickets(offlineTicketQueue.getAll());
            }

            // The downloads have ended here (each runs on the work's own thread); the result
            // ignores per-ticket failures.
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            Timber.e(e);
            return ListenableWorker.Result.failure();
        }
    }

    /**
     * Each ticket gets its own subscription, so one failure does not stop the rest of the loop.
     */
    public final void downloadTickets(List<OfflineTicket> tickets) {
        for (OfflineTicket offlineTicket : tickets) {
            api
                .downloadTicket(offlineTicket.getId(), true)
                .flatMapCompletable(it -> saveTicket(offlineTicket, it))
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {
                        disposables.clear();
                    }

                    // The ticket stays in the queue here, since removal happens only at the end of
                    // saveTicket.
                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof IOException) {
                            Timber.w("Ticket already saved: %s. Skipping save.", offlineTicket.getId());
                        } else {
                            Timber.e("Failed getting offline ticket: %s. Skipping.", offlineTicket.getId());
                        }
                    }
                });
        }
    }

    /**
     * An exception thrown while parsing or saving is turned into onError by flatMapCompletable, so
     * the queue removal below is skipped and the ticket stays queued.
     */
    private CompletableSource saveTicket(OfflineTicket offlineTicket, String body) throws Exception {
        GameTicket gameTicket = TicketMapper.parseRemoteTicket(body);

        // A ticket leaves the queue once saved, whether newly or on an earlier run.
        if (!ticketRepository.exists(gameTicket)) {
            ticketRepository.save(gameTicket);
        } else {
            Timber.w("Ticket already saved: %s. Skipping save.", gameTicket.getId());
        }
        offlineTicketQueue.remove(offlineTicket);
        // The bought tickets' page reads the tickets again.
        new Broadcaster(getApplicationContext()).send("regular tickets changed broadcast");

        return Completable.complete();
    }
}
