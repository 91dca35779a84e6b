/*
 * Holds a Eurojackpot payment ticket: a round count, its fields and an optional joker field, which
 * JSON carries under the key jokerFields. Every edit method returns a new instance through copy,
 * and field edits build a fresh list, so the receiver's own list is left unchanged. writeToParcel
 * writes the object to a Parcel and CREATOR reads it back, so both must keep the same order of
 * values.
 */
package co.taltevio.mloterija.data.models.paymenttickets.eurojackpot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerField
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentTicketDetails
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class EurojackpotPaymentTicketDetails(
    @Json(name = "numberOfRounds")
    override val numberOfRounds: Int = 1,
    @Json(name = "fields")
    val fields: MutableList<EurojackpotPaymentField> = mutableListOf(),
    @Json(name = "jokerFields")
    override val jokerField: JokerField? = null
) : JokerPaymentTicketDetails(), Serializable {

    constructor(fields: MutableList<EurojackpotPaymentField>) : this(
        numberOfRounds = 1,
        fields = fields
    )

    constructor(numberOfRounds: Int, fields: MutableList<EurojackpotPaymentField>) : this(
        numberOfRounds = numberOfRounds,
        fields = fields,
        jokerField = null
    )

    /**
     * Duplicates are allowed; the field is always appended at the end.
     */
    fun addField(paymentField: EurojackpotPaymentField): EurojackpotPaymentTicketDetails =
        withFields(fields.plus(paymentField).toMutableList())

    /**
     * List minus drops only the first element equal to paymentField; if none matches, the result
     * holds the same fields.
     */
    fun removeField(paymentField: EurojackpotPaymentField): EurojackpotPaymentTicketDetails =
        withFields(fields.minus(paymentField).toMutableList())

    /**
     * Only the first equal field is replaced: [a, b, a] with a replaced by c gives [c, b, a]. If
     * oldPaymentField is absent, indexOf returns -1 and set throws IndexOutOfBoundsException.
     */
    fun replaceField(
        oldPaymentField: EurojackpotPaymentField,
        newPaymentField: EurojackpotPaymentField
    ): EurojackpotPaymentTicketDetails = withFields(
        fields = fields.toMutableList().apply {
            set(fields.indexOf(oldPaymentField), newPaymentField)
        }
    )

    /**
     * Copies the given list, so later changes to the caller's list do not reach the new instance.
     */
    fun withFields(fields: MutableList<EurojackpotPaymentField>): EurojackpotPaymentTicketDetails =
        copy(fields = fields.toMutableList())

    fun withNumberOfRounds(numberOfRounds: Int) = copy(numberOfRounds = numberOfRounds)

    /**
     * When jokerField is null it stays null and the jokers are dropped; withJokerEnabled behaves
     * the same way.
     */
    fun withJokerFields(jokers: MutableList<JokerPaymentField>) = copy(
        jokerField = jokerField?.withJokers(jokers)
    )

    /**
     * Puts in a fresh JokerField even when there was none before.
     */
    fun resetJokerField() = copy(
        jokerField = JokerField()
    )

    fun withJokerEnabled(enabled: Boolean) = copy(
        jokerField = jokerField?.withExtraJoker(enabled)
    )

    override fun describeContents() = 0

    /**
     * Layout: round count, field count, each field, then a flag of 0 for no joker, or 1 followed
     * by the joker's own data. createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(numberOfRounds)
            writeInt(fields.size)
            fields.forEach { writeParcelable(it, flags) }
            jokerField.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EurojackpotPaymentTicketDetails> =
            object : Parcelable.Creator<EurojackpotPaymentTicketDetails> {
                override fun createFromParcel(parcel: Parcel): EurojackpotPaymentTicketDetails =
                    with(parcel) {
                        EurojackpotPaymentTicketDetails(
                            numberOfRounds = readInt(),
                            fields = MutableList(readInt()) {
                                // The count is read before this lambda runs, so each call reads
                                // one field; this class's loader resolves the field class.
                                readParcelable<EurojackpotPaymentField>(EurojackpotPaymentTicketDetails::class.java.classLoader)
                            } as MutableList<EurojackpotPaymentField>,
                            jokerField = if (readInt() == 0) null else parcelableCreator<JokerField>().createFromParcel(
                                parcel
                            )
                        )
                    }

                override fun newArray(size: Int): Array<EurojackpotPaymentTicketDetails?> =
                    arrayOfNulls(size)
            }
    }
}
