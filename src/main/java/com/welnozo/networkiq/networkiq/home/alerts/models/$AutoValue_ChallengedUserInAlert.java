/*
 * Holds a user's profile as an immutable value of twelve fields: seven strings that must not be
 * null and five ints. The constructor rejects a null string before any later field is checked.
 * Because of that guarantee, equals and hashCode call methods on the strings directly. Equality,
 * hashing and the string form all walk the twelve fields in declaration order.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ChallengedUserInAlert extends ChallengedUserInAlert {

  private final String firstName;

  private final String lastName;

  private final int betCategoryId;

  private final int regionId;

  private final String imageUrl;

  private final int id;

  private final String designation;

  private final String countryName;

  private final String department;

  private final int quizAggregateScore;

  private final int countryId;

  private final String email;

  /**
   * Checks the strings in parameter order and throws on the first null. With both firstName and
   * email null, for example, the message is "Null firstName". The int arguments need no check.
   */
  $AutoValue_ChallengedUserInAlert(
      String firstName,
      String lastName,
      int betCategoryId,
      int regionId,
      String imageUrl,
      int id,
      String designation,
      String countryName,
      String department,
      int quizAggregateScore,
      int countryId,
      String email) {
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    this.betCategoryId = betCategoryId;
    this.regionId = regionId;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    this.id = id;
    if (designation == null) {
      throw new NullPointerException("Null designation");
    }
    this.designation = designation;
    if (countryName == null) {
      throw new NullPointerException("Null countryName");
    }
    this.countryName = countryName;
    if (department == null) {
      throw new NullPointerException("Null department");
    }
    this.department = department;
    this.quizAggregateScore = quizAggregateScore;
    this.countryId = countryId;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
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

  @SerializedName("quizAggregateScore")
  @Override
  public int quizAggregateScore() {
    return quizAggregateScore;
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
    // Lists all twelve fields as name=value pairs in declaration order.
    return "ChallengedUserInAlert{"
         + "firstName=" + firstName + ", "
         + "lastName=" + lastName + ", "
         + "betCategoryId=" + betCategoryId + ", "
         + "regionId=" + regionId + ", "
         + "imageUrl=" + imageUrl + ", "
         + "id=" + id + ", "
         + "designation=" + designation + ", "
         + "countryName=" + countryName + ", "
         + "department=" + department + ", "
         + "quizAggregateScore=" + quizAggregateScore + ", "
         + "countryId=" + countryId + ", "
         + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ChallengedUserInAlert. If a string from the other side is null, the match is
    // simply false, because String.equals returns false for null.
    if (o instanceof ChallengedUserInAlert) {
      ChallengedUserInAlert that = (ChallengedUserInAlert) o;
      // Strings compare by content and ints by value, and every one of the twelve fields must
      // match.
      return (this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && (this.betCategoryId == that.betCategoryId())
           && (this.regionId == that.regionId())
           && (this.imageUrl.equals(that.imageUrl()))
           && (this.id == that.id())
           && (this.designation.equals(that.designation()))
           && (this.countryName.equals(that.countryName()))
           && (this.department.equals(that.department()))
           && (this.quizAggregateScore == that.quizAggregateScore())
           && (this.countryId == that.countryId())
           && (this.email.equals(that.email()));
    }
    return false;
  }

  /**
   * Folds the twelve fields into h. Each step multiplies by 1000003, letting int overflow wrap,
   * then XORs in the next field's hash; ints enter as their own values.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.betCategoryId;
    h *= 1000003;
    h ^= this.regionId;
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.designation.hashCode();
    h *= 1000003;
    h ^= this.countryName.hashCode();
    h *= 1000003;
    h ^= this.department.hashCode();
    h *= 1000003;
    h ^= this.quizAggregateScore;
    h *= 1000003;
    h ^= this.countryId;
    h *= 1000003;
    h ^= this.email.hashCode();
    return h;
  }

}
