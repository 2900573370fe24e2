/*
 * Holds a group's name and numeric id as an immutable value, with the JSON keys "name" and "id"
 * declared on the accessors. The constructor rejects a null name, so equals and hashCode can call
 * methods on it without checking. Equality accepts any GroupsItem, not just this class, and reads
 * the other side through its accessors.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GroupsItem extends GroupsItem {

  private final String name;
  private final int id;

  $AutoValue_GroupsItem(
      String name,
      int id) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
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
    return "GroupsItem{"
        + "name=" + name + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupsItem) {
      GroupsItem that = (GroupsItem) o;
      return (this.name.equals(that.name()))
           && (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so
    // swapping name and id values changes the result. The id is XORed in as its raw int value.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.id;
    return h;
  }

}
