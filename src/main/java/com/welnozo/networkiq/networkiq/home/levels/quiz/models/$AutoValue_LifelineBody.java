/*
 * Immutable request body carrying one lifeline id, with value-based equals and hashCode and a
 * builder that refuses to build until the id has been set.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LifelineBody extends LifelineBody {

  private final int lifelineId;

  $AutoValue_LifelineBody(
      int lifelineId) {
    this.lifelineId = lifelineId;
  }

  @SerializedName("lifelineId")
  @Override
  public int lifelineId() {
    return lifelineId;
  }

  @Override
  public String toString() {
    return "LifelineBody{"
        + "lifelineId=" + lifelineId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LifelineBody) {
      LifelineBody that = (LifelineBody) o;
      return (this.lifelineId == that.lifelineId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: with lifelineId 5, h$ becomes 1000003 and then 1000003 XOR 5, which is 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= lifelineId;
    return h$;
  }

  static final class Builder extends LifelineBody.Builder {
    /**
     * Boxed so that null records that setLifelineId has not been called yet. Any int value,
     * including 0, counts as set.
     */
    private Integer lifelineId;
    Builder() {
    }
    @Override
    public LifelineBody.Builder setLifelineId(int lifelineId) {
      this.lifelineId = lifelineId;
      return this;
    }
    @Override
    public LifelineBody build() {
      // If setLifelineId was never called, build throws IllegalStateException with the message
      // "Missing required properties: lifelineId".
      String missing = "";
      if (lifelineId == null) {
        missing += " lifelineId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LifelineBody(
          this.lifelineId);
    }
  }

}
