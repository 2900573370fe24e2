/*
 * Immutable pairing of an id with a list of GroupsItem values, read from the "groups" and "id"
 * JSON keys. A null list is rejected; an empty one is accepted. Equality and hashing go through
 * the list's own equals and hashCode, and those in turn use each GroupsItem's.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_UserGroupsItem extends UserGroupsItem {

  private final List<GroupsItem> groups;
  private final int id;

  $AutoValue_UserGroupsItem(
      List<GroupsItem> groups,
      int id) {
    // An empty list passes this check. Only a missing list is refused.
    if (groups == null) {
      throw new NullPointerException("Null groups");
    }
    // Stores the caller's list reference without copying, so changes made to it later show through
    // groups().
    this.groups = groups;
    this.id = id;
  }

  @SerializedName("groups")
  @Override
  public List<GroupsItem> groups() {
    return groups;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @Override
  public String toString() {
    return "UserGroupsItem{"
        + "groups=" + groups + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserGroupsItem) {
      UserGroupsItem that = (UserGroupsItem) o;
      // List equality is element by element and in order, so the same groups in a different order
      // make the items unequal.
      return (this.groups.equals(that.groups()))
           && (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.groups.hashCode();
    h *= 1000003;
    h ^= this.id;
    return h;
  }

}
