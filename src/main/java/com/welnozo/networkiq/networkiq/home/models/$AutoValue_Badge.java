/*
 * Holds one badge record as an immutable value. The constructor requires name and imageUrl and
 * stores all nine properties, and the accessors return them unchanged. toString, equals and
 * hashCode are built from the same nine values in one fixed order. The @SerializedName annotations
 * record the JSON key each accessor maps to.
 */
package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract and package-private, so instances come from a concrete subclass in this package that
 * calls this constructor.
 */
abstract class $AutoValue_Badge extends Badge {

  private final int id;
  /**
   * Boxed so the value can be absent; null is stored as is and compared null-safely in equals and
   * hashCode.
   */
  private final Integer badgeTypeId;
  private final String badgeType;
  private final String name;
  private final String details;
  private final String heading;
  private final String icon;
  private final String imageUrl;
  private final boolean yetToAchieve;

  $AutoValue_Badge(
      int id,
      Integer badgeTypeId,
      String badgeType,
      String name,
      String details,
      String heading,
      String icon,
      String imageUrl,
      boolean yetToAchieve) {
    this.id = id;
    this.badgeTypeId = badgeTypeId;
    this.badgeType = badgeType;
    // name and imageUrl are the only required fields. Rejecting null here is what lets equals and
    // hashCode dereference them without a guard. An empty string still passes.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.details = details;
    this.heading = heading;
    this.icon = icon;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    this.yetToAchieve = yetToAchieve;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("badgeTypeId")
  @Override
  public Integer badgeTypeId() {
    return badgeTypeId;
  }

  @SerializedName("badgeType")
  @Override
  public String badgeType() {
    return badgeType;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("details")
  @Override
  public String details() {
    return details;
  }

  @SerializedName("heading")
  @Override
  public String heading() {
    return heading;
  }

  @SerializedName("icon")
  @Override
  public String icon() {
    return icon;
  }

  @SerializedName("imageUrl")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("yetToAchieve")
  @Override
  public boolean yetToAchieve() {
    return yetToAchieve;
  }

  @Override
  public String toString() {
    return "Badge{"
        + "id=" + id + ", "
        + "badgeTypeId=" + badgeTypeId + ", "
        + "badgeType=" + badgeType + ", "
        + "name=" + name + ", "
        + "details=" + details + ", "
        + "heading=" + heading + ", "
        + "icon=" + icon + ", "
        + "imageUrl=" + imageUrl + ", "
        + "yetToAchieve=" + yetToAchieve
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Badge, not only this class, and reads the other side through its accessors, so a
    // different subclass holding the same values compares equal.
    if (o instanceof Badge) {
      Badge that = (Badge) o;
      // Boxed and String fields use equals behind a null check: two nulls match, and a null never
      // matches a value. Using == on badgeTypeId would compare Integer references rather than
      // numbers.
      return (this.id == that.id())
          && ((this.badgeTypeId == null) ? (that.badgeTypeId() == null) : this.badgeTypeId.equals(that.badgeTypeId()))
          && ((this.badgeType == null) ? (that.badgeType() == null) : this.badgeType.equals(that.badgeType()))
          && this.name.equals(that.name())
          && ((this.details == null) ? (that.details() == null) : this.details.equals(that.details()))
          && ((this.heading == null) ? (that.heading() == null) : this.heading.equals(that.heading()))
          && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
          && this.imageUrl.equals(that.imageUrl())
          && (this.yetToAchieve == that.yetToAchieve());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so field order matters, and
    // int overflow simply wraps. Absent values contribute 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    // A null badgeTypeId and a badgeTypeId of 0 both contribute 0 here, while equals still tells
    // them apart.
    h$ ^= (badgeTypeId == null) ? 0 : this.badgeTypeId.hashCode();
    h$ *= 1000003;
    h$ ^= (badgeType == null) ? 0 : this.badgeType.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (details == null) ? 0 : this.details.hashCode();
    h$ *= 1000003;
    h$ ^= (heading == null) ? 0 : this.heading.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : this.icon.hashCode();
    h$ *= 1000003;
    h$ ^= this.imageUrl.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= this.yetToAchieve ? 1231 : 1237;
    return h$;
  }

}
