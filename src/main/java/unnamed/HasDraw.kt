package unnamed

import org.threeten.bp.ZonedDateTime

/**
 * A results entry that also carries its drawing date and prize table.
 */
interface HasDraw : ResultsResponse {
    /**
     * May be null; prizes may not.
     */
    val drawingDate: ZonedDateTime?
    val prizes: List<Prize>
}
