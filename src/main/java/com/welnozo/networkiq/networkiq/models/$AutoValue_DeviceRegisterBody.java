/*
 * Immutable value holder for a device registration payload: optional metadata, a platform id and a
 * required token, plus a builder that assembles it. The constructor and the builder both reject a
 * null token, while metaData may be null. equals and hashCode treat a null metaData as a value of
 * its own. build() checks the required properties and then passes them to the
 * AutoValue_DeviceRegisterBody subclass, which adds the Gson adapter.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeviceRegisterBody extends DeviceRegisterBody {

  /**
   * Nullable: it is the only field stored without a null check.
   */
  private final MetaData metaData;
  private final int platformId;
  private final String token;

  $AutoValue_DeviceRegisterBody(
      MetaData metaData,
      int platformId,
      String token) {
    this.metaData = metaData;
    this.platformId = platformId;
    // After this check token is never null, which is why equals and hashCode below call its
    // methods without guarding.
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @SerializedName("metaData")
  @Override
  public MetaData metaData() {
    return metaData;
  }

  @SerializedName("platformId")
  @Override
  public int platformId() {
    return platformId;
  }

  @SerializedName("token")
  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    return "DeviceRegisterBody{"
        + "metaData=" + metaData + ", "
        + "platformId=" + platformId + ", "
        + "token=" + token
        + "}";
  }

  /**
   * It matches any DeviceRegisterBody through its accessors, not only this class, so two instances
   * with the same three values are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceRegisterBody) {
      DeviceRegisterBody that = (DeviceRegisterBody) o;
      return ((this.metaData == null) ? (that.metaData() == null) : this.metaData.equals(that.metaData()))
           && (this.platformId == that.platformId())
           && (this.token.equals(that.token()));
    }
    return false;
  }

  /**
   * Each step multiplies by 1000003 and XORs in the next field, in declaration order; a null
   * metaData adds 0. For metaData null, platformId 0 and token t, the result is (1000003 *
   * 1000003) ^ t.hashCode().
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (metaData == null) ? 0 : this.metaData.hashCode();
    h *= 1000003;
    h ^= this.platformId;
    h *= 1000003;
    h ^= this.token.hashCode();
    return h;
  }

  static final class Builder extends DeviceRegisterBody.Builder {
    private MetaData metaData;
    /**
     * Boxed Integer rather than int, so that build() can tell an unset platformId (null) from one
     * set to 0.
     */
    private Integer platformId;
    private String token;
    @Override
    public DeviceRegisterBody.Builder metaData(MetaData metaData) {
      this.metaData = metaData;
      return this;
    }
    @Override
    public DeviceRegisterBody.Builder platformId(int platformId) {
      this.platformId = platformId;
      return this;
    }
    @Override
    public DeviceRegisterBody.Builder token(String token) {
      // A null token fails here, at the call, rather than later in build().
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      this.token = token;
      return this;
    }
    @Override
    public DeviceRegisterBody build() {
      // Names of unset required properties are appended, each with a leading space. If neither is
      // set, the message is "Missing required properties: platformId token". metaData is not
      // checked, because it may be absent.
      String missing = "";
      if (platformId == null) {
        missing += " platformId";
      }
      if (token == null) {
        missing += " token";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeviceRegisterBody(
          this.metaData,
          this.platformId,
          this.token);
    }
  }

}
