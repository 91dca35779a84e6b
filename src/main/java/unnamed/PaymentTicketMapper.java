/*
 * Converts picker tickets and their chosen combinations into each game's payment-ticket type, and
 * appends combinations to existing payment tickets. mapToPaymentTicket switches on the game type,
 * turns each combination into a game-specific field with one of the to...Field helpers, and wraps
 * the fields in that game's details and ticket classes. addCombinations extends the field list
 * taken from the original details and stores the result on a copy.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a game-specific payment ticket from a picker ticket. Each PickerCombination becomes one
 * field, in list order.
 */
public class PaymentTicketMapper {

    /**
     * The picker id is boxed into a Long for every ticket; a game type with no case throws
     * IllegalArgumentException.
     */
    public static PaymentTicket mapToPaymentTicket(PickerTicket pickerTicket, List<PickerCombination> paymentTicksModels) {

        switch (pickerTicket.getGameType()) {
            // Super Loto and Loto share one mapping and keep the picker's own game type, so a
            // Super Loto picker yields a LotoPaymentTicket marked SUPER_LOTO. The other games take
            // a fixed type from GameTypes.ConfigFactory.
            case SUPER_LOTO:
            case LOTO:

                List<LotoPaymentField> lotoFields = Lists.map(paymentTicksModels, PaymentTicketMapper::toLotoField);
                LotoPaymentTicketDetails lotoPaymentTicketDetails = new LotoPaymentTicketDetails(lotoFields);
                return new LotoPaymentTicket(
                        Long.valueOf(pickerTicket.getId()),
                        pickerTicket.getGameType(),
                        pickerTicket.getCreatedAt(),
                        lotoPaymentTicketDetails);

            // Each field carries both the main numbers and the additional numbers of its
            // combination.
            case VIKING_LOTTO:
                List<VikingLottoField> vikingLottoFields = Lists.map(paymentTicksModels, PaymentTicketMapper::toVikingLottoField);
                VikingLottoPaymentTicketDetails vikingPaymentDetails = new VikingLottoPaymentTicketDetails(vikingLottoFields);
                return new VikingLottoPaymentTicket(
                        Long.valueOf(pickerTicket.getId()),
                        GameTypes.ConfigFactory.VIKING_LOTTO,
                        pickerTicket.getCreatedAt(),
                        vikingPaymentDetails);

            case EURO_JACKPOT:
                List<EurojackpotPaymentField> eurojackpotFields = Lists.map(paymentTicksModels, PaymentTicketMapper::toEurojackpotField);
                EurojackpotPaymentTicketDetails eurojackpotPaymentDetails = new EurojackpotPaymentTicketDetails(eurojackpotFields);
                return new EurojackpotPaymentTicket(
                        Long.valueOf(pickerTicket.getId()),
                        GameTypes.ConfigFactory.EURO_JACKPOT,
                        pickerTicket.getCreatedAt(),
                        eurojackpotPaymentDetails);

            case TIKI_TAKA:
                List<TikiTakaField> tikiTakaFields = Lists.map(paymentTicksModels, PaymentTicketMapper::toTikiTakaField);
                // The first details argument is the number of rounds, left null here;
                // addCombinations later carries over whatever value the ticket holds.
                TikiTakaPaymentTicketDetails tikiTakaPaymentDetails = new TikiTakaPaymentTicketDetails(null, tikiTakaFields);
                return new TikiTakaPaymentTicket(
                        Long.valueOf(pickerTicket.getId()),
                        GameTypes.ConfigFactory.TIKI_TAKA,
                        pickerTicket.getCreatedAt(),
                        tikiTakaPaymentDetails);

            // A 3x3 ticket keeps no numbers, only its cards: one a combination taken, for one round.
            case THREE_BY_THREE:
                // Only the count of combinations is stored; for example, three picked combinations
                // give details built from 3, with a null second argument.
                return new ThreeByThreePaymentTicket(
                        Long.valueOf(pickerTicket.getId()),
                        GameTypes.ConfigFactory.THREE_BY_THREE,
                        pickerTicket.getCreatedAt(),
                        new ThreeByThreePaymentTicketDetails(paymentTicksModels.size(), null));

            default:
                throw new IllegalArgumentException("PickerTicket item with" + pickerTicket.getGameType() + "cannot be mapped to PaymentTicket ");
        }
    }

