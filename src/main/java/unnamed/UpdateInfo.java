/*
 * Describes the result of an update check: its type (none, mandatory or optional), a version, a
 * display frequency and extra string pairs. Each factory method fixes the type, and only
 * createOptional sets a frequency. The accessors for optional details throw
 * UnsupportedOperationException when the type doesn't allow them, so callers check isAvailable
 * before isOptional, and isOptional before getOptionalUpdate.
 */
package unnamed;

import java.util.Map;

public final class UpdateInfo {
  public UpdateType optionalUpdate;
  public String version;
  public DisplayFrequency optionalUpdateInfo;
  public Map<String, String> extras;

  public UpdateInfo(UpdateType optionalUpdate, String version,
                     DisplayFrequency optionalUpdateInfo, Map<String, String> extras) {
    this.optionalUpdate = optionalUpdate;
    this.version = version;
    this.optionalUpdateInfo = optionalUpdateInfo;
    this.extras = extras;
  }

  public static UpdateInfo createNoUpdate(String version, Map<String, String> extras) {
    return new UpdateInfo(UpdateType.NO_UPDATE, version, null, extras);
  }

  public static UpdateInfo createMandatory(String version, Map<String, String> extras) {
    return new UpdateInfo(UpdateType.MANDATORY, version, null, extras);
  }

  public static UpdateInfo createOptional(String version, DisplayFrequency frequency, Map<String,
    String> extras) {
    return new UpdateInfo(UpdateType.OPTIONAL, version, frequency, extras);
  }

  public String getVersion() {
    return version;
  }

  public UpdateType getType() {
    return optionalUpdate;
  }

  /**
   * Only MANDATORY and OPTIONAL count as available; NO_UPDATE or a null type returns false.
   */
  public boolean isAvailable() {
    return UpdateType.MANDATORY.equals(optionalUpdate) || UpdateType.OPTIONAL.equals(optionalUpdate);
  }

  public boolean isOptional() {
    // It throws rather than returning false, so a NO_UPDATE instance can't be asked this.
    if (isAvailable()) {
      return UpdateType.OPTIONAL.equals(optionalUpdate);
    } else {
      throw new UnsupportedOperationException("There is no update available.");
    }
  }

  public Map<String, String> getExtras() {
    return extras;
  }

  public DisplayFrequency getOptionalUpdate() {
    // Through isOptional this throws for NO_UPDATE too, with isOptional's message, and for
    // MANDATORY with the message below.
    if (isOptional()) {
      return optionalUpdateInfo;
    } else {
      throw new UnsupportedOperationException("There is no optional update available.");
    }
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UpdateInfo)) return false;

    UpdateInfo that = (UpdateInfo) o;

    if (optionalUpdate != that.optionalUpdate) return false;
    // The version is compared by value and handles null, while the type and frequency are compared
    // by reference.
    if (getVersion() != null ? !getVersion().equals(that.getVersion()) : that.getVersion() != null)
      return false;
    if (optionalUpdateInfo != that.optionalUpdateInfo) return false;
    return extras != null ? extras.equals(that.extras) : that.extras == null;
  }

  @Override public int hashCode() {
    // Combines the same four fields that equals uses with the usual multiplier of 31, counting
    // null as 0, so equal objects get equal hashes.
    int result = optionalUpdate != null ? optionalUpdate.hashCode() : 0;
    result = 31 * result + (getVersion() != null ? getVersion().hashCode() : 0);
    result = 31 * result + (optionalUpdateInfo != null ? optionalUpdateInfo.hashCode() : 0);
    result = 31 * result + (extras != null ? extras.hashCode() : 0);
    return result;
  }
}
