/*
 * Carries a flat record of game, group and rank numbers, a score, several optional Integer values,
 * a report link and a nested User, all as an immutable value. Only user is required by the
 * constructor; every other object field may be null. equals and hashCode walk all sixteen fields
 * in declaration order and delegate to User for the nested record. Two responses therefore match
 * only when their users also match field by field.
 */
package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract and package-private; a concrete subclass in this package supplies instances through
 * this constructor.
 */
abstract class $AutoValue_GroupUserResponse extends GroupUserResponse {

  private final int gameVariantId;
  private final int gameId;
  private final int globalRank;
  /**
   * The Integer fields currentLevelId, currentLevelIndex, commondbUliId, gameOverTimestamp and
   * currentQuizId may hold null, while the int fields always hold a number.
   */
  private final Integer currentLevelId;
  private final Integer currentLevelIndex;
  private final int groupId;
  private final int regionalRank;
  private final Integer commondbUliId;
  private final int score;
  /**
   * Boxed, so null means no value; any number it holds is limited to the int range.
   */
  private final Integer gameOverTimestamp;
  private final boolean hasReadSplashScreen;
  private final int id;
  /**
   * The only object field that must be non-null; toString, equals and hashCode all call into it.
   */
  private final User user;
  private final int countryRank;
  private final Integer currentQuizId;
  private final String reportLink;

  $AutoValue_GroupUserResponse(
      int gameVariantId,
      int gameId,
      int globalRank,
      Integer currentLevelId,
      Integer currentLevelIndex,
      int groupId,
      int regionalRank,
      Integer commondbUliId,
      int score,
      Integer gameOverTimestamp,
      boolean hasReadSplashScreen,
      int id,
      User user,
      int countryRank,
      Integer currentQuizId,
      String reportLink) {
    this.gameVariantId = gameVariantId;
    this.gameId = gameId;
    this.globalRank = globalRank;
    this.currentLevelId = currentLevelId;
    this.currentLevelIndex = currentLevelIndex;
    this.groupId = groupId;
    this.regionalRank = regionalRank;
    this.commondbUliId = commondbUliId;
    this.score = score;
    this.gameOverTimestamp = gameOverTimestamp;
    this.hasReadSplashScreen = hasReadSplashScreen;
    this.id = id;
    // A missing user throws NullPointerException during construction, so no instance with a null
    // user can exist.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    this.countryRank = countryRank;
    this.currentQuizId = currentQuizId;
    // reportLink is not checked and may be null; toString then prints the text null.
    this.reportLink = reportLink;
  }

  @SerializedName("gameVariantId")
  @Override
  public int gameVariantId() {
    return gameVariantId;
  }

  @SerializedName("gameId")
  @Override
  public int gameId() {
    return gameId;
  }

  @SerializedName("globalRank")
  @Override
  public int globalRank() {
    return globalRank;
  }

  @SerializedName("currentLevelId")
  @Override
  public Integer currentLevelId() {
    return currentLevelId;
  }

  @SerializedName("currentLevelIndex")
  @Override
  public Integer currentLevelIndex() {
    return currentLevelIndex;
  }

  @SerializedName("groupId")
  @Override
  public int groupId() {
    return groupId;
  }

  @SerializedName("regionalRank")
  @Override
  public int regionalRank() {
    return regionalRank;
  }

  @SerializedName("commondbUliId")
  @Override
  public Integer commondbUliId() {
    return commondbUliId;
  }

  @SerializedName("score")
  @Override
  public int score() {
    return score;
  }

  @SerializedName("gameOverTimestamp")
  @Override
  public Integer gameOverTimestamp() {
    return gameOverTimestamp;
  }

