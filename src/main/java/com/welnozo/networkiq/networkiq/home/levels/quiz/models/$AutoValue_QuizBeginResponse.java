/*
 * Immutable holder for a single success flag, serialized under the key "success" and compared by
 * value against any QuizBeginResponse.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_QuizBeginResponse extends QuizBeginResponse {

  private final boolean success;

  $AutoValue_QuizBeginResponse(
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
    return "QuizBeginResponse{"
        + "success=" + success
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuizBeginResponse) {
      QuizBeginResponse that = (QuizBeginResponse) o;
      return (this.success == that.success());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked values: true hashes to 1000003 ^ 1231 = 1001100 and false to 1000003 ^ 1237 =
    // 1001110, so the two states never collide.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= success ? 1231 : 1237;
    return h$;
  }

}
