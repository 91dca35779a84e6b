/*
 * Supplies the list of bought game tickets as an RxJava Single by merging the tickets from the
 * ticket repository with entries from the offline ticket queue, then sorting them by display date
 * with the newest first. The two-argument fetchResults builds the Single, and the merge runs
 * inside emitBoughtTickets each time that Single is subscribed, not when it is created. The
 * pagination argument is ignored, and the one-argument overload passes itself to
 * Fetcher.Defaults.load.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

public final class BoughtTicketsProvider implements Fetcher<Unit, Single<List<GameTicket>>> {

    public final TicketRepository repository;

    public final OfflineTicketQueue offlineTicketRepository;

    /**
     * Instantiates a new BoughtTicketsProvider object.
     *
     * @param repository              the repository
     * @param offlineTicketRepository the offline ticket repository
     */
    public BoughtTicketsProvider(TicketRepository repository, OfflineTicketQueue offlineTicketRepository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(offlineTicketRepository, "offlineTicketRepository");
        this.repository = repository;
        this.offlineTicketRepository = offlineTicketRepository;
    }

    public static final void emitBoughtTickets(final BoughtTicketsProvider provider, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(provider, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The list returned by getTickets is not copied here: the offline entries are appended to
        // it and it is sorted in place.
        List tickets = provider.repository.getTickets();
        Iterable<OfflineTicket> offlineTickets = provider.offlineTicketRepository.getAll();
        Intrinsics.checkNotNullExpressionValue(offlineTickets, "offlineTicketRepository.allTickets");

        // Sizes the buffer to the element count when the offline tickets form a Collection, and to
        // 10 for any other Iterable.
        int size = CollectionsKt.collectionSizeOrDefault(offlineTickets, 10);
        Collection converted = new ArrayList<GameTicket>(size);
        for (OfflineTicket offlineTicket : offlineTickets) {
            String code = offlineTicket.getCode();
            Intrinsics.checkNotNullExpressionValue(code, "elem.code");

            // Each offline entry becomes a GameTicket that reuses its code for both of the first
            // two constructor arguments, with quantity 0, amount 0.0, its purchase date, two nulls
            // and false.
            Integer quantity = 0;
            ZonedDateTime purchaseDate = offlineTicket.getPurchaseDate();
            Boolean placeholder = Boolean.FALSE;

            converted.add(new GameTicket(code, code, quantity, 0.0, purchaseDate, null, null, placeholder));
        }

        tickets.addAll(converted);
        Intrinsics.checkNotNullExpressionValue(tickets, "");
        // The comparator passes t2 before t1, which reverses the order so later dates come first:
        // a ticket from March 1 sorts ahead of one from January 1. compareValues ranks null below
        // any date, so tickets without a display date end up last.
        if(tickets.size() > 1) {
            CollectionsKt.sortWith(tickets, new Comparator() {
                @Override
                public final int compare(Object t1, Object t2) {
                    return ComparisonsKt.compareValues(((GameTicket) t2).getDisplayDate(), ((GameTicket) t1).getDisplayDate());
                }
            });
        }
        // If anything above throws, Single.create routes the exception to the subscriber's onError
        // instead of onSuccess.
        emitter.onSuccess(tickets);
    }

    @Override
    public Single<List<GameTicket>> fetchResults(Unit params) {
        return Fetcher.Defaults.load(this, params);
    }

    @Override
    public Single<List<GameTicket>> fetchResults(Unit params, Pagination pagination) {
        // Captured so the lambda can pass the provider to the static emitter method.
        BoughtTicketsProvider self = this;
        Intrinsics.checkNotNullParameter(params, "params");
        Single<List<GameTicket>> stream = Single.create(emitter -> emitBoughtTickets(self, emitter));

        Intrinsics.checkNotNullExpressionValue(stream, "create { emitter ->\n    …(boughtTickets)\n        }");
        return stream;
    }

}
