/*
 * Badge entry that pairs optional metadata with a badge type and a badge id. Equality and hashing
 * cover all three values.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

/**
 * badgeMetaData may be null when the JSON leaves it out.
 */
abstract class $$AutoValue_NewBadgesItem extends NewBadgesItem {

  /**
   * How this value compares and hashes comes from BadgeMetaData's own equals and hashCode, which
   * this class does not define.
   */
  private final BadgeMetaData badgeMetaData;
  private final int badgeType;
  private final int badgeId;

  $$AutoValue_NewBadgesItem(
      BadgeMetaData badgeMetaData,
      int badgeType,
      int badgeId) {
    this.badgeMetaData = badgeMetaData;
    this.badgeType = badgeType;
    this.badgeId = badgeId;
  }

  @SerializedName("badgeMetaData")
  @Override
  public BadgeMetaData badgeMetaData() {
    return badgeMetaData;
  }

  @SerializedName("badgeType")
  @Override
  public int badgeType() {
    return badgeType;
  }

  @SerializedName("badgeId")
  @Override
  public int badgeId() {
    return badgeId;
  }

  @Override
  public String toString() {
    return "NewBadgesItem{"
        + "badgeMetaData=" + badgeMetaData + ", "
        + "badgeType=" + badgeType + ", "
        + "badgeId=" + badgeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewBadgesItem) {
      NewBadgesItem that = (NewBadgesItem) o;
      // Null metadata matches only null metadata; otherwise the comparison goes to
      // BadgeMetaData.equals, and then both ints must match.
      return ((this.badgeMetaData == null) ? (that.badgeMetaData() == null) : this.badgeMetaData.equals(that.badgeMetaData()))
           && (this.badgeType == that.badgeType())
           && (this.badgeId == that.badgeId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null badgeMetaData contributes 0, the same amount as an object whose hashCode is 0, so the
    // hash alone cannot tell the two apart.
    h$ ^= (badgeMetaData == null) ? 0 : badgeMetaData.hashCode();
    h$ *= 1000003;
    h$ ^= badgeType;
    h$ *= 1000003;
    h$ ^= badgeId;
    return h$;
  }

}