    /**
     * A copy of a Viking Lotto, Eurojackpot or TikiTaka ticket with each combination added as one
     * further field, in list order; the ticket itself is left as it is.
     */
    public static PaymentTicket addCombinations(PaymentTicket ticket, List<PickerCombination> combinations) {
        // The ticket's runtime class must match its game type, because the copy and the details
        // are cast to that game's classes; a mismatch throws ClassCastException.
        PaymentTicket edited = ticket.copy();
        switch (ticket.getGameType()) {
            case VIKING_LOTTO:
                VikingLottoPaymentTicketDetails viking = (VikingLottoPaymentTicketDetails) ticket.getDetails();
                // The existing fields are copied into a new list and stay first. For example, two
                // existing fields plus three combinations give five fields, with the new ones
                // last.
                List<VikingLottoField> vikingFields = new ArrayList<>(viking.getFields());
                vikingFields.addAll(Lists.map(combinations, PaymentTicketMapper::toVikingLottoField));
                ((VikingLottoPaymentTicket) edited).setDetails(viking.withFields(vikingFields));
                return edited;
            case EURO_JACKPOT:
                EurojackpotPaymentTicketDetails eurojackpot = (EurojackpotPaymentTicketDetails) ticket.getDetails();
                List<EurojackpotPaymentField> eurojackpotFields = new ArrayList<>(eurojackpot.getFields());
                eurojackpotFields.addAll(Lists.map(combinations, PaymentTicketMapper::toEurojackpotField));
                ((EurojackpotPaymentTicket) edited).setDetails(eurojackpot.withFields(eurojackpotFields));
                return edited;
            case TIKI_TAKA:
                TikiTakaPaymentTicketDetails tikiTaka = (TikiTakaPaymentTicketDetails) ticket.getDetails();
                List<TikiTakaField> tikiTakaFields = new ArrayList<>(tikiTaka.getFields());
                tikiTakaFields.addAll(Lists.map(combinations, PaymentTicketMapper::toTikiTakaField));
                ((TikiTakaPaymentTicket) edited).details = new TikiTakaPaymentTicketDetails(tikiTaka.getNumberOfRounds(), tikiTakaFields);
                return edited;
            // Any other game type, Loto and 3x3 included, throws here.
            default:
                throw new IllegalArgumentException("Combinations cannot be added to a " + ticket.getGameType() + " ticket");
        }
    }

    public static LotoPaymentField toLotoField(PickerCombination paymentTicketModel) {
        // Only the main numbers are passed; the second argument is null.
        return new LotoPaymentField(paymentTicketModel.getSelection().getNumbers(), null);
    }

    public static VikingLottoField toVikingLottoField(PickerCombination paymentTicketModel) {
        return new VikingLottoField(paymentTicketModel.getSelection().getNumbers(), paymentTicketModel.getSelection().getAdditionalNumbers(), null);
    }

    public static EurojackpotPaymentField toEurojackpotField(PickerCombination paymentTicketModel) {
        return new EurojackpotPaymentField(paymentTicketModel.getSelection().getNumbers(), paymentTicketModel.getSelection().getAdditionalNumbers(), null);
    }

    public static TikiTakaField toTikiTakaField(PickerCombination paymentTicketModel) {
        // Passes the fixed value 1 with the combination's main numbers; additional numbers are not
        // used.
        return new TikiTakaField(Integer.valueOf(1), paymentTicketModel.getSelection().getNumbers());
    }
}
