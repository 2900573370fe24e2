/*
 * Immutable value holder for a device registration reply that carries only a success flag. equals
 * compares that flag against any DeviceRegisterResponse through its accessor, and hashCode folds
 * it into a single int. The AutoValue_DeviceRegisterResponse subclass adds the Gson adapter.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeviceRegisterResponse extends DeviceRegisterResponse {

  private final boolean success;

  $AutoValue_DeviceRegisterResponse(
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
    return "DeviceRegisterResponse{"
        + "success=" + success
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Because this checks against the abstract type, any implementation with the same flag
    // compares equal.
    if (o instanceof DeviceRegisterResponse) {
      DeviceRegisterResponse that = (DeviceRegisterResponse) o;
      return (this.success == that.success());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false. With true, h becomes
    // 1000003 ^ 1231 = 1001100; with false, 1000003 ^ 1237 = 1001110.
    h ^= this.success ? 1231 : 1237;
    return h;
  }

}
