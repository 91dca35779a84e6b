/*
 * Holds a single optional ZonedDateTime, read from the JSON key "VIKING_6_48__1_5_FROM_DATE", as
 * part of lottery configuration. Unlike the other response types here, it performs no null check,
 * so the date may be absent. Equality, hashing and toString all depend only on that date.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import org.threeten.bp.ZonedDateTime;


@JsonClass(
  generateAdapter = true
)
public final class VikingLottoConfigurationResponse {
  public final ZonedDateTime vikingLottoRulesChangingDate;

  /**
   * Accepts null without complaint; that is how a response with no date is represented.
   */
  public VikingLottoConfigurationResponse(@Json(name = "VIKING_6_48__1_5_FROM_DATE") ZonedDateTime vikingLottoRulesChangingDate) {
    this.vikingLottoRulesChangingDate = vikingLottoRulesChangingDate;
  }

  public final ZonedDateTime getVikingLottoRulesChangingDate() {
    return this.vikingLottoRulesChangingDate;
  }

  /**
   * Returns a new instance rather than changing this one.
   */
  public final VikingLottoConfigurationResponse copy(@Json(name = "VIKING_6_48__1_5_FROM_DATE") ZonedDateTime vikingLottoRulesChangingDate) {
    return new VikingLottoConfigurationResponse(vikingLottoRulesChangingDate);
  }

  /**
   * Two instances are equal when they are the same object, or when both have dates that are equal;
   * Intrinsics.areEqual also treats two null dates as equal.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof VikingLottoConfigurationResponse) {
        VikingLottoConfigurationResponse response = (VikingLottoConfigurationResponse)other;
        if (Intrinsics.areEqual(this.vikingLottoRulesChangingDate, response.vikingLottoRulesChangingDate)) {
          return true;
        }

        return false;
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    ZonedDateTime date = this.vikingLottoRulesChangingDate;
    // Returning 0 for a null date keeps hashCode consistent with equals, which treats all
    // date-less instances as equal.
    return date != null ? date.hashCode() : 0;
  }

  public String toString() {
    return "VikingLottoConfigurationResponse(vikingLottoRulesChangingDate=" + this.vikingLottoRulesChangingDate + ")";
  }
}