  @SerializedName("hasReadSplashScreen")
  @Override
  public boolean hasReadSplashScreen() {
    return hasReadSplashScreen;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("user")
  @Override
  public User user() {
    return user;
  }

  @SerializedName("countryRank")
  @Override
  public int countryRank() {
    return countryRank;
  }

  @SerializedName("currentQuizId")
  @Override
  public Integer currentQuizId() {
    return currentQuizId;
  }

  @SerializedName("reportLink")
  @Override
  public String reportLink() {
    return reportLink;
  }

  @Override
  public String toString() {
    // Prints every field, including the nested User through its own toString, so the output
    // contains a User{...} block.
    return "GroupUserResponse{"
        + "gameVariantId=" + gameVariantId + ", "
        + "gameId=" + gameId + ", "
        + "globalRank=" + globalRank + ", "
        + "currentLevelId=" + currentLevelId + ", "
        + "currentLevelIndex=" + currentLevelIndex + ", "
        + "groupId=" + groupId + ", "
        + "regionalRank=" + regionalRank + ", "
        + "commondbUliId=" + commondbUliId + ", "
        + "score=" + score + ", "
        + "gameOverTimestamp=" + gameOverTimestamp + ", "
        + "hasReadSplashScreen=" + hasReadSplashScreen + ", "
        + "id=" + id + ", "
        + "user=" + user + ", "
        + "countryRank=" + countryRank + ", "
        + "currentQuizId=" + currentQuizId + ", "
        + "reportLink=" + reportLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GroupUserResponse qualifies, and the other side is read only through its accessors.
    if (o instanceof GroupUserResponse) {
      GroupUserResponse that = (GroupUserResponse) o;
      // The int fields and the boolean compare with ==, the boxed Integers and reportLink with a
      // null-aware equals, and user with User.equals, which compares fourteen more fields. The &&
      // chain stops at the first mismatch.
      return (this.gameVariantId == that.gameVariantId())
          && (this.gameId == that.gameId())
          && (this.globalRank == that.globalRank())
          && ((this.currentLevelId == null) ? (that.currentLevelId() == null) : this.currentLevelId.equals(that.currentLevelId()))
          && ((this.currentLevelIndex == null) ? (that.currentLevelIndex() == null) : this.currentLevelIndex.equals(that.currentLevelIndex()))
          && (this.groupId == that.groupId())
          && (this.regionalRank == that.regionalRank())
          && ((this.commondbUliId == null) ? (that.commondbUliId() == null) : this.commondbUliId.equals(that.commondbUliId()))
          && (this.score == that.score())
          && ((this.gameOverTimestamp == null) ? (that.gameOverTimestamp() == null) : this.gameOverTimestamp.equals(that.gameOverTimestamp()))
          && (this.hasReadSplashScreen == that.hasReadSplashScreen())
          && (this.id == that.id())
          && (this.user.equals(that.user()))
          && (this.countryRank == that.countryRank())
          && ((this.currentQuizId == null) ? (that.currentQuizId() == null) : this.currentQuizId.equals(that.currentQuizId()))
          && ((this.reportLink == null) ? (that.reportLink() == null) : this.reportLink.equals(that.reportLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over sixteen fields. Each field sits at a
    // different multiplication depth, so swapping the values of gameId and groupId usually changes
    // the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.gameVariantId;
    h$ *= 1000003;
    h$ ^= this.gameId;
    h$ *= 1000003;
    h$ ^= this.globalRank;
    h$ *= 1000003;
    h$ ^= (currentLevelId == null) ? 0 : this.currentLevelId.hashCode();
    h$ *= 1000003;
    h$ ^= (currentLevelIndex == null) ? 0 : this.currentLevelIndex.hashCode();
    h$ *= 1000003;
    h$ ^= this.groupId;
    h$ *= 1000003;
    h$ ^= this.regionalRank;
    h$ *= 1000003;
    h$ ^= (commondbUliId == null) ? 0 : this.commondbUliId.hashCode();
    h$ *= 1000003;
    h$ ^= this.score;
    h$ *= 1000003;
    h$ ^= (gameOverTimestamp == null) ? 0 : this.gameOverTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= this.hasReadSplashScreen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    // Delegates to User.hashCode, which keeps this hash consistent with equals comparing user
    // through User.equals.
    h$ ^= this.user.hashCode();
    h$ *= 1000003;
    h$ ^= this.countryRank;
    h$ *= 1000003;
    h$ ^= (currentQuizId == null) ? 0 : this.currentQuizId.hashCode();
    h$ *= 1000003;
    h$ ^= (reportLink == null) ? 0 : this.reportLink.hashCode();
    return h$;
  }

}
