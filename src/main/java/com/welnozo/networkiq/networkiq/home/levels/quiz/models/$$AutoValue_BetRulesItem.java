/*
 * Immutable bet rule: a category id and name, win and lose multipliers and a multiplication type,
 * compared and hashed over all five fields.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_BetRulesItem extends BetRulesItem {

  private final int betCategoryId;
  private final String betCategoryName;
  private final double loseMultiplier;
  private final int multiplicationType;
  private final double winMultiplier;

  $$AutoValue_BetRulesItem(
      int betCategoryId,
      String betCategoryName,
      double loseMultiplier,
      int multiplicationType,
      double winMultiplier) {
    this.betCategoryId = betCategoryId;
    // The name is the only field that could be null, since the others are primitives; rejecting
    // null here lets equals and hashCode call it directly.
    if (betCategoryName == null) {
      throw new NullPointerException("Null betCategoryName");
    }
    this.betCategoryName = betCategoryName;
    this.loseMultiplier = loseMultiplier;
    this.multiplicationType = multiplicationType;
    this.winMultiplier = winMultiplier;
  }

  @SerializedName("betCategoryId")
  @Override
  public int betCategoryId() {
    return betCategoryId;
  }

  @SerializedName("betCategoryName")
  @Override
  public String betCategoryName() {
    return betCategoryName;
  }

  @SerializedName("loseMultiplier")
  @Override
  public double loseMultiplier() {
    return loseMultiplier;
  }

  @SerializedName("multiplicationType")
  @Override
  public int multiplicationType() {
    return multiplicationType;
  }

  @SerializedName("winMultiplier")
  @Override
  public double winMultiplier() {
    return winMultiplier;
  }

  @Override
  public String toString() {
    return "BetRulesItem{"
        + "betCategoryId=" + betCategoryId + ", "
        + "betCategoryName=" + betCategoryName + ", "
        + "loseMultiplier=" + loseMultiplier + ", "
        + "multiplicationType=" + multiplicationType + ", "
        + "winMultiplier=" + winMultiplier
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BetRulesItem) {
      BetRulesItem that = (BetRulesItem) o;
      // The multipliers are compared by their bit patterns, so two NaN values are equal while 0.0
      // and -0.0 are not, unlike with ==.
      return (this.betCategoryId == that.betCategoryId())
           && (this.betCategoryName.equals(that.betCategoryName()))
           && (Double.doubleToLongBits(this.loseMultiplier) == Double.doubleToLongBits(that.loseMultiplier()))
           && (this.multiplicationType == that.multiplicationType())
           && (Double.doubleToLongBits(this.winMultiplier) == Double.doubleToLongBits(that.winMultiplier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, and for each field it is multiplied by 1000003 and XORed with that
    // field's value, so swapping two field values changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= betCategoryId;
    h$ *= 1000003;
    h$ ^= betCategoryName.hashCode();
    h$ *= 1000003;
    // A double is folded to an int by XORing its high 32 bits with its low 32; for 1.0 the bits
    // are 0x3FF0000000000000, so the low half is zero and the result is 0x3FF00000.
    h$ ^= (int) ((Double.doubleToLongBits(loseMultiplier) >>> 32) ^ Double.doubleToLongBits(loseMultiplier));
    h$ *= 1000003;
    h$ ^= multiplicationType;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(winMultiplier) >>> 32) ^ Double.doubleToLongBits(winMultiplier));
    return h$;
  }

}
