package co.taltevio.mloterija.data.network.models.configuration;

import org.threeten.bp.ZonedDateTime;

import unnamed.FlagConfig;
import unnamed.JsonClass;
import unnamed.Preconditions;

@JsonClass(
  generateAdapter = true
)
public final class VikingLottoConfigurationResponse {
  public final ZonedDateTime vikingLottoRulesChangingDate;

  /**
   * The JSON key "VIKING_6_48__1_5_FROM_DATE" maps to vikingLottoRulesChangingDate.
   */
  public VikingLottoConfigurationResponse(@FlagConfig(name = "VIKING_6_48__1_5_FROM_DATE") ZonedDateTime vikingLottoRulesChangingDate) {
    this.vikingLottoRulesChangingDate = vikingLottoRulesChangingDate;
  }

  public final ZonedDateTime getVikingLottoRulesChangingDate() {
    return this.vikingLottoRulesChangingDate;
  }

  public final VikingLottoConfigurationResponse copy(@FlagConfig(name = "VIKING_6_48__1_5_FROM_DATE") ZonedDateTime vikingLottoRulesChangingDate) {
    return new VikingLottoConfigurationResponse(vikingLottoRulesChangingDate);
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof VikingLottoConfigurationResponse) {
        VikingLottoConfigurationResponse response = (VikingLottoConfigurationResponse)other;
        // areEqual is used because either date may be null.
        if (Preconditions.areEqual(this.vikingLottoRulesChangingDate, response.vikingLottoRulesChangingDate)) {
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
    // A null date hashes to 0, so two empty responses match equals and hashCode.
    return date != null ? date.hashCode() : 0;
  }

  public String toString() {
    return "VikingLottoConfigurationResponse(vikingLottoRulesChangingDate=" + this.vikingLottoRulesChangingDate + ")";
  }
}
