/*
 * Immutable record of one user's standing. Names, region name and country name are required, and
 * they sit beside ints and the nullable boxed betCategoryId, rank and radius. equals and hashCode
 * cover all 12 values in declaration order, so a changed rank or score makes two rows with the
 * same id unequal.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_UsersItem extends UsersItem {

  private final String firstName;
  private final String lastName;
  private final int score;
  /**
   * This is boxed here, unlike the int betCategoryId of ChallengedUser, so null is allowed.
   * Unboxing a null value into an int throws NullPointerException.
   */
  private final Integer betCategoryId;
  private final String regionName;
  private final int regionId;
  private final String imageUrl;
  /**
   * rank and radius are nullable Integers compared with equals. A null hashes to 0, the same as a
   * value of 0.
   */
  private final Integer rank;
  private final int id;
  private final String countryName;
  private final Integer radius;
  private final int countryId;

  /**
   * Four strings are required and checked in the order firstName, lastName, regionName,
   * countryName. The first null found is named in the exception.
   */
  $$AutoValue_UsersItem(
      String firstName,
      String lastName,
      int score,
      Integer betCategoryId,
      String regionName,
      int regionId,
      String imageUrl,
      Integer rank,
      int id,
      String countryName,
      Integer radius,
      int countryId) {
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    this.score = score;
    this.betCategoryId = betCategoryId;
    if (regionName == null) {
      throw new NullPointerException("Null regionName");
    }
    this.regionName = regionName;
    this.regionId = regionId;
    // imageUrl is the only String stored without a null check.
    this.imageUrl = imageUrl;
    this.rank = rank;
    this.id = id;
    if (countryName == null) {
      throw new NullPointerException("Null countryName");
    }
    this.countryName = countryName;
    this.radius = radius;
    this.countryId = countryId;
  }

  @SerializedName("firstName")
  @Override
  public String firstName() {
    return firstName;
  }

  @SerializedName("lastName")
  @Override
  public String lastName() {
    return lastName;
  }

  @SerializedName("score")
  @Override
  public int score() {
    return score;
  }

  @SerializedName("betCategoryId")
  @Override
  public Integer betCategoryId() {
    return betCategoryId;
  }

  @SerializedName("regionName")
  @Override
  public String regionName() {
    return regionName;
  }

  @SerializedName("regionId")
  @Override
  public int regionId() {
    return regionId;
  }

  @SerializedName("imageUrl")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("rank")
  @Override
  public Integer rank() {
    return rank;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("countryName")
  @Override
  public String countryName() {
    return countryName;
  }

  @SerializedName("radius")
  @Override
  public Integer radius() {
    return radius;
  }

  @SerializedName("countryId")
  @Override
  public int countryId() {
    return countryId;
  }

  @Override
  public String toString() {
    return "UsersItem{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "score=" + score + ", "
        + "betCategoryId=" + betCategoryId + ", "
        + "regionName=" + regionName + ", "
        + "regionId=" + regionId + ", "
        + "imageUrl=" + imageUrl + ", "
        + "rank=" + rank + ", "
        + "id=" + id + ", "
        + "countryName=" + countryName + ", "
        + "radius=" + radius + ", "
        + "countryId=" + countryId
        + "}";
  }

  /**
   * Accepts any UsersItem and reads it through its accessors. The required strings use equals
   * without a null guard, while imageUrl, rank, radius and betCategoryId match when both are null
   * or equals holds.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UsersItem) {
      UsersItem that = (UsersItem) o;
      return (this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && (this.score == that.score())
           && ((this.betCategoryId == null) ? (that.betCategoryId() == null) : this.betCategoryId.equals(that.betCategoryId()))
           && (this.regionName.equals(that.regionName()))
           && (this.regionId == that.regionId())
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.rank == null) ? (that.rank() == null) : this.rank.equals(that.rank()))
           && (this.id == that.id())
           && (this.countryName.equals(that.countryName()))
           && ((this.radius == null) ? (that.radius() == null) : this.radius.equals(that.radius()))
           && (this.countryId == that.countryId());
    }
    return false;
  }

  /**
   * Folds the 12 values, starting from 1, by multiplying by 1000003 and XORing each one in,
   * wrapping on overflow. Required strings need no null branch, and each nullable value adds 0
   * when null.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= lastName.hashCode();
    h$ *= 1000003;
    h$ ^= score;
    h$ *= 1000003;
    h$ ^= (betCategoryId == null) ? 0 : betCategoryId.hashCode();
    h$ *= 1000003;
    h$ ^= regionName.hashCode();
    h$ *= 1000003;
    h$ ^= regionId;
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (rank == null) ? 0 : rank.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= countryName.hashCode();
    h$ *= 1000003;
    h$ ^= (radius == null) ? 0 : radius.hashCode();
    h$ *= 1000003;
    // countryId is XORed in last with no multiply after it, so its bits pass straight into the
    // returned hash.
    h$ ^= countryId;
    return h$;
  }

}
