/*
 * Holds the counters and item list of one alerts reply as an immutable value whose equality and
 * hash cover all four fields.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_AlertsResponse extends AlertsResponse {

  private final int totalUnchecked;

  private final int totalItems;

  private final int totalRead;

  private final List<AlertsItem> items;

  $AutoValue_AlertsResponse(
      int totalUnchecked,
      int totalItems,
      int totalRead,
      List<AlertsItem> items) {
    this.totalUnchecked = totalUnchecked;
    this.totalItems = totalItems;
    this.totalRead = totalRead;
    // items is the only field checked. A null list fails at construction with NullPointerException
    // "Null items", which lets equals and hashCode call its methods without a null test.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @SerializedName("totalUnchecked")
  @Override
  public int totalUnchecked() {
    return totalUnchecked;
  }

  @SerializedName("totalItems")
  @Override
  public int totalItems() {
    return totalItems;
  }

  @SerializedName("totalRead")
  @Override
  public int totalRead() {
    return totalRead;
  }

  @SerializedName("items")
  @Override
  public List<AlertsItem> items() {
    return items;
  }

  @Override
  public String toString() {
    return "AlertsResponse{"
         + "totalUnchecked=" + totalUnchecked + ", "
         + "totalItems=" + totalItems + ", "
         + "totalRead=" + totalRead + ", "
         + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AlertsResponse) {
      AlertsResponse that = (AlertsResponse) o;
      // The list comparison follows List.equals, so the items must match in the same order, each
      // one by AlertsItem equality.
      return (this.totalUnchecked == that.totalUnchecked())
           && (this.totalItems == that.totalItems())
           && (this.totalRead == that.totalRead())
           && (this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold as the other models, with the three counters
    // fed in as their raw int values.
    int h = 1;
    h *= 1000003;
    h ^= this.totalUnchecked;
    h *= 1000003;
    h ^= this.totalItems;
    h *= 1000003;
    h ^= this.totalRead;
    h *= 1000003;
    h ^= this.items.hashCode();
    return h;
  }

}
