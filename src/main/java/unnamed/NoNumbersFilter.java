/*
 * Predicate that is true when a remote draw has no main-game rounds, whatever its sub-game rounds;
 * LotoTicketMapper keeps only such draws as loto draws for tickets with several draws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import co.taltevio.mloterija.data.models.ticket.loto.remote.LotoTicketDrawRemote;

public final class NoNumbersFilter extends Lambda<Boolean> implements Function1<LotoTicketDrawRemote,Boolean> {
   public static final NoNumbersFilter INSTANCE = new NoNumbersFilter();

   @Override
   public final Boolean invoke(LotoTicketDrawRemote it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it.getMainGameRounds().isEmpty();
   }

   public NoNumbersFilter() {
      super(1);
   }
}
