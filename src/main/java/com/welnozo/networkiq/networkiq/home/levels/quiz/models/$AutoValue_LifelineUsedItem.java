/*
 * Holds one lifeline-usage record as an immutable value: a lifeline id, a use count and a required
 * list of removed option ids, with value-based equality, hashing and text form. Each accessor's
 * @SerializedName maps it to the JSON key of the same name.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_LifelineUsedItem extends LifelineUsedItem {

  private final int lifelineId;

  private final int usedCount;

  private final List<Integer> optionsRemoved;

  $AutoValue_LifelineUsedItem(
      int lifelineId,
      int usedCount,
      List<Integer> optionsRemoved) {
    this.lifelineId = lifelineId;
    this.usedCount = usedCount;
    // Only the list is checked, because equals and hashCode call methods on it without guarding
    // against null.
    if (optionsRemoved == null) {
      throw new NullPointerException("Null optionsRemoved");
    }
    this.optionsRemoved = optionsRemoved;
  }

  @SerializedName("lifelineId")
  @Override
   public int lifelineId() {
    return lifelineId;
  }

  @SerializedName("usedCount")
  @Override
   public int usedCount() {
    return usedCount;
  }

  @SerializedName("optionsRemoved")
  @Override
   public List<Integer> optionsRemoved() {
    return optionsRemoved;
  }

  @Override
  public String toString() {
    return "LifelineUsedItem{"
        + "lifelineId=" + lifelineId + ", "
        + "usedCount=" + usedCount + ", "
        + "optionsRemoved=" + optionsRemoved
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LifelineUsedItem) {
      LifelineUsedItem that = (LifelineUsedItem) o;
      return (this.lifelineId == that.lifelineId())
           && (this.usedCount == that.usedCount())
           && (this.optionsRemoved.equals(that.optionsRemoved()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003, letting int overflow wrap, then XORing in
    // the value; e.g. 1 becomes 1000003, and a lifelineId of 2 turns that into 1000001.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= lifelineId;
    h$ *= 1000003;
    h$ ^= usedCount;
    h$ *= 1000003;
    h$ ^= optionsRemoved.hashCode();
    return h$;
  }

}
