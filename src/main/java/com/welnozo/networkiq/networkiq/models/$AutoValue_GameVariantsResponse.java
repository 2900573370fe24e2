/*
 * Immutable value holder for a page of game variants: a total count and the list of items
 * returned. items must be non-null, while totalItems is a plain int that is stored as given.
 * equals and hashCode combine both, and the class is abstract, so it is created through a
 * subclass.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_GameVariantsResponse extends GameVariantsResponse {

  /**
   * It is kept apart from items, and nothing checks it against items.size(), so it may count more
   * variants than this page holds.
   */
  private final int totalItems;
  private final List<GameVariant> items;

  $AutoValue_GameVariantsResponse(
      int totalItems,
      List<GameVariant> items) {
    this.totalItems = totalItems;
    // Only items is checked. An empty list is accepted, but null is not.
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
  public List<GameVariant> items() {
    return items;
  }

  @Override
  public String toString() {
    return "GameVariantsResponse{"
        + "totalItems=" + totalItems + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameVariantsResponse) {
      GameVariantsResponse that = (GameVariantsResponse) o;
      // totalItems is compared first. Two pages that hold the same items but report different
      // totals are not equal.
      return (this.totalItems == that.totalItems())
           && (this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.totalItems;
    h *= 1000003;
    h ^= this.items.hashCode();
    return h;
  }

}
