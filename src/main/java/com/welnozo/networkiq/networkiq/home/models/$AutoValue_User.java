/*
 * Holds a person's profile as an immutable value: names, optional Integer ids, region and country
 * ids and names, designation, department, email, an image link and a profile-update flag. The
 * constructor requires firstName and lastName and accepts null for every other object field.
 * equals and hashCode use all fourteen properties in declaration order. Any differing field,
 * including a null email against a non-null one, makes two users unequal.
 */
package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract and package-private; instances come from a subclass in this package that calls the
 * constructor below.
 */
abstract class $AutoValue_User extends User {

  private final String firstName;
  private final String lastName;
  private final Integer ltiUserId;
  private final boolean askForProfileUpdate;
  private final int regionId;
  private final String regionName;
  private final String countryName;
  /**
   * Unlike the imageUrl in Badge, this one is optional and may be null.
   */
  private final String imageUrl;
  private final int id;
  private final String designation;
  private final String department;
  private final int countryId;
  private final String email;
  private final Integer commondbUserId;

  $AutoValue_User(
      String firstName,
      String lastName,
      Integer ltiUserId,
      boolean askForProfileUpdate,
      int regionId,
      String regionName,
      String countryName,
      String imageUrl,
      int id,
      String designation,
      String department,
      int countryId,
      String email,
      Integer commondbUserId) {
    // firstName and lastName are checked first. A null in either throws NullPointerException with
    // a message naming the field, while an empty string passes.
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    // The remaining fields are not checked, and the int fields such as regionId and countryId take
    // any value, including 0 or negatives.
    this.ltiUserId = ltiUserId;
    this.askForProfileUpdate = askForProfileUpdate;
    this.regionId = regionId;
    this.regionName = regionName;
    this.countryName = countryName;
    this.imageUrl = imageUrl;
    this.id = id;
    this.designation = designation;
    this.department = department;
    this.countryId = countryId;
    this.email = email;
    this.commondbUserId = commondbUserId;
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

  @SerializedName("ltiUserId")
  @Override
  public Integer ltiUserId() {
    return ltiUserId;
  }

  @SerializedName("askForProfileUpdate")
  @Override
  public boolean askForProfileUpdate() {
    return askForProfileUpdate;
  }

  @SerializedName("regionId")
  @Override
  public int regionId() {
    return regionId;
  }

  @SerializedName("regionName")
  @Override
  public String regionName() {
    return regionName;
  }

  @SerializedName("countryName")
  @Override
  public String countryName() {
    return countryName;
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

  @SerializedName("department")
  @Override
  public String department() {
    return department;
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

  @SerializedName("commondbUserId")
  @Override
  public Integer commondbUserId() {
    return commondbUserId;
  }

  @Override
  public String toString() {
    // Includes every field, email among them, and prints absent values as null.
    return "User{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "ltiUserId=" + ltiUserId + ", "
        + "askForProfileUpdate=" + askForProfileUpdate + ", "
        + "regionId=" + regionId + ", "
        + "regionName=" + regionName + ", "
        + "countryName=" + countryName + ", "
        + "imageUrl=" + imageUrl + ", "
        + "id=" + id + ", "
        + "designation=" + designation + ", "
        + "department=" + department + ", "
        + "countryId=" + countryId + ", "
        + "email=" + email + ", "
        + "commondbUserId=" + commondbUserId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any User implementation through its accessors.
    if (o instanceof User) {
      User that = (User) o;
      // firstName and lastName are dereferenced directly because the constructor guarantees they
      // are non-null; the other object fields need the null-aware form. String comparison is
      // case-sensitive, so Ann and ann differ.
      return this.firstName.equals(that.firstName())
          && this.lastName.equals(that.lastName())
          && ((this.ltiUserId == null) ? (that.ltiUserId() == null) : this.ltiUserId.equals(that.ltiUserId()))
          && (this.askForProfileUpdate == that.askForProfileUpdate())
          && (this.regionId == that.regionId())
          && ((this.regionName == null) ? (that.regionName() == null) : this.regionName.equals(that.regionName()))
          && ((this.countryName == null) ? (that.countryName() == null) : this.countryName.equals(that.countryName()))
          && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
          && (this.id == that.id())
          && ((this.designation == null) ? (that.designation() == null) : this.designation.equals(that.designation()))
          && ((this.department == null) ? (that.department() == null) : this.department.equals(that.department()))
          && (this.countryId == that.countryId())
          && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
          && ((this.commondbUserId == null) ? (that.commondbUserId() == null) : this.commondbUserId.equals(that.commondbUserId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The value starts at 1 and becomes 1000003 after the first multiply, then firstName's String
    // hash is XORed in. Each later field repeats the multiply and XOR, and the int wraps on
    // overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.firstName.hashCode();
    h$ *= 1000003;
    h$ ^= this.lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (ltiUserId == null) ? 0 : this.ltiUserId.hashCode();
    h$ *= 1000003;
    // 1231 for true and 1237 for false, matching Boolean.hashCode.
    h$ ^= this.askForProfileUpdate ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.regionId;
    h$ *= 1000003;
    h$ ^= (regionName == null) ? 0 : this.regionName.hashCode();
    h$ *= 1000003;
    h$ ^= (countryName == null) ? 0 : this.countryName.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= (designation == null) ? 0 : this.designation.hashCode();
    h$ *= 1000003;
    h$ ^= (department == null) ? 0 : this.department.hashCode();
    h$ *= 1000003;
    h$ ^= this.countryId;
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : this.email.hashCode();
    h$ *= 1000003;
    // A null commondbUserId adds 0, so null and Integer 0 hash the same here, though equals still
    // tells them apart.
    h$ ^= (commondbUserId == null) ? 0 : this.commondbUserId.hashCode();
    return h$;
  }

}
