/*
 * Immutable name-and-id pair with the same shape as CategoriesItem but a separate type. A
 * CategoriesItem with the same values is not equal to it unless it is also a KeyMarketsItem.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_KeyMarketsItem extends KeyMarketsItem {

  private final String name;
  private final int id;

  $$AutoValue_KeyMarketsItem(
      String name,
      int id) {
    this.name = name;
    this.id = id;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @Override
  public String toString() {
    return "KeyMarketsItem{"
        + "name=" + name + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KeyMarketsItem) {
      KeyMarketsItem that = (KeyMarketsItem) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null name contributes 0. So a null name with id 0 gives 1000003, then 1000003 squared
    // wrapped to -721379959, and XOR 0 leaves -721379959.
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    return h$;
  }

}
