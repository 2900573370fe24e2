/*
 * Immutable request body for an OAuth token call, mapping its seven values to snake_case JSON keys
 * such as "grant_type" and "client_id". Code and refreshToken may be null; grantType, scope,
 * clientSecret, redirectUri and clientId must not be. Instances come either from the constructor
 * or from the nested Builder. Builder setters fail on null at once, and build() reports every
 * required value still unset before creating the object. Equality and hashing treat the two
 * nullable values as equal when both are null.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OAuthTokenBody extends OAuthTokenBody {

  private final String code;
  private final String refreshToken;
  private final String grantType;
  private final String scope;
  private final String clientSecret;
  private final String redirectUri;
  private final String clientId;

  $AutoValue_OAuthTokenBody(
      String code,
      String refreshToken,
      String grantType,
      String scope,
      String clientSecret,
      String redirectUri,
      String clientId) {
    // Code and refreshToken are stored without checks, so either may be null. The other five are
    // checked in declaration order, and the first null found decides the exception message.
    this.code = code;
    this.refreshToken = refreshToken;
    if (grantType == null) {
      throw new NullPointerException("Null grantType");
    }
    this.grantType = grantType;
    if (scope == null) {
      throw new NullPointerException("Null scope");
    }
    this.scope = scope;
    if (clientSecret == null) {
      throw new NullPointerException("Null clientSecret");
    }
    this.clientSecret = clientSecret;
    if (redirectUri == null) {
      throw new NullPointerException("Null redirectUri");
    }
    this.redirectUri = redirectUri;
    if (clientId == null) {
      throw new NullPointerException("Null clientId");
    }
    this.clientId = clientId;
  }

  @SerializedName("code")
  @Override
  public String code() {
    return code;
  }

  @SerializedName("refresh_token")
  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @SerializedName("grant_type")
  @Override
  public String grantType() {
    return grantType;
  }

  @SerializedName("scope")
  @Override
  public String scope() {
    return scope;
  }

  @SerializedName("client_secret")
  @Override
  public String clientSecret() {
    return clientSecret;
  }

  @SerializedName("redirect_uri")
  @Override
  public String redirectUri() {
    return redirectUri;
  }

  @SerializedName("client_id")
  @Override
  public String clientId() {
    return clientId;
  }

  @Override
  public String toString() {
    // Prints all seven values in declaration order, and a null code or refreshToken appears as
    // "null".
    return "OAuthTokenBody{"
        + "code=" + code + ", "
        + "refreshToken=" + refreshToken + ", "
        + "grantType=" + grantType + ", "
        + "scope=" + scope + ", "
        + "clientSecret=" + clientSecret + ", "
        + "redirectUri=" + redirectUri + ", "
        + "clientId=" + clientId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OAuthTokenBody) {
      OAuthTokenBody that = (OAuthTokenBody) o;
      // The nullable values count as equal when both sides are null or when equals holds. The
      // required values can call equals directly because the constructor rejected null.
      return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
           && ((this.refreshToken == null) ? (that.refreshToken() == null) : this.refreshToken.equals(that.refreshToken()))
           && (this.grantType.equals(that.grantType()))
           && (this.scope.equals(that.scope()))
           && (this.clientSecret.equals(that.clientSecret()))
           && (this.redirectUri.equals(that.redirectUri()))
           && (this.clientId.equals(that.clientId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null code or refreshToken adds 0 to the hash, which matches equals treating two nulls as
    // equal.
    h ^= (code == null) ? 0 : this.code.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : this.refreshToken.hashCode();
    h *= 1000003;
    h ^= this.grantType.hashCode();
    h *= 1000003;
    h ^= this.scope.hashCode();
    h *= 1000003;
    h ^= this.clientSecret.hashCode();
    h *= 1000003;
    h ^= this.redirectUri.hashCode();
    h *= 1000003;
    h ^= this.clientId.hashCode();
    return h;
  }

  /**
   * A mutable collector whose fields all start null. Setters return the same builder so calls can
   * be chained. Calling a setter again overwrites the earlier value.
   */
  static final class Builder extends OAuthTokenBody.Builder {
    private String code;
    private String refreshToken;
    private String grantType;
    private String scope;
    private String clientSecret;
    private String redirectUri;
    private String clientId;
    Builder() {
    }
    /**
     * Accepts null, because code is optional in the built object.
     */
    @Override
    public OAuthTokenBody.Builder code(String code) {
      this.code = code;
      return this;
    }
    @Override
    public OAuthTokenBody.Builder refreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }
    @Override
    public OAuthTokenBody.Builder grantType(String grantType) {
      // Rejects null here rather than waiting for build(), so the failing call is the one that
      // passed the null.
      if (grantType == null) {
        throw new NullPointerException("Null grantType");
      }
      this.grantType = grantType;
      return this;
    }
    @Override
    public OAuthTokenBody.Builder scope(String scope) {
      if (scope == null) {
        throw new NullPointerException("Null scope");
      }
      this.scope = scope;
      return this;
    }
    @Override
    public OAuthTokenBody.Builder clientSecret(String clientSecret) {
      if (clientSecret == null) {
        throw new NullPointerException("Null clientSecret");
      }
      this.clientSecret = clientSecret;
      return this;
    }
    @Override
    public OAuthTokenBody.Builder redirectUri(String redirectUri) {
      if (redirectUri == null) {
        throw new NullPointerException("Null redirectUri");
      }
      this.redirectUri = redirectUri;
      return this;
    }
    @Override
    public OAuthTokenBody.Builder clientId(String clientId) {
      if (clientId == null) {
        throw new NullPointerException("Null clientId");
      }
      this.clientId = clientId;
      return this;
    }
    @Override
    public OAuthTokenBody build() {
      // Builds a space-separated list of every required value never set, instead of failing on the
      // first one. For example, a builder given only grantType and scope throws "Missing required
      // properties: clientSecret redirectUri clientId".
      String missing = "";
      if (this.grantType == null) {
        missing += " grantType";
      }
      if (this.scope == null) {
        missing += " scope";
      }
      if (this.clientSecret == null) {
        missing += " clientSecret";
      }
      if (this.redirectUri == null) {
        missing += " redirectUri";
      }
      if (this.clientId == null) {
        missing += " clientId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all five required values are non-null. The builder keeps its values
      // afterwards, so a second build() returns another equal instance.
      return new AutoValue_OAuthTokenBody(
          this.code,
          this.refreshToken,
          this.grantType,
          this.scope,
          this.clientSecret,
          this.redirectUri,
          this.clientId);
    }
  }

}
