/*
 * Converts between bought tickets and payment tickets used for buying. collectGameTypes and
 * groupDetails read a list of payment tickets: the first yields the set of game configurations it
 * needs, and the second splits ticket details into six per-game lists. createPaymentTicket
 * rebuilds a payment ticket from a bought GameTicket; createEurojackpotRebuy trims its result to
 * fewer rounds, and finalizePaymentTicket copies a ticket. The numbers and jokerField helpers turn
 * bought-ticket arrays and Joker draws into payment-side lists and fields, mapping null to an
 * empty list or to null.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerField;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotkoPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaField;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoField;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicket;
import co.taltevio.mloterija.data.models.ticket.joker.JokerDrawField;
import co.taltevio.mloterija.data.models.ticket.joker.JokerDrawNumbers;
import co.taltevio.mloterija.data.models.ticket.loto.LotoTicket;
import co.taltevio.mloterija.data.models.ticket.threebythree.ThreeByThreeTicket;
import co.taltevio.mloterija.data.models.ticket.tikitaka.TikiTakaTicket;
import co.taltevio.mloterija.data.models.ticket.vikinglotto.VikingLottoTicket;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

import unnamed.GameTypes.ConfigFactory;

public final class PaymentTickets {

    /**
     * Array order follows the HashSet, so callers must not rely on it. For example, tickets of
     * types LOTO, LOTO and EURO_JACKPOT, with hasJoker true for one of them, give LOTO,
     * EURO_JACKPOT and JOKER in some order.
     */
    public static ConfigFactory[] collectGameTypes(final List<PaymentTicket> tickets) {
        // Distinct ticket types, plus JOKER if any ticket carries a Joker.
        final Collection<ConfigFactory> gameTypes = new HashSet<>(
                CollectionUtils.map(tickets, PaymentTicket::getGameType)
        );

        for (final PaymentTicket ticket : tickets) {
            if (JokerChecker.hasJoker(ticket)) {
                // One Joker ticket is enough, no need to continue processing
                gameTypes.add(ConfigFactory.JOKER);
                break;
            }
        }

        // Passing an array sized to the set lets toArray fill it in place instead of allocating
        // another.
        return gameTypes.toArray(new ConfigFactory[gameTypes.size()]);
    }

    /**
     * Each ticket's details are cast to the class its game type implies, so a mismatched ticket
     * throws ClassCastException and stops grouping. LOTO and SUPER_LOTO share one details class
     * but fill separate lists; every list keeps input order and may be empty.
     */
    public static GroupedTickets groupDetails(final Iterable<PaymentTicket> tickets) {
        final List<LotoPaymentTicketDetails> lotoDetails = new ArrayList<>();
        final List<LotoPaymentTicketDetails> superLotoDetails = new ArrayList<>();
        final List<EurojackpotPaymentTicketDetails> eurojackpotDetails = new ArrayList<>();
        final List<VikingLottoPaymentTicketDetails> vikingLottoDetails = new ArrayList<>();
        final List<ThreeByThreePaymentTicketDetails> threeByThreeDetails = new ArrayList<>();
        final List<TikiTakaPaymentTicketDetails> tikiTakaDetails = new ArrayList<>();

        for (final PaymentTicket ticket : tickets) {
            switch (ticket.getGameType()) {
                case LOTO:
                    lotoDetails.add((LotoPaymentTicketDetails) ticket.getDetails());
                    break;

                case SUPER_LOTO:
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

                // Any other game type, such as JOKER, is logged and left out of the result rather
                // than failing the whole batch.
                default:
                    Logger.warn("Payment ticket type %s isn't supported, skipping that ticket.", ticket.getGameType());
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

    /**
     * The payment ticket that buys a bought ticket again: the same numbers, Joker and rounds, at
     * the price the ticket was bought for.
     */
    public static PaymentTicket createPaymentTicket(GameTicket ticket) throws PaymentException {
        PaymentTicket paymentTicket;
        // One timestamp, taken once in the system default zone, is shared by whichever payment
        // ticket the switch builds.
        ZonedDateTime now = ZonedDateTime.now();
        switch (ticket.getGame().getType()) {
            case LOTO:
            case LOTKO:
            case LOTO_PLUS:
            case SUPER_LOTO:
            case SUPER_LOTKO:
            // All six Loto variants become a Loto payment ticket; the round count comes from the
            // number of draws, and every field starts with its flag false.
            case SUPER_LOTO_PLUS: {
                LotoTicket loto = (LotoTicket) ticket;
                List<LotoPaymentField> fields = new ArrayList<>();
                for (LotoRow row : loto.getTicketDetails().getNumbers()) {
                    fields.add(new LotoPaymentField(numbers(row.getNumbers()), false));
                }
                List<LotkoPaymentField> lotkos = new ArrayList<>();
                // Missing bonus numbers give an empty Lotko list rather than null.
                if (loto.getTicketDetails().getBonusNumbers() != null) {
                    for (LotoRow row : loto.getTicketDetails().getBonusNumbers()) {
                        lotkos.add(new LotkoPaymentField(numbers(row.getNumbers()), false));
                    }
                }
                // Only the enum name prefix decides the config: SUPER_LOTKO and SUPER_LOTO_PLUS
                // map to SUPER_LOTO, while LOTKO and LOTO_PLUS map to LOTO. The plus choice
                // travels separately through isPlusEnabled.
                boolean superLoto = ticket.getGame().getType().name().startsWith("SUPER");
                paymentTicket = new LotoPaymentTicket(null, superLoto ? ConfigFactory.SUPER_LOTO : ConfigFactory.LOTO, now,
                        new LotoPaymentTicketDetails(loto.getDraws().size(), false, fields, lotkos,
                                jokerField(loto.getTicketDetails().getJokerDetails()), loto.getTicketDetails().isPlusEnabled()));
                break;
            }
            case EURO_JACKPOT: {
                EurojackpotTicket eurojackpot = (EurojackpotTicket) ticket;
                List<EurojackpotPaymentField> fields = new ArrayList<>();
                // Each bought row becomes one field holding its main and additional numbers, with
                // null arrays turned into empty lists.
                for (DrawNumber row : eurojackpot.getTicketDetails().getDrawNumbers()) {
                    fields.add(new EurojackpotPaymentField(numbers(row.getMainNumbers()), numbers(row.getAdditionalNumbers()), false));
                }
                paymentTicket = new EurojackpotPaymentTicket(null, ConfigFactory.EURO_JACKPOT, now,
                        new EurojackpotPaymentTicketDetails(eurojackpot.getDraws().size(), fields,
                                jokerField(eurojackpot.getTicketDetails().getJokerDrawField())));
                break;
            }
            case VIKING_LOTTO: {
                VikingLottoTicket vikingLotto = (VikingLottoTicket) ticket;
                List<VikingLottoField> fields = new ArrayList<>();
                for (DrawNumber row : vikingLotto.getTicketDetails().getDrawNumbers()) {
                    fields.add(new VikingLottoField(numbers(row.getMainNumbers()), numbers(row.getAdditionalNumbers()), false));
                }
                paymentTicket = new VikingLottoPaymentTicket(null, ConfigFactory.VIKING_LOTTO, now,
                        new VikingLottoPaymentTicketDetails(vikingLotto.getDraws().size(), fields,
                                jokerField(vikingLotto.getTicketDetails().getJokerDrawField())));
                break;
            }
            case TIKI_TAKA: {
                TikiTakaTicket tikiTaka = (TikiTakaTicket) ticket;
                List<TikiTakaField> fields = new ArrayList<>();
                // Each row keeps its multiplicator alongside its numbers.
                for (DrawRow row : tikiTaka.getTicketDetails().getRows()) {
                    fields.add(new TikiTakaField(row.getMultiplicator(), numbers(row.getNumbers())));
                }
                paymentTicket = new TikiTakaPaymentTicket(null, ConfigFactory.TIKI_TAKA, now,
                        new TikiTakaPaymentTicketDetails(tikiTaka.getDraws().size(), fields));
                break;
            }
            case THREE_BY_THREE: {
                ThreeByThreeTicket threeByThree = (ThreeByThreeTicket) ticket;
                // Only the row count and the draw count are carried over; the chosen numbers of
                // the rows are not.
                paymentTicket = new ThreeByThreePaymentTicket(null, ConfigFactory.THREE_BY_THREE, now,
                        new ThreeByThreePaymentTicketDetails(threeByThree.getTicketDetails().getRows().size(),
                                threeByThree.getDraws().size()));
                break;
            }
            default:
                // Any other game type stops here, before an amount is set.
                throw new PaymentException("Game " + ticket.getGame().getType() + " can't be bought again");
        }
        // The price is copied from the bought ticket after the switch, so every branch gets the
        // same treatment and the amount is not recomputed from fields or rounds.
        paymentTicket.amount = ticket.getPrice();
        return paymentTicket;
    }

    /** A Eurojackpot ticket bought again for at most the given number of rounds, priced for the rounds kept. */
    public static PaymentTicket createEurojackpotRebuy(EurojackpotTicket ticket, int rounds) throws PaymentException {
        PaymentTicket paymentTicket = createPaymentTicket(ticket);
        // The cast holds because createPaymentTicket builds Eurojackpot details for a Eurojackpot
        // ticket.
        EurojackpotPaymentTicketDetails details = (EurojackpotPaymentTicketDetails) paymentTicket.getDetails();
        // Worked example: a ticket bought for 4 rounds at 1000 with rounds 2 keeps 2 rounds and an
        // amount of 1000 * 2 / 4 = 500; asking for 6 keeps all 4 rounds and the full 1000.
        int kept = Math.min(rounds, details.getNumberOfRounds());
        ((EurojackpotPaymentTicket) paymentTicket).details = details.copy(kept, details.getFields(), details.getJokerField());
        paymentTicket.amount = paymentTicket.getAmount() * kept / details.getNumberOfRounds();
        return paymentTicket;
    }

    /** The ticket handed to the payment screen: a copy of its own, with the amount kept. */
    public static PaymentTicket finalizePaymentTicket(PaymentTicket ticket) {
        // The amount is assigned onto the copy explicitly, so it matches the source whatever
        // copy() carries over; this method leaves the source ticket unchanged.
        PaymentTicket copy = ticket.copy();
        copy.amount = ticket.getAmount();
        return copy;
    }

    /**
     * A null array gives an empty list, so callers can pass optional number arrays straight
     * through; values are boxed in array order.
     */
    static List<Integer> numbers(int[] numbers) {
        List<Integer> list = new ArrayList<>();
        if (numbers != null) {
            for (int number : numbers) {
                list.add(number);
            }
        }
        return list;
    }

    /**
     * A null Joker draw gives a null field, which the payment details receive for tickets bought
     * without Joker.
     */
    static JokerField jokerField(JokerDrawField field) {
        if (field == null) {
            return null;
        }
        List<JokerPaymentField> jokers = new ArrayList<>();
        for (JokerDrawNumbers numbers : field.getFields()) {
            // Each Joker number set becomes one field with its flag false.
            jokers.add(new JokerPaymentField(numbers.getNumbers(), false));
        }
        // Boolean.TRUE.equals treats a null extra flag as false instead of throwing on unboxing.
        return new JokerField(jokers, Boolean.TRUE.equals(field.getJokerExtra()));
    }
}
