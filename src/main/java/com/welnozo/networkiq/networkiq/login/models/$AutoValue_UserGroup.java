/*
 * Immutable group record read from the "gameVariantId", "groupName", "groupId" and "id" JSON keys.
 * Only groupName is a reference and is rejected when null. The three ints are compared and hashed
 * as raw values, so two groups are equal only when all four values match.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserGroup extends UserGroup {

  private final int gameVariantId;
  private final String groupName;
  private final int groupId;
  private final int id;

  $AutoValue_UserGroup(
      int gameVariantId,
      String groupName,
      int groupId,
      int id) {
    this.gameVariantId = gameVariantId;
    // GroupName is the single required check here. Zero ids are accepted like any other int.
    if (groupName == null) {
      throw new NullPointerException("Null groupName");
    }
    this.groupName = groupName;
    this.groupId = groupId;
    this.id = id;
  }

  @SerializedName("gameVariantId")
  @Override
  public int gameVariantId() {
    return gameVariantId;
  }

  @SerializedName("groupName")
  @Override
  public String groupName() {
    return groupName;
  }

  @SerializedName("groupId")
  @Override
  public int groupId() {
    return groupId;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @Override
  public String toString() {
    return "UserGroup{"
        + "gameVariantId=" + gameVariantId + ", "
        + "groupName=" + groupName + ", "
        + "groupId=" + groupId + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserGroup) {
      UserGroup that = (UserGroup) o;
      // The ints are compared first, so most unequal groups are told apart without a string
      // comparison.
      return (this.gameVariantId == that.gameVariantId())
           && (this.groupName.equals(that.groupName()))
           && (this.groupId == that.groupId())
           && (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply by 1000003 and XOR chain as the other value types, in declaration
    // order, with the ints XORed in directly.
    int h = 1;
    h *= 1000003;
    h ^= this.gameVariantId;
    h *= 1000003;
    h ^= this.groupName.hashCode();
    h *= 1000003;
    h ^= this.groupId;
    h *= 1000003;
    h ^= this.id;
    return h;
  }

}
