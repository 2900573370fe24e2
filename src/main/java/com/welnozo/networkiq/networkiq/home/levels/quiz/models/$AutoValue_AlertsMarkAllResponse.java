/*
 * Value base class with a single boolean, success. It is read through a Gson-annotated accessor
 * and gives value-based equality, hashing and a readable string.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_AlertsMarkAllResponse extends AlertsMarkAllResponse {

  private final boolean success;

  $AutoValue_AlertsMarkAllResponse(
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
    return "AlertsMarkAllResponse{"
        + "success=" + success
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AlertsMarkAllResponse counts as equal, whatever its concrete class, as long as its
    // success flag matches.
    if (o instanceof AlertsMarkAllResponse) {
      AlertsMarkAllResponse that = (AlertsMarkAllResponse) o;
      return (this.success == that.success());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // These are the two constants that Boolean.hashCode uses for true and false.
    h$ ^= success ? 1231 : 1237;
    return h$;
  }

}
