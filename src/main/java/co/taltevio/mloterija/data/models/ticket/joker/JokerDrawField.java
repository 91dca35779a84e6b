/*
 * Immutable, Serializable value holding a required list of JokerDrawNumbers and an optional
 * jokerExtra flag, bound by Moshi to the JSON keys "fields" and "jokerExtra". Equality, hashing
 * and copy cover just these two values, and isJokerWon derives its answer by scanning the list.
 */
package co.taltevio.mloterija.data.models.ticket.joker;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.io.Serializable;
import java.util.List;


@JsonClass(generateAdapter = true)
public final class JokerDrawField implements Serializable {
  public final List<JokerDrawNumbers> fields;
  public final Boolean jokerExtra;

  public JokerDrawField(@Json(name = "fields") List<JokerDrawNumbers> jokerDrawNumbers,
      @Json(name = "jokerExtra") Boolean jokerExtra) {
    // Only the list is checked; a null jokerExtra is accepted and kept as null.
    Intrinsics.checkNotNullParameter(jokerDrawNumbers, "jokerDrawNumbers");
    fields = jokerDrawNumbers;
    this.jokerExtra = jokerExtra;
  }

  public final List<JokerDrawNumbers> getFields() {
    return fields;
  }

  public final Boolean getJokerExtra() {
    return jokerExtra;
  }

  /** True when a joker field won in some draw. */
  public final boolean isJokerWon() {
    // Stops at the first entry whose wonDraws is non-null and non-empty; a null or empty wonDraws
    // counts as not won, so an empty fields list yields false.
    for (JokerDrawNumbers field : fields) {
      if (field.getWonDraws() != null && !field.getWonDraws().isEmpty()) {
        return true;
      }
    }
    return false;
  }

  public final JokerDrawField copy(@Json(name = "fields") List<JokerDrawNumbers> jokerDrawNumbers,
      @Json(name = "jokerExtra") Boolean jokerExtra) {
    Intrinsics.checkNotNullParameter(jokerDrawNumbers, "jokerDrawNumbers");
    return new JokerDrawField(jokerDrawNumbers, jokerExtra);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof JokerDrawField)) return false;
    JokerDrawField joker = (JokerDrawField) o;
    if (!Intrinsics.areEqual(fields, joker.fields)) return false;
    if (!Intrinsics.areEqual(jokerExtra, joker.jokerExtra)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = fields.hashCode();
    // A null jokerExtra hashes as 0, matching equals, which treats two nulls as equal.
    result = 31 * result + (jokerExtra == null ? 0 : jokerExtra.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The labels here are jokerDrawNumbers and isJokerExtra, not the field names fields and
    // jokerExtra.
    return "JokerDrawField(jokerDrawNumbers=" + fields + ", isJokerExtra=" + jokerExtra + ')';
  }
}
