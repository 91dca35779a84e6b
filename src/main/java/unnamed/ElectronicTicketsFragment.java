package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.ui.tickets.details.MultiTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;

/**
 * The bought tickets' page of the tickets tab: the first commit's bought-tickets source
 * (BoughtTicketsProvider: every ticket of the DrawGameTicket table and the paper tickets still
 * queued for download, newest display date first) shown with its row adapter (TicketAdapter). A tap
 * opens the ticket's details, a queued paper ticket's in OfflineTicketDetailsActivity. The page
 * reads the tickets again when the tabbed screen refreshes it (details' result 988) and when the
 * tickets change ("regular tickets changed broadcast": the sync's save, the details' changes).
 */
public class ElectronicTicketsFragment extends BasePresenterFragment<DrawsBinding> implements Refreshable, TicketAdapter.TicketListener {

    public BoughtTicketsProvider provider;
    public SchedulerProvider schedulers;
    public final TicketAdapter adapter = new TicketAdapter(this, null);
    public Disposable loading;

    public final BroadcastReceiver ticketsChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    public static ElectronicTicketsFragment newInstance() {
        return new ElectronicTicketsFragment();
    }

    @Override
    public DrawsBinding createBinding() {
        return DrawsBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    public PresenterFactory createPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        // The receiver is registered here and unregistered in onDestroyView. The two calls must
        // stay paired, or the receiver outlives the view.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(ticketsChanged, new IntentFilter("regular tickets changed broadcast"));
        refresh();
    }

    @Override
    public void refresh() {
        // A load that is still running is dropped, so an older answer cannot replace a newer list.
        if (loading != null) {
            loading.dispose();
        }
        loading = provider.fetchResults(Unit.INSTANCE)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::showTickets, Logger::logException);
    }

    public void showTickets(List<GameTicket> tickets) {
        // Stops the pull-to-refresh spinner, whether or not the refresh came from a swipe.
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter.setItems(tickets);
    }

    /**
     * A paper ticket still queued (no game yet) opens by its code; the details, of a ticket of
     * several draws or of one, are started from the tabbed screen, which gets their result.
     */
    @Override
    public void onTicketDetails(GameTicket ticket) {
        if (ticket.getGame() == null) {
            // This screen is started directly, and no result is expected from it.
            startActivity(OfflineTicketDetailsActivity.createIntent(requireContext(), ticket.getId(), false));
            return;
        }
        // The details are started from the parent fragment with code 987, so the tabbed screen
        // receives their result.
        requireParentFragment().startActivityForResult(ticket.isPlaceholder()
                ? MultiTicketDetailsActivity.createIntent(requireContext(), ticket, false)
                : TicketDetailsActivity.createIntent(requireContext(), ticket, false, false), 987);
    }

    /** A bought ticket is the backend's: the page deletes none (the row's tap opens the details). */
    @Override
    public void onTicketDelete(GameTicket ticket) {
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(ticketsChanged);
        // A load still running would otherwise deliver its tickets into the binding of a destroyed
        // view.
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroyView();
    }
}
