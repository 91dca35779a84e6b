package co.taltevio.mloterija.data.models.paymenttickets.eurojackpot

import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerField
import java.lang.reflect.Constructor
import unnamed.bz1
import unnamed.gh1
import unnamed.i04
import unnamed.jx3
import unnamed.mh1
import unnamed.wg1

public class EurojackpotPaymentTicketDetailsJsonAdapter(
  moshi: bz1,
) : wg1<EurojackpotPaymentTicketDetails>() {
  /**
   * Names are matched by position, so this order must match the cases 0, 1 and 2 in b(). The joker
   * uses the JSON name "jokerFields".
   */
  private val options: gh1.a = gh1.a.a("numberOfRounds",
      "fields", "jokerFields")

  private val intAdapter: wg1<Int> = moshi.f(Int::class.java, emptySet(), "numberOfRounds")

  private val fieldsAdapter: wg1<List<EurojackpotPaymentField>> =
      moshi.f(jx3.j(List::class.java, EurojackpotPaymentField::class.java), emptySet(),
      "fields")

  private val jokerFieldAdapter: wg1<JokerField> = moshi.f(JokerField::class.java, emptySet(),
      "jokerField")

  @Volatile
  private var constructorRef: Constructor<EurojackpotPaymentTicketDetails>? = null

  public override fun b(reader: gh1): EurojackpotPaymentTicketDetails {
    // The 0 start is never used as a value when the key is missing, because the bit left set makes
    // the constructor apply the default of 1.
    var numberOfRounds: Int? = 0
    var fields: List<EurojackpotPaymentField>? = null
    var jokerField: JokerField? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.c()
    while (reader.h()) {
      when (reader.H(options)) {
        0 -> {
          numberOfRounds = intAdapter.b(reader) ?: throw i04.w("numberOfRounds",
              "numberOfRounds", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fields = fieldsAdapter.b(reader) ?: throw i04.w("fields", "fields", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null is accepted here, because jokerField is nullable. The bit is cleared
          // either way, so an explicit null overrides the default.
          jokerField = jokerFieldAdapter.b(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.c0()
          reader.i0()
        }
      }
    }
    reader.e()
    // 0xfffffff8 means all three keys were present. Missing "jokerFields" alone leaves 0xfffffffc,
    // and the defaults constructor is used.
    if (mask0 == 0xfffffff8.toInt()) {
      // All properties are set, so the constructor can be called directly.
      return EurojackpotPaymentTicketDetails(
          numberOfRounds = numberOfRounds as Int,
          fields = fields as MutableList<EurojackpotPaymentField>,
          jokerField = jokerField
      )
    } else {
      // Missing properties take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<EurojackpotPaymentTicketDetails> = this.constructorRef
          ?: EurojackpotPaymentTicketDetails::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, List::class.java, JokerField::class.java,
              Int::class.javaPrimitiveType, i04.c).also { this.constructorRef = it }
      return localConstructor.newInstance(
          numberOfRounds,
          fields,
          jokerField,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun j(writer: mh1, value: EurojackpotPaymentTicketDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("numberOfRounds")
    intAdapter.j(writer, value.numberOfRounds)
    writer.m("fields")
    fieldsAdapter.j(writer, value.fields)
    writer.m("jokerFields")
    jokerFieldAdapter.j(writer, value.jokerField)
    writer.f()
  }

  /**
   * The capacity 53 is the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("EurojackpotPaymentTicketDetails").append(')') }
}
