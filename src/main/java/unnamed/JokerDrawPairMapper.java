/*
 * Maps one remote draw to a pair of its round number and a JokerTicketDraw, so a sequence of draws
 * can be collected into a map keyed by round. The draw's active flag, joker result, winnings,
 * year, round, expected jackpot, validity, expected drawing date and status are copied across
 * unchanged. The shared INSTANCE serves as a one-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.TuplesKt;
import co.taltevio.mloterija.data.models.ticket.joker.JokerTicketDraw;
import co.taltevio.mloterija.data.models.ticket.loto.remote.LotoTicketDrawRemote;

public final class JokerDrawPairMapper extends Lambda<Pair<? extends Integer, ? extends JokerTicketDraw>> implements Function1<LotoTicketDrawRemote,Pair<? extends Integer, ? extends JokerTicketDraw>> {
   public static final JokerDrawPairMapper INSTANCE = new JokerDrawPairMapper();

   @Override
   public final Pair<Integer, JokerTicketDraw> invoke(LotoTicketDrawRemote lotoTicketDraw) {
      Intrinsics.checkParameterIsNotNull(lotoTicketDraw, "lotoTicketDraw");
      // The round is used both as the pair's key and as a field of the draw.
      return TuplesKt.to(
              lotoTicketDraw.getRound(),
              new JokerTicketDraw(
                      lotoTicketDraw.isActive(),
                      lotoTicketDraw.getJokerResult(),
                      lotoTicketDraw.getWinnings(),
                      lotoTicketDraw.getYear(),
                      lotoTicketDraw.getRound(),
                      lotoTicketDraw.getExpectedJackpot(),
                      lotoTicketDraw.getValidTo(),
                      lotoTicketDraw.getExpectedDrawingDate(),
                      lotoTicketDraw.getStatus()));
   }

   public JokerDrawPairMapper() {
      super(1);
   }
}
