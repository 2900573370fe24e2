/*
 * Holds one level record as an immutable value whose 19 fields are set once by the constructor and
 * exposed through accessors tagged with Gson `SerializedName` keys that match the field names.
 * Five strings (heading, smallDescription, description, name, phaseName) are required, and the
 * constructor throws if any of them is null. The two timestamps and three image URLs may be null,
 * so `equals`, `hashCode` and `toString` allow null for exactly those five fields. Subclasses
 * supply all values through the constructor and add no state here.
 */
package com.welnozo.networkiq.networkiq.home.levels.models;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Level extends Level {

  private final int quizzesFinished;
  private final String heading;
  private final String smallDescription;
  private final int phaseId;
  private final int phaseIndex;
  private final boolean isUnlocked;
  private final String description;
  private final int levelIndex;
  private final boolean isCurrent;
  /**
   * Boxed `Long` rather than `long`, so a missing timestamp is held as null instead of a default
   * 0; the code never states a unit.
   */
  private final Long unlockTimestamp;
  private final int totalQuizzes;
  private final Long expireTimestamp;
  private final String imageUrl;
  private final String primaryImageUrl;
  private final String secondaryImageUrl;
  private final String name;
  private final int id;
  private final boolean isExpired;
  private final String phaseName;

  /**
   * Checks the required strings in parameter order and throws `NullPointerException` with a
   * message naming the first null one, for example "Null heading"; no instance escapes, so every
   * reachable object has all five required strings non-null.
   */
  $$AutoValue_Level(
      int quizzesFinished,
      String heading,
      String smallDescription,
      int phaseId,
      int phaseIndex,
      boolean isUnlocked,
      String description,
      int levelIndex,
      boolean isCurrent,
      Long unlockTimestamp,
      int totalQuizzes,
      Long expireTimestamp,
      String imageUrl,
      String primaryImageUrl,
      String secondaryImageUrl,
      String name,
      int id,
      boolean isExpired,
      String phaseName) {
    this.quizzesFinished = quizzesFinished;
    if (heading == null) {
      throw new NullPointerException("Null heading");
    }
    this.heading = heading;
    if (smallDescription == null) {
      throw new NullPointerException("Null smallDescription");
    }
    this.smallDescription = smallDescription;
    this.phaseId = phaseId;
    this.phaseIndex = phaseIndex;
    this.isUnlocked = isUnlocked;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.levelIndex = levelIndex;
    this.isCurrent = isCurrent;
    this.unlockTimestamp = unlockTimestamp;
    this.totalQuizzes = totalQuizzes;
    this.expireTimestamp = expireTimestamp;
    this.imageUrl = imageUrl;
    this.primaryImageUrl = primaryImageUrl;
    this.secondaryImageUrl = secondaryImageUrl;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.id = id;
    this.isExpired = isExpired;
    if (phaseName == null) {
      throw new NullPointerException("Null phaseName");
    }
    this.phaseName = phaseName;
  }

  /**
   * The key given here matches the key the subclass adapter writes and reads, so renaming an
   * accessor means keeping both places in step.
   */
  @SerializedName("quizzesFinished")
  @Override
  public int quizzesFinished() {
    return quizzesFinished;
  }

  @SerializedName("heading")
  @Override
  public String heading() {
    return heading;
  }

  @SerializedName("smallDescription")
  @Override
  public String smallDescription() {
    return smallDescription;
  }

  @SerializedName("phaseId")
  @Override
  public int phaseId() {
    return phaseId;
  }

  @SerializedName("phaseIndex")
  @Override
  public int phaseIndex() {
    return phaseIndex;
  }

  @SerializedName("isUnlocked")
  @Override
  public boolean isUnlocked() {
    return isUnlocked;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName("levelIndex")
  @Override
  public int levelIndex() {
    return levelIndex;
  }

  @SerializedName("isCurrent")
  @Override
  public boolean isCurrent() {
    return isCurrent;
  }

  @SerializedName("unlockTimestamp")
  @Override
  public Long unlockTimestamp() {
    return unlockTimestamp;
  }

  @SerializedName("totalQuizzes")
  @Override
  public int totalQuizzes() {
    return totalQuizzes;
  }

  @SerializedName("expireTimestamp")
  @Override
  public Long expireTimestamp() {
    return expireTimestamp;
  }

  @SerializedName("imageUrl")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("primaryImageUrl")
  @Override
  public String primaryImageUrl() {
    return primaryImageUrl;
  }

  @SerializedName("secondaryImageUrl")
  @Override
  public String secondaryImageUrl() {
    return secondaryImageUrl;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("isExpired")
  @Override
  public boolean isExpired() {
    return isExpired;
  }

  @SerializedName("phaseName")
  @Override
  public String phaseName() {
    return phaseName;
  }

  /**
   * Prints every field in declaration order with strings unquoted and null optionals as "null", so
   * the text is for logs only; a value containing ", " cannot be split back reliably.
   */
  @Override
  public String toString() {
    return "Level{"
        + "quizzesFinished=" + quizzesFinished + ", "
        + "heading=" + heading + ", "
        + "smallDescription=" + smallDescription + ", "
        + "phaseId=" + phaseId + ", "
        + "phaseIndex=" + phaseIndex + ", "
        + "isUnlocked=" + isUnlocked + ", "
        + "description=" + description + ", "
        + "levelIndex=" + levelIndex + ", "
        + "isCurrent=" + isCurrent + ", "
        + "unlockTimestamp=" + unlockTimestamp + ", "
        + "totalQuizzes=" + totalQuizzes + ", "
        + "expireTimestamp=" + expireTimestamp + ", "
        + "imageUrl=" + imageUrl + ", "
        + "primaryImageUrl=" + primaryImageUrl + ", "
        + "secondaryImageUrl=" + secondaryImageUrl + ", "
        + "name=" + name + ", "
        + "id=" + id + ", "
        + "isExpired=" + isExpired + ", "
        + "phaseName=" + phaseName
        + "}";
  }

  /**
   * Compares against any `Level` through its accessors, not only this class, so two different
   * implementations holding equal values are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Level) {
      Level that = (Level) o;
      // The required strings are dereferenced on this side without a null check, which the
      // constructor guarantees. A null from the other side's accessor just makes `String.equals`
      // return false.
      return (this.quizzesFinished == that.quizzesFinished())
          && (this.heading.equals(that.heading()))
          && (this.smallDescription.equals(that.smallDescription()))
          && (this.phaseId == that.phaseId())
          && (this.phaseIndex == that.phaseIndex())
          && (this.isUnlocked == that.isUnlocked())
          && (this.description.equals(that.description()))
          && (this.levelIndex == that.levelIndex())
          && (this.isCurrent == that.isCurrent())
          && (this.unlockTimestamp == null ? that.unlockTimestamp() == null : this.unlockTimestamp.equals(that.unlockTimestamp()))
          && (this.totalQuizzes == that.totalQuizzes())
          && (this.expireTimestamp == null ? that.expireTimestamp() == null : this.expireTimestamp.equals(that.expireTimestamp()))
          && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
          && (this.primaryImageUrl == null ? that.primaryImageUrl() == null : this.primaryImageUrl.equals(that.primaryImageUrl()))
          && (this.secondaryImageUrl == null ? that.secondaryImageUrl() == null : this.secondaryImageUrl.equals(that.secondaryImageUrl()))
          && (this.name.equals(that.name()))
          && (this.id == that.id())
          && (this.isExpired == that.isExpired())
          && (this.phaseName.equals(that.phaseName()));
    }
    return false;
  }

  /**
   * Folds the fields in the same order as `equals` by multiplying by 1000003 and then XOR-ing in
   * each field. For example, starting from h=1, the first step gives 1000003, and XOR with
   * quizzesFinished=2 gives 1000001. Int overflow wraps silently, which is fine for hashing. Equal
   * objects hash equal because `equals` uses the same fields.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= quizzesFinished;
    h$ *= 1000003;
    h$ ^= heading.hashCode();
    h$ *= 1000003;
    h$ ^= smallDescription.hashCode();
    h$ *= 1000003;
    h$ ^= phaseId;
    h$ *= 1000003;
    h$ ^= phaseIndex;
    h$ *= 1000003;
    // 1231 for true and 1237 for false are the values `Boolean.hashCode` uses, keeping the two
    // states distinct in the mix.
    h$ ^= isUnlocked ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= levelIndex;
    h$ *= 1000003;
    h$ ^= isCurrent ? 1231 : 1237;
    h$ *= 1000003;
    // A null optional field contributes 0, which matches `equals` treating two nulls as equal.
    h$ ^= (unlockTimestamp == null) ? 0 : unlockTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= totalQuizzes;
    h$ *= 1000003;
    h$ ^= (expireTimestamp == null) ? 0 : expireTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (primaryImageUrl == null) ? 0 : primaryImageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (secondaryImageUrl == null) ? 0 : secondaryImageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= isExpired ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= phaseName.hashCode();
    return h$;
  }

}
