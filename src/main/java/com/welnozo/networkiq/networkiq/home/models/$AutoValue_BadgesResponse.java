/*
 * Pairs a total count with a list of Badge items as an immutable value; equality and hashing use
 * both.
 */
package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_BadgesResponse extends BadgesResponse {

  private final int totalItems;
  private final List<Badge> items;

  $AutoValue_BadgesResponse(
      int totalItems,
      List<Badge> items) {
    this.totalItems = totalItems;
    // items must be non-null, though an empty list is accepted. The caller's list reference is
    // kept as passed, so later changes to that list show through items(), equals and hashCode.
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
  public List<Badge> items() {
    return items;
  }

  @Override
  public String toString() {
    return "BadgesResponse{"
        + "totalItems=" + totalItems + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BadgesResponse) {
      BadgesResponse that = (BadgesResponse) o;
      // List equality compares element by element in order, using Badge.equals.
      return (this.totalItems == that.totalItems())
          && (this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: totalItems 2 with an empty list, whose hash is 1. The value starts at 1000003,
    // becomes 1000001 after XOR 2, wraps to -723379965 after multiplying by 1000003, and XOR 1
    // gives -723379966.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.totalItems;
    h$ *= 1000003;
    h$ ^= this.items.hashCode();
    return h$;
  }

}
