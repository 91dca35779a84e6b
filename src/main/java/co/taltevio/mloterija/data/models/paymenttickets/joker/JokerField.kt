/*
 * Holds a ticket's joker entries and an extra-joker flag as an immutable value that can be
 * parceled, serialized and mapped to JSON.
 */
package co.taltevio.mloterija.data.models.paymenttickets.joker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class JokerField(
    @Json(name = "jokers")
    val jokers: List<JokerPaymentField> = listOf(),
    @Json(name = "extraJoker")
    val isExtraJoker: Boolean = false,
) : Parcelable, Serializable {

    /**
     * Both helpers return a changed copy and leave this instance as it was.
     */
    fun withExtraJoker(value: Boolean) = copy(isExtraJoker = value)
    fun withJokers(jokers: List<JokerPaymentField>) = copy(jokers = jokers)

    companion object
}
