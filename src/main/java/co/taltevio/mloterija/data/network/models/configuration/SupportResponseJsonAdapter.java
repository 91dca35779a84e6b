/*
 * Converts SupportResponse to and from a six-key JSON object. fromJson fills one local per key
 * while walking the object. Null values are rejected at once for every key except "legalNote".
 * After the loop, a missing-property error is raised for each required key that never appeared.
 * toJson always writes all six keys in a fixed order. The four required URL fields share one
 * String adapter, and the nullable legal note has an adapter of its own.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Objects;


public final class SupportResponseJsonAdapter extends JsonAdapter<SupportResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<String> legalNoteAdapter;

  public final JsonAdapter<ContactInfo> contactInfoAdapter;

  public SupportResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Positions 0 to 5 in this list are the case numbers in fromJson, so reordering the names
    // means renumbering the switch.
    this.options = JsonReader.Options.of("faqUrl", "rulesUrl", "privacyPolicyUrl", "legalNote",
        "contactInfo", "terminate-account");
    // One adapter serves faqUrl, rulesUrl, privacyPolicyUrl and terminateAccountUrl; the "faqUrl"
    // argument only labels the lookup.
    this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "faqUrl");
    // Kept separate because legalNote is read without a null check and passed to the constructor
    // as possibly null.
    this.legalNoteAdapter = moshi.adapter(String.class, Collections.emptySet(), "legalNote");
    this.contactInfoAdapter = moshi.adapter(ContactInfo.class, Collections.emptySet(),
        "contactInfo");
  }

  @Override
  public void toJson(JsonWriter writer, SupportResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected here; wrap this adapter with nullSafe() to write null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable "
        + "values.");
    writer.beginObject();
    writer.name("faqUrl");
    this.stringAdapter.toJson(writer, value_.getFaqUrl());
    writer.name("rulesUrl");
    this.stringAdapter.toJson(writer, value_.getRulesUrl());
    writer.name("privacyPolicyUrl");
    this.stringAdapter.toJson(writer, value_.getPrivacyPolicyUrl());
    writer.name("legalNote");
    this.legalNoteAdapter.toJson(writer, value_.getLegalNote());
    writer.name("contactInfo");
    this.contactInfoAdapter.toJson(writer, value_.getContactInfo());
    // The field is written under "terminate-account", the same key that case 5 reads.
    writer.name("terminate-account");
    this.stringAdapter.toJson(writer, value_.getTerminateAccountUrl());
    writer.endObject();
  }

  @Override
  public SupportResponse fromJson(JsonReader reader) {
    try {
      String faqUrl = null;
      String rulesUrl = null;
      String privacyPolicyUrl = null;
      String legalNote = null;
      ContactInfo contactInfo = null;
      String terminateAccountUrl = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // If a key repeats, its last value overwrites the earlier ones in the local.
        int index = reader.selectName(options);
        switch (index) {
          case 0:
            faqUrl = stringAdapter.fromJson(reader);
            if (faqUrl == null) {
              // The error names both the property and its JSON key; for case 5 these differ
              // ("terminateAccountUrl" and "terminate-account").
              throw Util.unexpectedNull("faqUrl", "faqUrl", reader);
            }
            break;
          case 1:
            rulesUrl = stringAdapter.fromJson(reader);
            if (rulesUrl == null) {
              throw Util.unexpectedNull("rulesUrl", "rulesUrl", reader);
            }
            break;
          case 2:
            privacyPolicyUrl = stringAdapter.fromJson(reader);
            if (privacyPolicyUrl == null) {
              throw Util.unexpectedNull("privacyPolicyUrl", "privacyPolicyUrl",
                  reader);
            }
            break;
          case 3:
            // There is no null check, so a JSON null or an absent key both leave legalNote null.
            legalNote = legalNoteAdapter.fromJson(reader);
            break;
          case 4:
            contactInfo = contactInfoAdapter.fromJson(reader);
            if (contactInfo == null) {
              throw Util.unexpectedNull("contactInfo", "contactInfo", reader);
            }
            break;
          case 5:
            terminateAccountUrl = stringAdapter.fromJson(reader);
            if (terminateAccountUrl == null) {
              throw Util.unexpectedNull("terminateAccountUrl", "terminate-account",
                  reader);
            }
            break;
          // Both the unknown name and its full value are consumed, so nested objects under
          // unrecognised keys are skipped whole.
          case -1:
            reader.skipName();
            reader.skipValue();
        }

      }
      reader.endObject();

      // These checks run after endObject, so the first missing required key found in this order is
      // the one reported; an object lacking both faqUrl and contactInfo reports faqUrl.
      if (faqUrl == null) {
        throw Util.missingProperty("faqUrl", "faqUrl", reader);
      }
      if (rulesUrl == null) {
        throw Util.missingProperty("rulesUrl", "rulesUrl", reader);
      }
      if (privacyPolicyUrl == null) {
        throw Util.missingProperty("privacyPolicyUrl", "privacyPolicyUrl", reader);
      }

      if (contactInfo == null) {
        throw Util.missingProperty("contactInfo", "contactInfo", reader);
      }
      if (terminateAccountUrl == null) {
        throw Util.missingProperty("terminateAccountUrl", "terminate-account", reader);
      }

      // Every required argument is non-null here, so the constructor's own null checks always
      // pass.
      return new SupportResponse(faqUrl, rulesUrl, privacyPolicyUrl, legalNote, contactInfo,
          terminateAccountUrl);
    } catch (Throwable thrown) {
      // Checked exceptions such as IOException from the reader pass through without being
      // declared.
      throw rethrow(thrown);
    }
  }

  @Override
  public String toString() {
    // The capacity 37 is the exact result length: 21 + 15 ("SupportResponse") + 1.
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("SupportResponse");
    stringBuilder.append(')');
    String string = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
