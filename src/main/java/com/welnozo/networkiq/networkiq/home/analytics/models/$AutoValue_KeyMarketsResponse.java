/*
 * Wraps a totalItems count and a non-null list of KeyMarketsItem values, both fixed at
 * construction and exposed through accessors tagged with their JSON keys. toString, equals and
 * hashCode all use exactly these two values.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.gson.annotations.SerializedName;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.KeyMarketsItem;

import java.util.List;

abstract class $AutoValue_KeyMarketsResponse extends KeyMarketsResponse {

  private final int totalItems;

  private final List<KeyMarketsItem> items;

  $AutoValue_KeyMarketsResponse(
      int totalItems,
      List<KeyMarketsItem> items) {
    this.totalItems = totalItems;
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
  public List<KeyMarketsItem> items() {
    return items;
  }

  @Override
  public String toString() {
    return "KeyMarketsResponse{"
        + "totalItems=" + totalItems + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KeyMarketsResponse) {
      KeyMarketsResponse that = (KeyMarketsResponse) o;
      // Matches any KeyMarketsResponse through its accessor values. The list comparison depends on
      // element order and on KeyMarketsItem.equals.
      return (this.totalItems == that.totalItems())
           && (this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs the field in, so equal
    // objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= totalItems;
    h$ *= 1000003;
    h$ ^= items.hashCode();
    return h$;
  }

}
