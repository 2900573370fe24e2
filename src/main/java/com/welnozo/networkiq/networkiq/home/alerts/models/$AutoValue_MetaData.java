/*
 * Holds optional alert details as an immutable value of eight fields: three Integer ids and five
 * strings. No field is checked, so any of them may be null, and equals and hashCode guard each
 * one. Two instances are equal only when all eight fields match, with two nulls counting as a
 * match.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_MetaData extends MetaData {

  private final Integer badgeId;

  private final String badgeName;

  private final Integer quizId;

  private final String quizName;

  private final Integer levelId;

  private final String levelName;

  private final String imageUrl;

  private final String htmlBody;

  /**
   * Stores every argument as given and rejects nothing, so an instance may hold any mix of null
   * and set fields.
   */
  $AutoValue_MetaData(
      Integer badgeId,
      String badgeName,
      Integer quizId,
      String quizName,
      Integer levelId,
      String levelName,
      String imageUrl,
      String htmlBody) {
    this.badgeId = badgeId;
    this.badgeName = badgeName;
    this.quizId = quizId;
    this.quizName = quizName;
    this.levelId = levelId;
    this.levelName = levelName;
    this.imageUrl = imageUrl;
    this.htmlBody = htmlBody;
  }

  @SerializedName("badgeId")
  @Override
  public Integer badgeId() {
    return badgeId;
  }

  @SerializedName("badgeName")
  @Override
  public String badgeName() {
    return badgeName;
  }

  @SerializedName("quizId")
  @Override
  public Integer quizId() {
    return quizId;
  }

  @SerializedName("quizName")
  @Override
  public String quizName() {
    return quizName;
  }

  @SerializedName("levelId")
  @Override
  public Integer levelId() {
    return levelId;
  }

  @SerializedName("levelName")
  @Override
  public String levelName() {
    return levelName;
  }

  @SerializedName("imageUrl")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("htmlBody")
  @Override
  public String htmlBody() {
    return htmlBody;
  }

  @Override
  public String toString() {
    // Null fields print as the word null.
    return "MetaData{"
         + "badgeId=" + badgeId + ", "
         + "badgeName=" + badgeName + ", "
         + "quizId=" + quizId + ", "
         + "quizName=" + quizName + ", "
         + "levelId=" + levelId + ", "
         + "levelName=" + levelName + ", "
         + "imageUrl=" + imageUrl + ", "
         + "htmlBody=" + htmlBody
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MetaData and reads the other side through its accessors. For each field, both
    // null is a match and one null is a mismatch; otherwise Integer or String equals decides.
    if (o instanceof MetaData) {
      MetaData that = (MetaData) o;
      return ((this.badgeId == null) ? (that.badgeId() == null) : this.badgeId.equals(that.badgeId()))
           && ((this.badgeName == null) ? (that.badgeName() == null) : this.badgeName.equals(that.badgeName()))
           && ((this.quizId == null) ? (that.quizId() == null) : this.quizId.equals(that.quizId()))
           && ((this.quizName == null) ? (that.quizName() == null) : this.quizName.equals(that.quizName()))
           && ((this.levelId == null) ? (that.levelId() == null) : this.levelId.equals(that.levelId()))
           && ((this.levelName == null) ? (that.levelName() == null) : this.levelName.equals(that.levelName()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.htmlBody == null) ? (that.htmlBody() == null) : this.htmlBody.equals(that.htmlBody()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn, multiplies by 1000003, then XORs in its hash, or 0 when it is null.
    // An instance with every field null therefore hashes to 1000003 raised to the eighth power
    // with int wraparound, the same value for all such instances.
    int h = 1;
    h *= 1000003;
    h ^= (badgeId == null) ? 0 : this.badgeId.hashCode();
    h *= 1000003;
    h ^= (badgeName == null) ? 0 : this.badgeName.hashCode();
    h *= 1000003;
    h ^= (quizId == null) ? 0 : this.quizId.hashCode();
    h *= 1000003;
    h ^= (quizName == null) ? 0 : this.quizName.hashCode();
    h *= 1000003;
    h ^= (levelId == null) ? 0 : this.levelId.hashCode();
    h *= 1000003;
    h ^= (levelName == null) ? 0 : this.levelName.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (htmlBody == null) ? 0 : this.htmlBody.hashCode();
    return h;
  }

}
