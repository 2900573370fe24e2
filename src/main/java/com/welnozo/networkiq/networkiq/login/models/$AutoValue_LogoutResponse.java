/*
 * Immutable result of a logout call, holding only the JSON "success" flag. Equality and hashing
 * depend on that flag alone, so every true response equals every other.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LogoutResponse extends LogoutResponse {

  private final boolean success;

  $AutoValue_LogoutResponse(
      boolean success) {
    this.success = success;
  }

  @SerializedName("success")
  @Override
  public boolean success() {
    return success;
  }

  @Override
  public String toString() {
    return "LogoutResponse{"
        + "success=" + success
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogoutResponse) {
      LogoutResponse that = (LogoutResponse) o;
      return this.success == that.success();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps this
    // hash in line with hashing a boxed Boolean.
    h ^= this.success ? 1231 : 1237;
    return h;
  }

}
