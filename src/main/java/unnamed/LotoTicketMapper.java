/*
 * Converts a remote loto ticket and its draws into the LotoTicket model, replacing only the draw
 * list. With more than one draw, the draws are split in two. Those with main-game rounds but no
 * sub-game rounds become joker draws, gathered into a map by round. Those with no main-game rounds
 * become loto draws, each linked to the joker draw whose round matches its first sub-game round.
 * With one draw or none, toLotoTicketDraws copies the draws without any joker link.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import co.taltevio.mloterija.data.models.ticket.joker.JokerTicketDraw;
import co.taltevio.mloterija.data.models.ticket.loto.LotoTicket;
import co.taltevio.mloterija.data.models.ticket.loto.LotoTicketDraw;
import co.taltevio.mloterija.data.models.ticket.loto.remote.LotoTicketDrawRemote;
import co.taltevio.mloterija.data.models.ticket.loto.remote.LotoTicketRemote;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LotoTicketMapper {
    public static final LotoTicketMapper INSTANCE = new LotoTicketMapper();

    /**
     * All ticket fields other than the draws are passed through as they are, and the resulting
     * draws keep the order of the remote list.
     */
    public static final LotoTicket fromRemote(LotoTicketRemote lotoTicketRemote) {
        Intrinsics.checkParameterIsNotNull(lotoTicketRemote, "lotoTicketRemote");

        List lotoTicketDrawList;
        // In this branch a draw with both main- and sub-game rounds passes neither filter, so it
        // appears neither as a loto draw nor as a joker draw.
        if (lotoTicketRemote.getDraws().size() > 1) {
            // Keys are round numbers; if two joker draws share a round, toMap keeps the later one.
            Map jokerDraws = MapsKt.toMap(
                    SequencesKt.map(
                            SequencesKt.filter(
                                    CollectionsKt.asSequence(lotoTicketRemote.getDraws()),
                                    JokerOnlyFilter.INSTANCE

                            ),
                            JokerDrawPairMapper.INSTANCE

                    )
            );

            // A local class, so that invoke can read jokerDraws; toMap is a terminal operation, so
            // the map is fully built before any draw is mapped below.
            final class DrawMapper
                    extends Lambda<LotoTicketDraw>
                    implements Function1<LotoTicketDrawRemote,LotoTicketDraw> {

                @Override
                public final LotoTicketDraw invoke(
                        LotoTicketDrawRemote lotoTicketDraw) {
                    Intrinsics.checkParameterIsNotNull(lotoTicketDraw, "lotoTicketDraw");
                    // Only the first sub-game round is looked up; with no sub-game rounds, or no
                    // joker draw for that round, the field stays null. Example: sub-game rounds
                    // [12, 13] with joker draws keyed 12 and 13 link the draw for round 12.
                    JokerTicketDraw jokerTicketDraw = !lotoTicketDraw.getSubGameRounds().isEmpty()
                            ? (JokerTicketDraw) jokerDraws.get(CollectionsKt.first(
                                            lotoTicketDraw.getSubGameRounds())
                                            .getRound()) : null;
                    return new LotoTicketDraw(
                            lotoTicketDraw.getStatus(),
                            lotoTicketDraw.isActive(),
                            lotoTicketDraw.getDrawResults(),
                            jokerTicketDraw,
                            lotoTicketDraw.getWinnings(),
                            lotoTicketDraw.getYear(),
                            lotoTicketDraw.getRound(),
                            lotoTicketDraw.getExpectedJackpot(),
                            lotoTicketDraw.getValidTo(),
                            lotoTicketDraw.getExpectedDrawingDate());
                }

                public DrawMapper() {
                    super(1);
                }
            }

            // The sequence is lazy; toList runs the filter and then the mapper on each draw in the
            // remote order.
            lotoTicketDrawList = SequencesKt.toList(
                    SequencesKt.map(
                            SequencesKt.filter(
                                    CollectionsKt.asSequence(lotoTicketRemote.getDraws()),
                                    NoNumbersFilter.INSTANCE),
                            new DrawMapper())
            );
        } else {
            // With zero or one draw no filter is applied, so a single draw is kept whatever rounds
            // it holds.
            lotoTicketDrawList = INSTANCE.toLotoTicketDraws(lotoTicketRemote.getDraws());
        }

        return new LotoTicket(
                lotoTicketRemote.getId(),
                lotoTicketRemote.getTicketNumber(),
                lotoTicketRemote.getSubTicketPosition(),
                lotoTicketRemote.getPrice(),
                lotoTicketRemote.getPurchaseDate(),
                lotoTicketRemote.getGame(),
                lotoTicketRemote.getStatus(),
                lotoTicketDrawList,
                lotoTicketRemote.getTicketDetails(),
                lotoTicketRemote.isElectronicTicket());
    }

    /**
     * Builds one LotoTicketDraw without a joker draw for each remote draw, keeping count and
     * order; an empty list gives an empty list.
     */
    public final List<LotoTicketDraw> toLotoTicketDraws(
            List<LotoTicketDrawRemote> remoteDraws) {
        Intrinsics.checkParameterIsNotNull(remoteDraws, "remoteDraws");
        // collectionSizeOrDefault gives the list's size, or 10 when the argument is not a
        // Collection; it only presizes the ArrayList.
        Collection<LotoTicketDraw> lotoTicketDraws =
                (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(remoteDraws, 10)));
        Iterator drawIterator = remoteDraws.iterator();

        LotoTicketDrawRemote drawResource;
        LotoTicketDraw lotoTicketDraw;
        // The loop's update step adds the draw built in the body, so each element is appended
        // right after it is constructed.
        for(Collection drawCollection = lotoTicketDraws; drawIterator.hasNext(); drawCollection.add(lotoTicketDraw)) {
            drawResource = (LotoTicketDrawRemote)drawIterator.next();
            lotoTicketDraw = new LotoTicketDraw(
                    drawResource.getStatus(),
                    drawResource.isActive(),
                    drawResource.getDrawResults(),
                    drawResource.getWinnings(),
                    drawResource.getYear(),
                    drawResource.getRound(),
                    drawResource.getExpectedJackpot(),
                    drawResource.getValidTo(),
                    drawResource.getExpectedDrawingDate());
        }

        return (List)lotoTicketDraws;
    }
}
