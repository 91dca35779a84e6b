package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import unnamed.DrawGames.DrawGameType;

public final class PaymentTickets {

    /**
     * Returns each game type once, in no set order, because a HashSet removes duplicates. An empty
     * list gives an empty array.
     */
    public static DrawGameType[] collectGameTypes(final List<PaymentTicket> tickets) {
        // Distinct ticket types, plus JOKER if any ticket carries a Joker.
        final Collection<DrawGameType> gameTypes = new HashSet<>(
                CollectionUtils.map(tickets, PaymentTicket::getType)
        );

        // JOKER can show up only through this check, so it is added at most once, and only when
        // some ticket reports a Joker.
        for (final PaymentTicket ticket : tickets) {
            if (JokerChecker.hasJoker(ticket)) {
                // One Joker ticket is enough, no need to continue processing
                gameTypes.add(DrawGameType.JOKER);
                break;
            }
        }

        // The array is sized to the set, so it holds exactly the distinct types.
        return gameTypes.toArray(new DrawGameType[gameTypes.size()]);
    }

    /**
     * Sorts ticket details into one list per supported game, keeping input order within each list.
     * Tickets of any other type are logged and skipped instead of failing the batch.
     */
    public static GroupedTickets groupDetails(final Iterable<PaymentTicket> tickets) {
        final List<LotoPaymentTicketDetails> lotoDetails = new ArrayList<>();
        final List<LotoPaymentTicketDetails> superLotoDetails = new ArrayList<>();
        final List<EurojackpotPaymentTicketDetails> eurojackpotDetails = new ArrayList<>();
        final List<VikingLottoPaymentTicketDetails> vikingLottoDetails = new ArrayList<>();
        final List<ThreeByThreePaymentTicketDetails> threeByThreeDetails = new ArrayList<>();
        final List<TikiTakaPaymentTicketDetails> tikiTakaDetails = new ArrayList<>();

        for (final PaymentTicket ticket : tickets) {
            switch (ticket.getType()) {
                case LOTO:
                    // The cast assumes the details class matches the ticket type; if they differ,
                    // a ClassCastException ends the whole grouping.
                    lotoDetails.add((LotoPaymentTicketDetails) ticket.getDetails());
                    break;

                case SUPER_LOTO:
                    // Super Loto uses the same details class as Loto but keeps its own list.
                    superLotoDetails.add((LotoPaymentTicketDetails) ticket.getDetails());
                    break;

                case EURO_JACKPOT:
                    eurojackpotDetails.add((EurojackpotPaymentTicketDetails) ticket.getDetails());
                    break;

                case VIKING_LOTTO:
                    vikingLottoDetails.add((VikingLottoPaymentTicketDetails) ticket.getDetails());
                    break;

                case THREE_BY_THREE:
                    threeByThreeDetails.add((ThreeByThreePaymentTicketDetails) ticket.getDetails());
                    break;

                case TIKI_TAKA:
                    tikiTakaDetails.add((TikiTakaPaymentTicketDetails) ticket.getDetails());
                    break;

                // JOKER and any later types fall through to here, so they are left out of the
                // result.
                default:
                    Logger.warn("Payment ticket type %s isn't supported, skipping that ticket.", ticket.getType());
            }
        }

        return new GroupedTickets(
                lotoDetails,
                superLotoDetails,
                eurojackpotDetails,
                vikingLottoDetails,
                threeByThreeDetails,
                tikiTakaDetails
        );
    }
}
