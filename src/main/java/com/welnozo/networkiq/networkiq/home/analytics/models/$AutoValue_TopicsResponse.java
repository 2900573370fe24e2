/*
 * Wraps a totalItems count and a non-null list of Topic values, both set once at construction and
 * exposed through accessors tagged with their JSON keys. Objects are compared, hashed and printed
 * by both values.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_TopicsResponse extends TopicsResponse {

  private final int totalItems;

  private final List<Topic> items;

  $AutoValue_TopicsResponse(
      int totalItems,
      List<Topic> items) {
    this.totalItems = totalItems;
    // Null lists are rejected here so the stored list can be used without checks; an empty list is
    // accepted.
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
  public List<Topic> items() {
    return items;
  }

  @Override
  public String toString() {
    return "TopicsResponse{"
        + "totalItems=" + totalItems + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopicsResponse) {
      TopicsResponse that = (TopicsResponse) o;
      // Two responses are equal only when the counts match and the lists hold equal topics in the
      // same order.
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
