/*
 * Immutable leaderboard page holding a total count, a required list of user entries and an
 * optional entry for the current user, with value-based equals and hashCode. The JSON key for the
 * list is "items" rather than "users".
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * users is required; currentUser may be null (callers check it before use).
 */
abstract class $AutoValue_LeaderboardResponse extends LeaderboardResponse {

  private final int totalItems;
  private final List<UsersItem> users;
  private final UsersItem currentUser;

  $AutoValue_LeaderboardResponse(
      int totalItems,
      List<UsersItem> users,
      UsersItem currentUser) {
    this.totalItems = totalItems;
    // Rejects a null list when the object is built, so equals and hashCode can call users
    // directly. An empty list is accepted.
    if (users == null) {
      throw new NullPointerException("Null users");
    }
    this.users = users;
    this.currentUser = currentUser;
  }

  @SerializedName("totalItems")
  @Override
  public int totalItems() {
    return totalItems;
  }

  @SerializedName("items")
  @Override
  public List<UsersItem> users() {
    return users;
  }

  @SerializedName("currentUser")
  @Override
  public UsersItem currentUser() {
    return currentUser;
  }

  @Override
  public String toString() {
    return "LeaderboardResponse{"
        + "totalItems=" + totalItems + ", "
        + "users=" + users + ", "
        + "currentUser=" + currentUser
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LeaderboardResponse) {
      LeaderboardResponse that = (LeaderboardResponse) o;
      // The list comparison uses List.equals, so order matters and each UsersItem is compared with
      // its own equals.
      return (this.totalItems == that.totalItems())
           && (this.users.equals(that.users()))
           && ((this.currentUser == null) ? (that.currentUser() == null) : this.currentUser.equals(that.currentUser()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= totalItems;
    h$ *= 1000003;
    h$ ^= users.hashCode();
    h$ *= 1000003;
    // A null currentUser adds 0, matching equals, where two nulls compare equal.
    h$ ^= (currentUser == null) ? 0 : currentUser.hashCode();
    return h$;
  }

}
