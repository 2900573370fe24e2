/*
 * Immutable pair of a bet category id and an optional name. equals and hashCode cover both and
 * compare the id first.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_UserBetCategory extends UserBetCategory {

  private final int betCategoryId;
  private final String betCategoryName;

  /**
   * Neither argument is checked, so the name may be null and any int id is accepted.
   */
  $$AutoValue_UserBetCategory(
      int betCategoryId,
      String betCategoryName) {
    this.betCategoryId = betCategoryId;
    this.betCategoryName = betCategoryName;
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

  @Override
  public String toString() {
    return "UserBetCategory{"
        + "betCategoryId=" + betCategoryId + ", "
        + "betCategoryName=" + betCategoryName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserBetCategory) {
      UserBetCategory that = (UserBetCategory) o;
      // The int is compared first, so a differing id rejects without any string comparison. A null
      // name equals only a null name.
      return (this.betCategoryId == that.betCategoryId())
           && ((this.betCategoryName == null) ? (that.betCategoryName() == null) : this.betCategoryName.equals(that.betCategoryName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= betCategoryId;
    h$ *= 1000003;
    // Example: for id 1 and a null name, 1 × 1000003 = 1000003; XOR 1 gives 1000002; × 1000003
    // wraps to -722379962; XOR 0 leaves it unchanged.
    h$ ^= (betCategoryName == null) ? 0 : betCategoryName.hashCode();
    return h$;
  }

}
