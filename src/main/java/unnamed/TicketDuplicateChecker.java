/*
 * Detects repeated number fields in payment tickets, both within one ticket and across a
 * collection of tickets. Each game type has its own field class and its own equality. LOTO,
 * SUPER_LOTO and TIKI_TAKA compare only the number lists of their fields. EURO_JACKPOT and
 * VIKING_LOTTO fields match only when both their main and additional numbers are equal. Across a
 * collection, tickets are grouped by game type, and fields from all tickets of one group are
 * checked together. Tickets of different game types are therefore never compared, and
 * THREE_BY_THREE tickets never produce a duplicate.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaField;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoField;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;

import java.util.Collection;

public final class TicketDuplicateChecker {
    /**
     * Casts the details to the class for the game type, so details of another class throw
     * ClassCastException. A type without a case throws IllegalArgumentException. LOTO and
     * SUPER_LOTO share one check because both use LotoPaymentTicketDetails.
     */
    public static boolean hasDuplicateFieldsInTicket(PaymentTicket ticket) {
        GameTypes.ConfigFactory type = ticket.getGameType();
        switch (type) {
            case LOTO:
            case SUPER_LOTO:
                return hasDuplicateLotoDetails((LotoPaymentTicketDetails) ticket.getDetails());
            case EURO_JACKPOT:
                return hasDuplicateEurojackpotDetails((EurojackpotPaymentTicketDetails) ticket.getDetails());
            case VIKING_LOTTO:
                return hasDuplicateVikingLottoDetails((VikingLottoPaymentTicketDetails) ticket.getDetails());
            case TIKI_TAKA:
                return hasDuplicateTikiTakaDetails((TikiTakaPaymentTicketDetails) ticket.getDetails());
            case THREE_BY_THREE:
                return false;
            default:
                throw new IllegalArgumentException(" Payment Ticket with game type" + ticket.getGameType() + "does not exist");
        }
    }

    /**
     * Per-ticket checks run first and return true at the first ticket with a repeat inside it.
     * Only then are the cross-ticket groups checked. An empty collection yields false. A ticket
     * with an unsupported game type throws unless an earlier ticket already returned true.
     */
    public static boolean hasDuplicateFieldsInAnyTicket(Collection<PaymentTicket> tickets) {
        for (PaymentTicket ticket : tickets) {
            if (hasDuplicateFieldsInTicket(ticket)) {
                return true;
            }
        }
        // Groups are tried in the order LOTO, SUPER_LOTO, EURO_JACKPOT, VIKING_LOTTO, TIKI_TAKA,
        // stopping at the first hit. LOTO and SUPER_LOTO are separate groups even though they
        // share a field type, so the same numbers on one LOTO ticket and one SUPER_LOTO ticket are
        // not a duplicate.
        return hasDuplicateLotoTickets(tickets) || hasDuplicateSuperLotoTickets(tickets) || hasDuplicateEurojackpotTickets(tickets) || hasDuplicateVikingLottoTickets(tickets) || hasDuplicateTikiTakaTickets(tickets);
    }

    public static Boolean isTikiTakaTicket(PaymentTicket ticket) {
        // The enum is compared with ==, so a ticket whose game type is null gives false here
        // instead of throwing.
        return ticket.getGameType() == GameTypes.ConfigFactory.TIKI_TAKA;
    }

    public static boolean hasDuplicateTikiTakaTickets(Collection<PaymentTicket> tickets) {
        // Fields from every TIKI_TAKA ticket are checked as one list. A field on one ticket that
        // matches a field on another counts as a duplicate, just as two matching fields on the
        // same ticket would.
        return hasDuplicateTikiTakaFields(CollectionUtils.flatMapList(CollectionUtils.filterList(tickets, ticket -> isTikiTakaTicket(ticket)), ticket -> getTikiTakaFields(ticket)));
    }

    /**
     * The cast requires TIKI_TAKA details; details of any other class throw ClassCastException.
     */
    public static Collection getTikiTakaFields(PaymentTicket ticket) {
        return ((TikiTakaPaymentTicketDetails) ticket.getDetails()).getFields();
    }

    public static boolean hasDuplicateEurojackpotTickets(Collection<PaymentTicket> tickets) {
        return hasDuplicateEurojackpotFields(CollectionUtils.flatMapList(CollectionUtils.filterList(tickets, ticket-> isEurojackpotTicket(ticket)), ticket -> getEurojackpotFields(ticket)));
    }

    public static Boolean isEurojackpotTicket(PaymentTicket ticket) {
        return ticket.getGameType() == GameTypes.ConfigFactory.EURO_JACKPOT;
    }

    public static Collection getEurojackpotFields(PaymentTicket ticket) {
        return ((EurojackpotPaymentTicketDetails) ticket.getDetails()).getFields();
    }

    public static boolean hasDuplicateLotoTickets(Collection<PaymentTicket> tickets) {
        return hasDuplicateLotoFields(CollectionUtils.flatMapList(CollectionUtils.filterList(tickets, ticket-> isLotoTicket(ticket)), ticket -> getLotoFields(ticket)));
    }

    public static Boolean isLotoTicket(PaymentTicket ticket) {
        return ticket.getGameType() == GameTypes.ConfigFactory.LOTO;
    }

    public static Collection getLotoFields(PaymentTicket ticket) {
        return ((LotoPaymentTicketDetails) ticket.getDetails()).getLotoPaymentFields();
    }

    public static boolean hasDuplicateSuperLotoTickets(Collection<PaymentTicket> tickets) {
        return hasDuplicateLotoFields(CollectionUtils.flatMapList(CollectionUtils.filterList(tickets, ticket-> isSuperLotoTicket(ticket)), ticket -> getSuperLotoFields(ticket)));
    }

    public static Boolean isSuperLotoTicket(PaymentTicket ticket) {
        return ticket.getGameType() == GameTypes.ConfigFactory.SUPER_LOTO;
    }

    /**
     * SUPER_LOTO tickets carry LotoPaymentTicketDetails and use the same field accessor, which is
     * why their fields go through hasDuplicateLotoFields.
     */
    public static Collection getSuperLotoFields(PaymentTicket ticket) {
        return ((LotoPaymentTicketDetails) ticket.getDetails()).getLotoPaymentFields();
    }

    public static boolean hasDuplicateVikingLottoTickets(Collection<PaymentTicket> tickets) {
        return hasDuplicateVikingLottoFields(CollectionUtils.flatMapList(CollectionUtils.filterList(tickets, ticket -> isVikingLottoTicket(ticket)), ticket -> getVikingLottoFields(ticket)));
    }

    public static Boolean isVikingLottoTicket(PaymentTicket ticket) {
        return ticket.getGameType() == GameTypes.ConfigFactory.VIKING_LOTTO;
    }

    public static Collection getVikingLottoFields(PaymentTicket ticket) {
        return ((VikingLottoPaymentTicketDetails) ticket.getDetails()).getFields();
    }

    public static boolean hasDuplicateVikingLottoFields(Collection<VikingLottoField> fields) {
        // The comparator returns only 0 or -1, never a positive value, so it works solely as an
        // equality test in which 0 means equal, not as an ordering.
        return CollectionUtils.hasDuplicatesBy(fields, (first, second) -> compareVikingLottoFields(first, second));
    }

    public static int compareVikingLottoFields(VikingLottoField one, VikingLottoField two) {
        // For example, two fields with equal main numbers but different additional numbers give
        // -1, so they are not duplicates; both parts must be equal to give 0.
        return one.getMainNumbers().equals(two.getMainNumbers()) && one.getAdditionalNumbers().equals(two.getAdditionalNumbers()) ? 0 : -1;
    }

    public static boolean hasDuplicateVikingLottoDetails(VikingLottoPaymentTicketDetails details) {
        // Checks one ticket's own fields only; fields of other tickets are handled by
        // hasDuplicateVikingLottoTickets.
        return hasDuplicateVikingLottoFields(details.getFields());
    }

    public static boolean hasDuplicateEurojackpotFields(Collection<EurojackpotPaymentField> fields) {
        return CollectionUtils.hasDuplicatesBy(fields, (first, second) -> compareEurojackpotFields(first, second));
    }

    public static int compareEurojackpotFields(EurojackpotPaymentField one, EurojackpotPaymentField two) {
        return one.getMainNumbers().equals(two.getMainNumbers()) && one.getAdditionalNumbers().equals(two.getAdditionalNumbers()) ? 0 : -1;
    }

    public static boolean hasDuplicateEurojackpotDetails(EurojackpotPaymentTicketDetails details) {
        return hasDuplicateEurojackpotFields(details.getFields());
    }

    public static boolean hasDuplicateLotoFields(Collection<LotoPaymentField> fields) {
        // Each field is reduced to its number list before the check, so two fields with equal
        // numbers count as duplicates, and no other field data is compared.
        return CollectionUtils.hasDuplicates(CollectionUtils.map(fields, LotoPaymentField::getNumbers));
    }

    public static boolean hasDuplicateLotoDetails(LotoPaymentTicketDetails details) {
        return hasDuplicateLotoFields(details.getLotoPaymentFields());
    }

    public static boolean hasDuplicateTikiTakaDetails(TikiTakaPaymentTicketDetails details) {
        return hasDuplicateTikiTakaFields(details.getFields());
    }

    public static boolean hasDuplicateTikiTakaFields(Collection<TikiTakaField> fields) {
        // Same approach as LOTO: only the value of getNumbers takes part in the comparison.
        return CollectionUtils.hasDuplicates(CollectionUtils.map(fields, TikiTakaField::getNumbers));
    }
}
