/*
 * Immutable user profile mapping seventeen JSON keys with camelCase names, from lastName through
 * email. Ten string values are required and checked for null in the constructor. The ints and the
 * boolean need no check, while userGroups and userGroup may be null. Equals, hashCode and toString
 * cover all seventeen values in the same declaration order. The two nullable values are handled
 * with both-null-is-equal logic and a hash contribution of 0.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_User extends User {

  private final String lastName;
  private final int ltiUserId;
  private final boolean askForProfileUpdate;
  private final String regionName;
  private final String accessToken;
  private final int countryId;
  private final int commondbUserId;
  private final String firstName;
  /**
   * May be null. It holds the list reference passed to the constructor, not a copy.
   */
  private final List<UserGroupsItem> userGroups;
  /**
   * May be null; no check is made on it.
   */
  private final UserGroup userGroup;
  private final int regionId;
  private final String imageUrl;
  private final int id;
  private final String designation;
  private final String countryName;
  private final String department;
  private final String email;

  $AutoValue_User(
      String lastName,
      int ltiUserId,
      boolean askForProfileUpdate,
      String regionName,
      String accessToken,
      int countryId,
      int commondbUserId,
      String firstName,
      List<UserGroupsItem> userGroups,
      UserGroup userGroup,
      int regionId,
      String imageUrl,
      int id,
      String designation,
      String countryName,
      String department,
      String email) {
    // Checks run in parameter order, so if both lastName and email are null the exception says
    // "Null lastName". No field is readable in that case, because the object is never finished.
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    this.ltiUserId = ltiUserId;
    this.askForProfileUpdate = askForProfileUpdate;
    if (regionName == null) {
      throw new NullPointerException("Null regionName");
    }
    this.regionName = regionName;
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    this.countryId = countryId;
    this.commondbUserId = commondbUserId;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    // The list is stored as passed. Later changes the caller makes to that list show up through
    // userGroups() and change equals and hashCode results.
    this.userGroups = userGroups;
    this.userGroup = userGroup;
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
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
  }

  @SerializedName("lastName")
  @Override
  public String lastName() {
    return lastName;
  }

  @SerializedName("ltiUserId")
  @Override
  public int ltiUserId() {
    return ltiUserId;
  }

  @SerializedName("askForProfileUpdate")
  @Override
  public boolean askForProfileUpdate() {
    return askForProfileUpdate;
  }

  @SerializedName("regionName")
  @Override
  public String regionName() {
    return regionName;
  }

  @SerializedName("accessToken")
  @Override
  public String accessToken() {
    return accessToken;
  }

  @SerializedName("countryId")
  @Override
  public int countryId() {
    return countryId;
  }

  @SerializedName("commondbUserId")
  @Override
  public int commondbUserId() {
    return commondbUserId;
  }

  @SerializedName("firstName")
  @Override
  public String firstName() {
    return firstName;
  }

  @SerializedName("userGroups")
  @Override
  public List<UserGroupsItem> userGroups() {
    // Returns the stored reference itself, so callers see and can change the same list, or get
    // null.
    return userGroups;
  }

  @SerializedName("userGroup")
  @Override
  public UserGroup userGroup() {
    return userGroup;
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

  @SerializedName("email")
  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    // Lists every value, including accessToken and the nested userGroups and userGroup through
    // their own toString. A null list or group prints as "null".
    return "User{"
        + "lastName=" + lastName + ", "
        + "ltiUserId=" + ltiUserId + ", "
        + "askForProfileUpdate=" + askForProfileUpdate + ", "
        + "regionName=" + regionName + ", "
        + "accessToken=" + accessToken + ", "
        + "countryId=" + countryId + ", "
        + "commondbUserId=" + commondbUserId + ", "
        + "firstName=" + firstName + ", "
        + "userGroups=" + userGroups + ", "
        + "userGroup=" + userGroup + ", "
        + "regionId=" + regionId + ", "
        + "imageUrl=" + imageUrl + ", "
        + "id=" + id + ", "
        + "designation=" + designation + ", "
        + "countryName=" + countryName + ", "
        + "department=" + department + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // A same-reference shortcut avoids comparing all seventeen values when an object is compared
    // with itself.
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      // Fifteen required fields are compared directly. The two nullable ones compare equal only
      // when both are null or both are equal.
      return (this.lastName.equals(that.lastName()))
           && (this.ltiUserId == that.ltiUserId())
           && (this.askForProfileUpdate == that.askForProfileUpdate())
           && (this.regionName.equals(that.regionName()))
           && (this.accessToken.equals(that.accessToken()))
           && (this.countryId == that.countryId())
           && (this.commondbUserId == that.commondbUserId())
           && (this.firstName.equals(that.firstName()))
           && ((this.userGroups == null) ? (that.userGroups() == null) : this.userGroups.equals(that.userGroups()))
           && ((this.userGroup == null) ? (that.userGroup() == null) : this.userGroup.equals(that.userGroup()))
           && (this.regionId == that.regionId())
           && (this.imageUrl.equals(that.imageUrl()))
           && (this.id == that.id())
           && (this.designation.equals(that.designation()))
           && (this.countryName.equals(that.countryName()))
           && (this.department.equals(that.department()))
           && (this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Chains seventeen multiply-then-XOR steps in declaration order. A null userGroups or
    // userGroup adds 0, keeping equal objects at equal hashes under the null rules equals uses.
    int h = 1;
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.ltiUserId;
    h *= 1000003;
    // The boolean is mapped to 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h ^= this.askForProfileUpdate ? 1231 : 1237;
    h *= 1000003;
    h ^= this.regionName.hashCode();
    h *= 1000003;
    h ^= this.accessToken.hashCode();
    h *= 1000003;
    h ^= this.countryId;
    h *= 1000003;
    h ^= this.commondbUserId;
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= (userGroups == null) ? 0 : this.userGroups.hashCode();
    h *= 1000003;
    h ^= (userGroup == null) ? 0 : this.userGroup.hashCode();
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
    h ^= this.email.hashCode();
    return h;
  }

}
