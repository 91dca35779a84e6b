/*
 * Default row mapper for PickerCombination rows: a singleton four-argument function that casts its
 * untyped arguments and constructs a PickerCombination from id, ticket, decoded data and
 * createdAt.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.ZonedDateTime;

public final class PickerCombinationRowFactory extends Lambda implements Function4 {
    /**
     * Stateless, so one shared instance serves every fetchByTicket call.
     */
    public static final PickerCombinationRowFactory INSTANCE = new PickerCombinationRowFactory();

    public PickerCombinationRowFactory() {
        super(4);
    }

    @Override
    public Object invoke(Object id, Object ticket, Object data, Object createdAt) {
        return this.createRow(((Number)id).longValue(), ((Number)ticket).longValue(), (Selection)data, (ZonedDateTime)createdAt);
    }

    /**
     * Rejects a null data_ or createdAt through Kotlin's parameter check before building the row.
     */
    public final PickerCombination createRow(long id, long ticket, Selection data_, ZonedDateTime createdAt) {
        Intrinsics.checkParameterIsNotNull(data_, "data_");
        Intrinsics.checkParameterIsNotNull(createdAt, "createdAt");
        return new PickerCombination(id, ticket, data_, createdAt);
    }
}
