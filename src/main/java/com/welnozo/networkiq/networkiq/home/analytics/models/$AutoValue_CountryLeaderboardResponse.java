/*
 * Wraps one page of leaderboard results: a totalItems count and a non-null list of entries. Both
 * are set once and read through accessors that carry their JSON keys, and the list reference is
 * stored as passed in. Equality and hashing combine both values.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CountryLeaderboardResponse extends CountryLeaderboardResponse {

  private final int totalItems;

  private final List<CountryLeaderboardEntry> items;

  $AutoValue_CountryLeaderboardResponse(
      int totalItems,
      List<CountryLeaderboardEntry> items) {
    this.totalItems = totalItems;
    // Rejects a null list at construction, so the stored list is never null and equals and
    // hashCode can call methods on it without checks.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @SerializedName("totalItems")
  @Override
  public int totalItems() {
    return totalItems;
  }

  @SerializedName("items")
  @Override
  public List<CountryLeaderboardEntry> items() {
    return items;
  }

  @Override
  public String toString() {
    return "CountryLeaderboardResponse{"
        + "totalItems=" + totalItems + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CountryLeaderboardResponse) {
      CountryLeaderboardResponse that = (CountryLeaderboardResponse) o;
      // Equal only when the counts match and the lists hold equal entries in the same order.
      return (this.totalItems == that.totalItems())
           && (this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= totalItems;
    h$ *= 1000003;
    h$ ^= items.hashCode();
    return h$;
  }

}
