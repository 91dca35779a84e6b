/*
 * Models a Loto ticket being paid for: rounds, number fields, lotkos, optional joker data and the
 * Loto Plus flag. Each with, add, remove and replace method returns a new copy. Those that change
 * the fields recompute isSystemTicket through TicketUtils, while the primary constructor and JSON
 * take the flag as given.
 */
package co.taltevio.mloterija.data.models.paymenttickets.loto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerField
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentTicketDetails
import kotlinx.parcelize.Parcelize
import unnamed.TicketUtils
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class LotoPaymentTicketDetails(
    @Json(name = "numberOfRounds")
    override val numberOfRounds: Int = 1,
    @Json(name = "systemTicket")
    val isSystemTicket: Boolean = false,
    @Json(name = "fields")
    val lotoPaymentFields: MutableList<LotoPaymentField> = mutableListOf(),
    @Json(name = "lotkos")
    val lotkos: List<LotkoPaymentField> = emptyList(),
    @Json(name = "jokerFields")
    override val jokerField: JokerField? = null,
    @Json(name = "lotoPlus")
    val isLotoPlus: Boolean = false
) : JokerPaymentTicketDetails(), Serializable {

    /**
     * Derives isSystemTicket from the given fields and uses defaults for everything else.
     */
    constructor(lotoPaymentFields: MutableList<LotoPaymentField>) : this(
        numberOfRounds = 1,
        isSystemTicket = TicketUtils.isSystemTicket(lotoPaymentFields),
        lotoPaymentFields = lotoPaymentFields,
        lotkos = emptyList(),
        jokerField = null,
        isLotoPlus = false
    )

    constructor(numberOfRounds: Int, lotoPaymentFields: MutableList<LotoPaymentField>, lotkos: List<LotkoPaymentField>, jokerField: JokerField?, isLotoPlus: Boolean) : this(
        numberOfRounds = numberOfRounds,
        isSystemTicket = TicketUtils.isSystemTicket(lotoPaymentFields),
        lotoPaymentFields = lotoPaymentFields,
        lotkos = lotkos,
        jokerField = jokerField,
        isLotoPlus = isLotoPlus
    )

    fun withNumberOfRounds(value: Int) = copy(numberOfRounds = value)
    fun withFields(fields: List<LotoPaymentField>) = copy(lotoPaymentFields = fields.toMutableList(), isSystemTicket = TicketUtils.isSystemTicket(fields))
    fun withLotkos(lotkos: List<LotkoPaymentField>) = copy(lotkos = lotkos)
    fun withLotoPlus(value: Boolean) = copy(isLotoPlus = value)
    /**
     * Leaves an empty JokerField rather than null, with no jokers and the extra flag false.
     */
    fun withoutJokerField() = copy(jokerField = JokerField())
    /**
     * When jokerField is null, the result stays null and the flag is not stored.
     */
    fun withExtraJoker(value: Boolean) = copy(jokerField = jokerField?.withExtraJoker(value))
    /**
     * Creates an empty JokerField if none exists; an existing extra-joker flag is kept.
     */
    fun withJokers(jokers: List<JokerPaymentField>) = copy(
        jokerField = (jokerField ?: JokerField()).withJokers(jokers)
    )

    fun addField(lotoPaymentField: LotoPaymentField) = withFields(lotoPaymentFields.plus(lotoPaymentField).toMutableList())

    /**
     * minus drops only the first field equal to the argument. If no field is equal, the copy has
     * the same fields.
     */
    fun removeField(lotoPaymentField: LotoPaymentField) = withFields(lotoPaymentFields.minus(lotoPaymentField).toMutableList())

    fun replaceField(oldLotoPaymentField: LotoPaymentField, newLotoPaymentField: LotoPaymentField) = withFields(
        lotoPaymentFields.toMutableList().apply {
            // Only the first equal field is replaced. If none is found, indexOf returns -1 and the
            // assignment throws IndexOutOfBoundsException.
            this[indexOf(oldLotoPaymentField)] = newLotoPaymentField
        }
    )

    companion object
}
