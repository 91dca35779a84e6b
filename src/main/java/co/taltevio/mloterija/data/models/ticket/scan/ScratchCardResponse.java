/*
 * Holds a scanned scratch card's status and its list of winnings, and derives two values from that
 * list lazily: the total of the winning values and the list of their names. Each lazy value reads
 * the list through getWinnings the first time it is asked for and caches the result, so a change
 * to the list's contents after that first access is not reflected.
 */
package co.taltevio.mloterija.data.models.ticket.scan;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;


@JsonClass(generateAdapter = true)
public final class ScratchCardResponse implements Serializable {

    public final ScratchCardStatus status;

    public final List<ScratchCardWinning> winnings;

    // Sum of all winning values, computed on first access.
    public final Lazy totalValue;
    // Names of all winnings, computed on first access.
    public final Lazy names;

    public ScratchCardResponse(@Json(name = "status") ScratchCardStatus ticketStatus,
                               @Json(name = "winnings") List<ScratchCardWinning> winnings) {
        this.status = ticketStatus;
        this.winnings = winnings;
        // A single pass over the list; an empty list gives 0.0. Example: winnings valued 2.0 and
        // 5.5 sum to 7.5.
        this.totalValue = LazyKt.lazy(new Function0<Double>() {
            @Override
            public final Double invoke() {
                double sum = 0;

                for (ScratchCardWinning winning : getWinnings()) {
                    sum += winning.getValue();
                }

                return sum;
            }
        });
        this.names = LazyKt.lazy(new Function0<List<? extends String>>() {
            @Override
            public final List<String> invoke() {
                List<ScratchCardWinning> items = getWinnings();
                // Presizes the list to the number of winnings; the fallback of 10 applies only to
                // a non-Collection iterable, and a List is always a Collection.
                ArrayList<String> destination = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(items, 10));
                for (ScratchCardWinning item : items) {
                    destination.add(item.getName());
                }
                return destination;
            }
        });
    }

    public final ScratchCardStatus getStatus() {
        return status;
    }

    /**
     * The first call here runs the summation, and later calls unbox the cached Double.
     */
    public final double getTotalValue() {
        return ((Number) totalValue.getValue()).doubleValue();
    }

    public final List<ScratchCardWinning> getWinnings() {
        return winnings;
    }

}
