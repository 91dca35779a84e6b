package unnamed

import org.threeten.bp.ZonedDateTime

/**
 * The date a ticket shows: its active draw's date, else its last draw's, else its purchase date.
 */
object DisplayDates {
    @JvmStatic
    fun dateFor(purchaseDate: ZonedDateTime?, activeDrawDate: ZonedDateTime?, lastDrawDate: ZonedDateTime?): ZonedDateTime? =
        activeDrawDate ?: lastDrawDate ?: purchaseDate
}
