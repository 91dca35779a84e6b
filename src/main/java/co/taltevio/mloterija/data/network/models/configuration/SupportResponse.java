package co.taltevio.mloterija.data.network.models.configuration;

import java.io.Serializable;

import unnamed.FlagConfig;
import unnamed.JsonClass;
import unnamed.Preconditions;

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
   * The terminateAccountUrl property is read from the JSON key "terminate-account", not from its
   * own name.
   */
  public SupportResponse(@FlagConfig(name = "faqUrl") String faqUrl,
      @FlagConfig(name = "rulesUrl") String rulesUrl, @FlagConfig(name =
      "privacyPolicyUrl") String privacyPolicyUrl, @FlagConfig(name = "legalNote") String legalNote,
      @FlagConfig(name = "contactInfo") ContactInfo contactInfo, @FlagConfig(name =
      "terminate-account") String terminateAccountUrl) {
    Preconditions.checkNotNullParameter(faqUrl, "faqUrl");
    Preconditions.checkNotNullParameter(rulesUrl, "rulesUrl");
    Preconditions.checkNotNullParameter(privacyPolicyUrl, "privacyPolicyUrl");
    // legalNote is left out of these checks on purpose of the type: a null legal note is accepted.
    Preconditions.checkNotNullParameter(contactInfo, "contactInfo");
    Preconditions.checkNotNullParameter(terminateAccountUrl, "terminateAccountUrl");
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
