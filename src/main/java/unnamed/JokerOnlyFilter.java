package unnamed;

import co.taltevio.mloterija.data.models.ticket.loto.remote.LotoTicketDrawRemote;

/**
 * Matches draws with main-game rounds but no sub-game rounds; these feed the joker lookup by
 * round.
 */
public final class JokerOnlyFilter extends ArityFunction implements Transform<LotoTicketDrawRemote,Boolean> {
   public static final JokerOnlyFilter INSTANCE = new JokerOnlyFilter();

   @Override
   public final Boolean apply(LotoTicketDrawRemote it) {
      Preconditions.checkParameterIsNotNull(it, "it");
      return it.getSubGameRounds().isEmpty() && !it.getMainGameRounds().isEmpty();
   }

   public JokerOnlyFilter() {
      super(1);
   }
}
