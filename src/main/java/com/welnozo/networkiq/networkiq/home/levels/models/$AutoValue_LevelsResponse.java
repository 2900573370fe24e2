/*
 * Immutable LevelsResponse holding a total count and a list of levels, with equals, hashCode and
 * toString built from the two accessors. Subclasses pass both values to the constructor, which
 * refuses a null list.
 */
package com.welnozo.networkiq.networkiq.home.levels.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_LevelsResponse extends LevelsResponse {

  private final int totalItems;
  private final List<Level> items;

  $AutoValue_LevelsResponse(
    int totalItems,
    List<Level> items) {
    this.totalItems = totalItems;
    // Because a null list is refused here, items() never returns null, and any response built
    // without a list fails at this point.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @Override
  @SerializedName("totalItems")
  public int totalItems() {
    return totalItems;
  }

  @Override
  @SerializedName("items")
  public List<Level> items() {
    return items;
  }

  @Override
  public String toString() {
    return "LevelsResponse{"
      + "totalItems=" + totalItems() + ", "
      + "items=" + items()
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LevelsResponse qualifies and is compared through its accessors, the same two values
    // hashCode reads.
    if (o instanceof LevelsResponse) {
      LevelsResponse that = (LevelsResponse) o;
      return (this.totalItems() == that.totalItems())
        && (this.items().equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each value is mixed in by multiplying by 1000003 and XOR-ing, and int overflow simply wraps;
    // with totalItems 5 the first step gives 1000003 ^ 5 = 1000006.
    h$ ^= this.totalItems();
    h$ *= 1000003;
    h$ ^= this.items().hashCode();
    return h$;
  }

}
