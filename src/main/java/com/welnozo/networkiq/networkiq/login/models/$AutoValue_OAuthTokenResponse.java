/*
 * Immutable token response read from the "access_token", "refresh_token", "scope", "id_token",
 * "token_type" and "expires_in" JSON keys. All five string values are required and rejected when
 * null. That lets equals and hashCode call them directly; expiresIn is a plain int compared by
 * value.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OAuthTokenResponse extends OAuthTokenResponse {

  private final String accessToken;
  private final String refreshToken;
  private final String scope;
  private final String idToken;
  private final String tokenType;
  private final int expiresIn;

  $AutoValue_OAuthTokenResponse(
      String accessToken,
      String refreshToken,
      String scope,
      String idToken,
      String tokenType,
      int expiresIn) {
    // The checks run in parameter order, so when several values are null the message names the
    // first of them, accessToken before refreshToken and so on.
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    if (refreshToken == null) {
      throw new NullPointerException("Null refreshToken");
    }
    this.refreshToken = refreshToken;
    if (scope == null) {
      throw new NullPointerException("Null scope");
    }
    this.scope = scope;
    if (idToken == null) {
      throw new NullPointerException("Null idToken");
    }
    this.idToken = idToken;
    if (tokenType == null) {
      throw new NullPointerException("Null tokenType");
    }
    this.tokenType = tokenType;
    this.expiresIn = expiresIn;
  }

  @SerializedName("access_token")
  @Override
  public String accessToken() {
    return accessToken;
  }

  @SerializedName("refresh_token")
  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @SerializedName("scope")
  @Override
  public String scope() {
    return scope;
  }

  @SerializedName("id_token")
  @Override
  public String idToken() {
    return idToken;
  }

  @SerializedName("token_type")
  @Override
  public String tokenType() {
    return tokenType;
  }

  @SerializedName("expires_in")
  @Override
  public int expiresIn() {
    return expiresIn;
  }

  @Override
  public String toString() {
    // Prints all six values in declaration order, each token string included as it stands.
    return "OAuthTokenResponse{"
        + "accessToken=" + accessToken + ", "
        + "refreshToken=" + refreshToken + ", "
        + "scope=" + scope + ", "
        + "idToken=" + idToken + ", "
        + "tokenType=" + tokenType + ", "
        + "expiresIn=" + expiresIn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OAuthTokenResponse) {
      OAuthTokenResponse that = (OAuthTokenResponse) o;
      // Any OAuthTokenResponse with the same six values is equal, whatever its concrete class.
      return (this.accessToken.equals(that.accessToken()))
           && (this.refreshToken.equals(that.refreshToken()))
           && (this.scope.equals(that.scope()))
           && (this.idToken.equals(that.idToken()))
           && (this.tokenType.equals(that.tokenType()))
           && (this.expiresIn == that.expiresIn());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.accessToken.hashCode();
    h *= 1000003;
    h ^= this.refreshToken.hashCode();
    h *= 1000003;
    h ^= this.scope.hashCode();
    h *= 1000003;
    h ^= this.idToken.hashCode();
    h *= 1000003;
    h ^= this.tokenType.hashCode();
    h *= 1000003;
    // ExpiresIn joins the hash as its raw int value after the same multiply step used for the
    // strings.
    h ^= this.expiresIn;
    return h;
  }

}
