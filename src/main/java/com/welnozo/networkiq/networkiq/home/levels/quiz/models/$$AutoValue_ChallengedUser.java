/*
 * Immutable record of one user's profile and challenge figures. Construction enforces the two
 * required names, and toString, equals and hashCode all run over the same 14 values in declaration
 * order. Because equality includes score, timeBonus and challengeBonus, two snapshots with the
 * same id but different scores are unequal and normally hash apart.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

/**
 * firstName and lastName are required; imageUrl, designation, countryName, department and email
 * may be null, as AutoValue_ChallengedUser parcels them with a null flag.
 */
abstract class $$AutoValue_ChallengedUser extends ChallengedUser {

  private final String firstName;
  private final String lastName;
  /**
   * These are primitive ints, so they can never be null, and equals compares them with ==.
   */
  private final int betCategoryId;
  private final int regionId;
  private final String imageUrl;
  private final int id;
  private final String designation;
  private final String countryName;
  private final String department;
  private final int score;
  private final int timeBonus;
  private final int challengeBonus;
  private final int countryId;
  private final String email;

  $$AutoValue_ChallengedUser(
      String firstName,
      String lastName,
      int betCategoryId,
      int regionId,
      String imageUrl,
      int id,
      String designation,
      String countryName,
      String department,
      int score,
      int timeBonus,
      int challengeBonus,
      int countryId,
      String email) {
    // The checks run in order, so if both names are null the exception names firstName. No
    // instance is ever built with either name missing.
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    // No range checks are made on the ints; zero or negative ids, scores and bonuses are kept as
    // given.
    this.betCategoryId = betCategoryId;
    this.regionId = regionId;
    this.imageUrl = imageUrl;
    this.id = id;
    this.designation = designation;
    this.countryName = countryName;
    this.department = department;
    this.score = score;
    this.timeBonus = timeBonus;
    this.challengeBonus = challengeBonus;
    this.countryId = countryId;
    this.email = email;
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

  @SerializedName("betCategoryId")
  @Override
  public int betCategoryId() {
    return betCategoryId;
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

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("designation")
  @Override
  public String designation() {
    return designation;
  }

  @SerializedName("countryName")
  @Override
  public String countryName() {
    return countryName;
  }

  @SerializedName("department")
  @Override
  public String department() {
    return department;
  }

  @SerializedName("score")
  @Override
  public int score() {
    return score;
  }

  @SerializedName("timeBonus")
  @Override
  public int timeBonus() {
    return timeBonus;
  }

  @SerializedName("challengeBonus")
  @Override
  public int challengeBonus() {
    return challengeBonus;
  }

  @SerializedName("countryId")
  @Override
  public int countryId() {
    return countryId;
  }

  @SerializedName("email")
  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    // Null optional strings print as the word null through string concatenation, so this output
    // cannot tell a null field from the text "null".
    return "ChallengedUser{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "betCategoryId=" + betCategoryId + ", "
        + "regionId=" + regionId + ", "
        + "imageUrl=" + imageUrl + ", "
        + "id=" + id + ", "
        + "designation=" + designation + ", "
        + "countryName=" + countryName + ", "
        + "department=" + department + ", "
        + "score=" + score + ", "
        + "timeBonus=" + timeBonus + ", "
        + "challengeBonus=" + challengeBonus + ", "
        + "countryId=" + countryId + ", "
        + "email=" + email
        + "}";
  }

  /**
   * Accepts any ChallengedUser implementation and reads the other side through its accessors. The
   * && chain stops at the first field that differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChallengedUser) {
      ChallengedUser that = (ChallengedUser) o;
      // firstName and lastName are dereferenced without a null guard because the constructor has
      // already rejected null. The optional strings count as equal only when both are null or
      // String.equals holds.
      return (this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && (this.betCategoryId == that.betCategoryId())
           && (this.regionId == that.regionId())
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && (this.id == that.id())
           && ((this.designation == null) ? (that.designation() == null) : this.designation.equals(that.designation()))
           && ((this.countryName == null) ? (that.countryName() == null) : this.countryName.equals(that.countryName()))
           && ((this.department == null) ? (that.department() == null) : this.department.equals(that.department()))
           && (this.score == that.score())
           && (this.timeBonus == that.timeBonus())
           && (this.challengeBonus == that.challengeBonus())
           && (this.countryId == that.countryId())
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()));
    }
    return false;
  }

  /**
   * Seeded with 1 and folded field by field: multiply by 1000003, then XOR in the value. Null
   * strings contribute 0, and int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // There is no null test here because the constructor guarantees both names are non-null, so
    // these two calls cannot throw.
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= lastName.hashCode();
    h$ *= 1000003;
    h$ ^= betCategoryId;
    h$ *= 1000003;
    h$ ^= regionId;
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (designation == null) ? 0 : designation.hashCode();
    h$ *= 1000003;
    h$ ^= (countryName == null) ? 0 : countryName.hashCode();
    h$ *= 1000003;
    h$ ^= (department == null) ? 0 : department.hashCode();
    h$ *= 1000003;
    h$ ^= score;
    h$ *= 1000003;
    h$ ^= timeBonus;
    h$ *= 1000003;
    h$ ^= challengeBonus;
    h$ *= 1000003;
    h$ ^= countryId;
    h$ *= 1000003;
    // Equal objects get equal hashes because this fold uses exactly the 14 fields that equals
    // compares.
    h$ ^= (email == null) ? 0 : email.hashCode();
    return h$;
  }

}
