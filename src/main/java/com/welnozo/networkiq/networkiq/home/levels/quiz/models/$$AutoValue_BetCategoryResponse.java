/*
 * Immutable value holding a user's bet category and the list of bet rules, with equality, hashing
 * and toString over both fields.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_BetCategoryResponse extends BetCategoryResponse {

  private final UserBetCategory userBetCategory;
  private final List<BetRulesItem> betRules;

  $$AutoValue_BetCategoryResponse(
      UserBetCategory userBetCategory,
      List<BetRulesItem> betRules) {
    // Both fields are rejected when null, which lets equals and hashCode call them without checks.
    if (userBetCategory == null) {
      throw new NullPointerException("Null userBetCategory");
    }
    this.userBetCategory = userBetCategory;
    if (betRules == null) {
      throw new NullPointerException("Null betRules");
    }
    this.betRules = betRules;
  }

  @SerializedName("userBetCategory")
  @Override
  public UserBetCategory userBetCategory() {
    return userBetCategory;
  }

  @SerializedName("betRules")
  @Override
  public List<BetRulesItem> betRules() {
    return betRules;
  }

  @Override
  public String toString() {
    return "BetCategoryResponse{"
        + "userBetCategory=" + userBetCategory + ", "
        + "betRules=" + betRules
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BetCategoryResponse) {
      BetCategoryResponse that = (BetCategoryResponse) o;
      // Equality accepts any BetCategoryResponse and compares by value; List.equals makes rule
      // order count, so the same rules in another order are unequal.
      return (this.userBetCategory.equals(that.userBetCategory()))
           && (this.betRules.equals(that.betRules()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying the running hash by 1000003 and XORing in that
    // field's hash.
    h$ *= 1000003;
    h$ ^= userBetCategory.hashCode();
    h$ *= 1000003;
    h$ ^= betRules.hashCode();
    return h$;
  }

}
