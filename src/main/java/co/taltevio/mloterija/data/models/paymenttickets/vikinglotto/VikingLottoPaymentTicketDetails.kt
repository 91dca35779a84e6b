/*
 * Each add, remove, replace and with method returns a new instance through the data-class copy and
 * leaves the receiver unchanged. Every change to the fields puts them into a fresh mutable list.
 * The same type goes to JSON through its adapter and to an Android Parcel through hand-written
 * code, where writeToParcel and CREATOR must use the same order.
 */
package co.taltevio.mloterija.data.models.paymenttickets.vikinglotto

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerField
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentTicketDetails
import java.io.Serializable

/**
 * POJO for ticket details used in order to purchase a Viking Lotto ticket.
 */
@JsonClass(generateAdapter = true)
data class VikingLottoPaymentTicketDetails(

    @Json(name = "numberOfRounds")
    override val numberOfRounds: Int = 1,
    /**
     * A collection of all [VikingLottoPaymentTicketDetails] fields.
     */
    @Json(name = "fields")
    val fields: List<VikingLottoField> = mutableListOf(),
    /**
     * A [JokerField] containing the joker field details.
     */
    @Json(name = "jokerFields")
    override val jokerField: JokerField? = null
) : JokerPaymentTicketDetails(), Serializable {
    /**
     * These shorthand constructors both leave jokerField null, and the one-argument form also sets
     * one round.
     */
    constructor(fields: MutableList<VikingLottoField>) : this(1, fields)
    constructor(numberOfRounds: Int, fields: MutableList<VikingLottoField>) : this(
        numberOfRounds,
        fields,
        null
    )

    /**
     * Appends at the end without checking membership, so duplicates are kept.
     */
    fun addField(paymentField: VikingLottoField): VikingLottoPaymentTicketDetails =
        withFields((fields + paymentField).toMutableList())

    /**
     * Removes only the first element equal to paymentField; if nothing matches, the result holds
     * an unchanged copy of the list.
     */
    fun removeField(paymentField: VikingLottoField): VikingLottoPaymentTicketDetails =
        withFields((fields - paymentField).toMutableList())

    /**
     * Unlike the other joker methods, this one also gives a ticket that has no joker field a new
     * JokerField.
     */
    fun resetJokerField(): VikingLottoPaymentTicketDetails =
        copy(jokerField = JokerField())

    /**
     * A null jokerField stays null, so this method and withJokers do nothing until a JokerField is
     * set, for example by resetJokerField.
     */
    fun withJokerDrawn(drawn: Boolean): VikingLottoPaymentTicketDetails = copy(
        jokerField = jokerField?.withExtraJoker(drawn)
    )

    fun withJokers(jokers: MutableList<JokerPaymentField>): VikingLottoPaymentTicketDetails =
        copy(
            jokerField = jokerField?.withJokers(jokers)
        )

    fun withNumberOfRounds(numberOfRounds: Int): VikingLottoPaymentTicketDetails = copy(
        numberOfRounds = numberOfRounds
    )

    fun replaceField(
        oldPaymentField: VikingLottoField,
        newPaymentField: VikingLottoField
    ): VikingLottoPaymentTicketDetails {

        // oldPaymentField must be in the list: if it is not, indexOf returns -1 and the assignment
        // throws IndexOutOfBoundsException. Only the first equal element is replaced.
        val newList = fields.toMutableList()
        newList[fields.indexOf(oldPaymentField)] = newPaymentField

        return withFields(
            newList
        )
    }

    /**
     * The list that is passed in is copied, so later changes to the caller's list do not reach the
     * new ticket.
     */
    fun withFields(
        fields: MutableList<VikingLottoField>
    ): VikingLottoPaymentTicketDetails = copy(
        fields = fields.toMutableList()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is: rounds, field count, each field via writeParcelable, then a 0/1 flag and, for
     * 1, the joker's own data written without a class name. createFromParcel reads in exactly this
     * order, so changing one side alone breaks every later read.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(numberOfRounds)
        out.writeInt(fields.size)
        for (parcelable in fields) {
            out.writeParcelable(parcelable, i)
        }
        if (jokerField == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            jokerField.writeToParcel(out, i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VikingLottoPaymentTicketDetails> = object :
            Parcelable.Creator<VikingLottoPaymentTicketDetails> {
            override fun createFromParcel(parcel: Parcel): VikingLottoPaymentTicketDetails {
                val intValue = parcel.readInt()
                val size = parcel.readInt()
                val fields: MutableList<VikingLottoField> =
                    ArrayList<VikingLottoField>(size)
                for (i in 0 until size) {
                    // readParcelable uses this class's loader to find the field class, and a null
                    // entry throws here because of !!.
                    fields.add(
                        parcel.readParcelable(
                            VikingLottoPaymentTicketDetails::class.java.classLoader
                        )!!
                    )
                }
                // The joker was written with writeToParcel directly rather than writeParcelable,
                // so it is read through JokerField's creator and not through readParcelable.
                return if (parcel.readInt() == 0) {
                    VikingLottoPaymentTicketDetails(
                        intValue,
                        fields,
                        null
                    )
                } else VikingLottoPaymentTicketDetails(
                    intValue,
                    fields,
                    parcelableCreator<JokerField>().createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(i: Int): Array<VikingLottoPaymentTicketDetails?> {
                return arrayOfNulls(i)
            }
        }
    }
}
