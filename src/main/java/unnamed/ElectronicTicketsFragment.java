package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.ui.tickets.details.MultiTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The bought tickets' page of the tickets tab: every ticket of the DrawGameTicket table, active,
 * won, lost or expired, newest first, as the bought tickets' source (BoughtTicketsProvider) and
 * row adapter (TicketAdapter, a badge a status) put them in one list. A tap opens the ticket's
 * details; the tabbed screen refreshes the page when the details report a change (987 / 988).
 */
public class ElectronicTicketsFragment extends BasePresenterFragment<DrawsBinding> implements Refreshable {

    public TicketRepository repository;
    public SchedulerProvider schedulers;
    public final TicketsAdapter adapter = new TicketsAdapter(this);
    public Disposable loading;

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
        refresh();
    }

    @Override
    public void refresh() {
        loading = Single.fromCallable(repository::getTickets)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(tickets -> showTickets(newestFirst(tickets)), Logger::logException);
    }

    /** Newest first, whatever their status. */
    public static List<GameTicket> newestFirst(List<GameTicket> tickets) {
        List<GameTicket> ordered = new ArrayList<>(tickets);
        Collections.reverse(ordered);
        return ordered;
    }

    public void showTickets(List<GameTicket> tickets) {
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter.tickets = tickets;
        adapter.notifyDataSetChanged();
    }

    /** The details, of a ticket of several draws or of one, are started from the tabbed screen, which gets their result. */
    public void openDetails(GameTicket ticket) {
        requireParentFragment().startActivityForResult(ticket.isPlaceholder()
                ? MultiTicketDetailsActivity.createIntent(requireContext(), ticket, false)
                : TicketDetailsActivity.createIntent(requireContext(), ticket, false, false), 987);
    }

    @Override
    public void onDestroyView() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroyView();
    }

    /** One row a ticket: game, purchase date, price and status. */
    public static class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.Holder> {
        public final ElectronicTicketsFragment fragment;
        public List<GameTicket> tickets = Collections.emptyList();

        public TicketsAdapter(ElectronicTicketsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getItemCount() {
            return tickets.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            GameTicket ticket = tickets.get(position);
            TextView title = holder.itemView.findViewById(android.R.id.text1);
            TextView subtitle = holder.itemView.findViewById(android.R.id.text2);
            title.setText(ticket.getGame() != null ? ticket.getGame().name : ticket.getId());
            subtitle.setText(String.format(Locale.getDefault(), "%s  %.2f €  %s",
                    ticket.getPurchaseDate() != null ? DateTimeFormatter.ofPattern("dd.MM.yyyy. HH:mm").format(ticket.getPurchaseDate()) : "",
                    ticket.getPrice(), ticket.getStatus() != null ? ticket.getStatus().getKey() : ""));
            holder.itemView.setOnClickListener(v -> fragment.openDetails(ticket));
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public Holder(View itemView) {
                super(itemView);
            }
        }
    }
}
