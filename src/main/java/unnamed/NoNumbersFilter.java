package unnamed;

import co.taltevio.mloterija.data.models.ticket.loto.remote.LotoTicketDrawRemote;

/**
 * Matches draws whose main-game round list is empty.
 */
public final class NoNumbersFilter extends ArityFunction implements Transform<LotoTicketDrawRemote,Boolean> {
   public static final NoNumbersFilter INSTANCE = new NoNumbersFilter();

   @Override
   public final Boolean apply(LotoTicketDrawRemote it) {
      Preconditions.checkParameterIsNotNull(it, "it");
      return it.getMainGameRounds().isEmpty();
   }

   public NoNumbersFilter() {
      super(1);
   }
}
