/*
 * Describes one joker entry: its numbers, which may be null, and whether it is marked as the
 * player's own joker. The entry can be parceled, serialized and mapped to JSON.
 */
package co.taltevio.mloterija.data.models.paymenttickets.joker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class JokerPaymentField(
    @Json(name = "numbers")
    val numbers: List<Int>? = null,
    @Json(name = "myJoker")
    val isMyJoker: Boolean = false,
) : Parcelable, Serializable {

    constructor(numbers: List<Int>) : this(numbers, isMyJoker = false)

    companion object
}
