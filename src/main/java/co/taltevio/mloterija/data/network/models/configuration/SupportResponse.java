/*
 * Holds the support-screen data read from a configuration response: FAQ, rules, privacy-policy and
 * account-termination URLs, an optional legal note and contact details. Instances are immutable,
 * and the constructor rejects null for every field except legalNote. In JSON, terminateAccountUrl
 * is stored under the key "terminate-account"; every other key matches its field name.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.io.Serializable;


@JsonClass(
  generateAdapter = true
)
public final class SupportResponse implements Serializable {
  public final String faqUrl;

  public final String rulesUrl;

  public final String privacyPolicyUrl;

  public final String legalNote;

  public final ContactInfo contactInfo;

  public final String terminateAccountUrl;

  /**
   * The "terminate-account" name is the only JSON key that differs from its field, so renaming
   * either side breaks parsing.
   */
  public SupportResponse(@Json(name = "faqUrl") String faqUrl,
      @Json(name = "rulesUrl") String rulesUrl, @Json(name =
      "privacyPolicyUrl") String privacyPolicyUrl, @Json(name = "legalNote") String legalNote,
      @Json(name = "contactInfo") ContactInfo contactInfo, @Json(name =
      "terminate-account") String terminateAccountUrl) {
    // legalNote is the only argument left unchecked, so it may be null; a null in any other
    // argument throws before any field is set.
    Intrinsics.checkNotNullParameter(faqUrl, "faqUrl");
    Intrinsics.checkNotNullParameter(rulesUrl, "rulesUrl");
    Intrinsics.checkNotNullParameter(privacyPolicyUrl, "privacyPolicyUrl");
    Intrinsics.checkNotNullParameter(contactInfo, "contactInfo");
    Intrinsics.checkNotNullParameter(terminateAccountUrl, "terminateAccountUrl");
    this.faqUrl = faqUrl;
    this.rulesUrl = rulesUrl;
    this.privacyPolicyUrl = privacyPolicyUrl;
    this.legalNote = legalNote;
    this.contactInfo = contactInfo;
    this.terminateAccountUrl = terminateAccountUrl;
  }

  public final ContactInfo getContactInfo() {
    return this.contactInfo;
  }

  public final String getFaqUrl() {
    return this.faqUrl;
  }

  /**
   * May return null, unlike the other getters.
   */
  public final String getLegalNote() {
    return this.legalNote;
  }

  public final String getPrivacyPolicyUrl() {
    return this.privacyPolicyUrl;
  }

  public final String getRulesUrl() {
    return this.rulesUrl;
  }

  public final String getTerminateAccountUrl() {
    return this.terminateAccountUrl;
  }
}
