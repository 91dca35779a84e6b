/*
 * Holds payment ticket details split by game, one list per game, each stored as given. Loto and
 * Super Loto share LotoPaymentTicketDetails, so only the field a list sits in tells their tickets
 * apart. The other four games each have their own details type.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;

import java.util.List;

/** Payment tickets' details, one list per game. */
public final class GroupedTickets {
    public final List<LotoPaymentTicketDetails> loto;
    public final List<LotoPaymentTicketDetails> superLoto;
    public final List<EurojackpotPaymentTicketDetails> eurojackpot;
    public final List<VikingLottoPaymentTicketDetails> vikingLotto;
    public final List<ThreeByThreePaymentTicketDetails> threeByThree;
    public final List<TikiTakaPaymentTicketDetails> tikiTaka;

    /**
     * The lists are taken in field order. Because loto and superLoto have the same type, swapping
     * those two arguments compiles without error and silently mixes up the two games.
     */
    public GroupedTickets(List<LotoPaymentTicketDetails> loto, List<LotoPaymentTicketDetails> superLoto,
                          List<EurojackpotPaymentTicketDetails> eurojackpot, List<VikingLottoPaymentTicketDetails> vikingLotto,
                          List<ThreeByThreePaymentTicketDetails> threeByThree, List<TikiTakaPaymentTicketDetails> tikiTaka) {
        this.loto = loto;
        this.superLoto = superLoto;
        this.eurojackpot = eurojackpot;
        this.vikingLotto = vikingLotto;
        this.threeByThree = threeByThree;
        this.tikiTaka = tikiTaka;
    }
}
