/*
 * Predicate that keeps a remote draw only when it has main-game rounds and no sub-game rounds;
 * LotoTicketMapper uses it to choose the draws that become joker draws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import co.taltevio.mloterija.data.models.ticket.loto.remote.LotoTicketDrawRemote;

public final class JokerOnlyFilter extends Lambda<Boolean> implements Function1<LotoTicketDrawRemote,Boolean> {
   public static final JokerOnlyFilter INSTANCE = new JokerOnlyFilter();

   @Override
   public final Boolean invoke(LotoTicketDrawRemote it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // A draw whose two round lists are both empty fails this test.
      return it.getSubGameRounds().isEmpty() && !it.getMainGameRounds().isEmpty();
   }

   public JokerOnlyFilter() {
      super(1);
   }
}
