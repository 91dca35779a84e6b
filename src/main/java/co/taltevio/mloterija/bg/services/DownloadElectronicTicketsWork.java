/*
 * Background work that pulls the user's electronic tickets from the API and stores them locally.
 * fetchAllTickets asks for the total count, fetchTicketsInBatches requests pages of 20 until that
 * count is covered, and doWork saves the combined list and broadcasts a tickets-changed event. Any
 * exception, including one thrown for a non-successful response, makes the work report failure
 * rather than retry.
 */
package co.taltevio.mloterija.bg.services;

import retrofit2.Response;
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
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

import unnamed.ApiService;
import unnamed.Broadcaster;
import unnamed.PurseProvider;
import unnamed.ReceiptStore;
import unnamed.TicketCount;
import unnamed.TicketMapper;
import unnamed.TicketRepository;
import timber.log.Timber;

public class DownloadElectronicTicketsWork extends Worker {

    public ApiService api;
    public PurseProvider purseProvider;
    public ReceiptStore connectivity;
    public TicketRepository ticketRepository;

    public DownloadElectronicTicketsWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        LotteryApp.getAppComponent().getWorkerComponent().inject(this);
    }

    /**
     * One-time request that waits for a connected network and is tagged so it can be looked up or
     * cancelled by tag.
     */
    public static OneTimeWorkRequest createRequest() {
        Constraints constraint = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();

        return new OneTimeWorkRequest.Builder(DownloadElectronicTicketsWork.class)
            .setConstraints(constraint)
            .addTag("DOWNLOAD_ELECTRONIC_TICKET_WORK_TAG")
            .build();
    }

    @Override
    public ListenableWorker.Result doWork() {
        // When offline, the work reports success without fetching anything, so it is not retried.
        if (!connectivity.isOnline()) {
            return ListenableWorker.Result.success();
        }
        try {
            final List<GameTicket> tickets = fetchAllTickets();
            // Saves only after every page has arrived, so a failed page means nothing from this
            // run is stored.
            ticketRepository.saveAll(tickets);
            // The bought tickets' page reads them again, as it does after the details change them.
            new Broadcaster(getApplicationContext()).send("regular tickets changed broadcast");
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            Timber.e(e);
            return ListenableWorker.Result.failure();
        }
    }

    public final List<GameTicket> fetchAllTickets() throws IOException, JSONException {
        Response<TicketCount> countResponse = api.getTicketCount().execute();
        if (!countResponse.isSuccessful()) {
            Timber.e("Failed getting ticket count: %d %s", countResponse.code(), countResponse.message());
            throw new FetchFailedException();
        }
        int count = countResponse.body().getCount();

        return fetchTicketsInBatches(count);
    }

    /**
     * Offsets step by 20 until they reach count: a count of 45 requests offsets 0, 20 and 40, and
     * a count of 0 makes no request at all.
     */
    public final List<GameTicket> fetchTicketsInBatches(int count) throws IOException, JSONException {
        if (count == 0) {
            return Collections.emptyList();
        }

        int batchSize = 20;

        // A negative count makes this constructor throw IllegalArgumentException, which doWork catches.
        List<GameTicket> tickets = new ArrayList<>(count);
        for (int offset = 0; offset < count; offset += batchSize) {
            Response<String> response = api.getTicketsPage(offset, batchSize, true).execute();
            if (!response.isSuccessful()) {
                Timber.e("Failed getting ticket count: %d %s", response.code(), response.message());
                throw new FetchFailedException();
            }

            tickets.addAll(TicketMapper.parseTickets(response.body()));
        }

        return tickets;
    }

    /**
     * Unchecked, so it passes through the declared IOException and JSONException and is caught by
     * doWork's catch of Exception; it is thrown for both count and page failures.
     */
    public class FetchFailedException extends RuntimeException {
        public FetchFailedException() {
            super("Failed getting ticket count!");
        }
    }
}
