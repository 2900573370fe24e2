/*
 * Value object for a quiz level's state and scoring: question counts, score components, feature
 * flags, four nullable timestamps, badges, lifelines and an optional challenged user. The
 * constructor takes every value positionally in declaration order and rejects a missing
 * instructions, challengeDomain or name; all else is stored as passed. equals and hashCode walk
 * the fields in that same order and delegate to Badge, ChallengedUser and LifelinesItem for nested
 * values. Two responses are therefore equal only when every list element and the nested user are
 * equal too.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;
import com.welnozo.networkiq.networkiq.home.models.Badge;

import java.util.List;

/**
 * Value base of QuizSubmitResponse: holds the 34 properties and gives toString, equals and
 * hashCode over all of them. instructions, challengeDomain and name reject null.
 */
abstract class $$AutoValue_QuizSubmitResponse extends QuizSubmitResponse {

  private final int totalQuestions;
  private final String instructions;
  private final int timeBonus;
  private final int aggregateScore;
  /**
   * isUnlocked, isStarted, isCompleted and the other flags are independent booleans; nothing here
   * makes one imply another.
   */
  private final boolean isUnlocked;
  /**
   * The per-question scoring values are stored as given; no relation to score or maxScore is
   * computed or checked in this class.
   */
  private final int eachQuestionScore;
  private final boolean showScore;
  private final int duration;
  private final int score;
  private final int questionsSkipped;
  private final int levelId;
  private final boolean hasConfidenceFeature;
  /**
   * This is a boxed Integer, so null is a legal value distinct from 0. equals uses Integer.equals
   * rather than ==, because == would compare object identity.
   */
  private final Integer completedTimestamp;
  private final boolean showAnswers;
  /**
   * The constructor keeps the list reference it is given. Changing that list afterwards also
   * changes this object's equals and hashCode results.
   */
  private final List<Badge> newBadges;
  private final int id;
  private final boolean isCompleted;
  private final String challengeDomain;
  /**
   * May be null. When present, it is compared and hashed through ChallengedUser's own equals and
   * hashCode.
   */
  private final ChallengedUser challengedUser;
  private final boolean hasTimebonus;
  private final int questionsRead;
  private final int eachQuestionNegativeScore;
  private final int challengeBonus;
  private final boolean isStarted;
  private final int questionsAttempted;
  private final int maxScore;
  private final boolean hasNegativeMarking;
  /**
   * negativeMarks and eachQuestionNegativeScore are separate stored ints; neither is derived from
   * the other here.
   */
  private final int negativeMarks;
  /**
   * startedTimestamp, unlockTimestamp and expireTimestamp are nullable like completedTimestamp.
   * Unboxing any of them to int while it is null throws NullPointerException.
   */
  private final Integer startedTimestamp;
  /**
   * May be null or empty, and an empty list does not equal null. List.equals also requires the
   * same element order.
   */
  private final List<LifelinesItem> lifelines;
  private final Integer unlockTimestamp;
  private final Integer expireTimestamp;
  private final String name;
  private final boolean needToChallenge;

  /**
   * Arguments arrive positionally in field order. With 34 parameters, many of them next to others
   * of the same type, swapping two ints or booleans still compiles and stores the values under the
   * wrong names.
   */
  $$AutoValue_QuizSubmitResponse(
      int totalQuestions,
      String instructions,
      int timeBonus,
      int aggregateScore,
      boolean isUnlocked,
      int eachQuestionScore,
      boolean showScore,
      int duration,
      int score,
      int questionsSkipped,
      int levelId,
      boolean hasConfidenceFeature,
      Integer completedTimestamp,
      boolean showAnswers,
      List<Badge> newBadges,
      int id,
      boolean isCompleted,
      String challengeDomain,
      ChallengedUser challengedUser,
      boolean hasTimebonus,
      int questionsRead,
      int eachQuestionNegativeScore,
      int challengeBonus,
      boolean isStarted,
      int questionsAttempted,
      int maxScore,
      boolean hasNegativeMarking,
      int negativeMarks,
      Integer startedTimestamp,
      List<LifelinesItem> lifelines,
      Integer unlockTimestamp,
      Integer expireTimestamp,
      String name,
      boolean needToChallenge) {
    this.totalQuestions = totalQuestions;
    // The null checks run in parameter order: instructions, then challengeDomain, then name. The
    // first null found decides the exception message, and no instance is returned.
    if (instructions == null) {
      throw new NullPointerException("Null instructions");
    }
    this.instructions = instructions;
    this.timeBonus = timeBonus;
    this.aggregateScore = aggregateScore;
    this.isUnlocked = isUnlocked;
    this.eachQuestionScore = eachQuestionScore;
    this.showScore = showScore;
    this.duration = duration;
    this.score = score;
    this.questionsSkipped = questionsSkipped;
    this.levelId = levelId;
    this.hasConfidenceFeature = hasConfidenceFeature;
    // Timestamps, lists and challengedUser are assigned without checks, so a null passes straight
    // through to the accessors.
    this.completedTimestamp = completedTimestamp;
    this.showAnswers = showAnswers;
    this.newBadges = newBadges;
    this.id = id;
    this.isCompleted = isCompleted;
    if (challengeDomain == null) {
      throw new NullPointerException("Null challengeDomain");
    }
    this.challengeDomain = challengeDomain;
    this.challengedUser = challengedUser;
    this.hasTimebonus = hasTimebonus;
    this.questionsRead = questionsRead;
    this.eachQuestionNegativeScore = eachQuestionNegativeScore;
    this.challengeBonus = challengeBonus;
    this.isStarted = isStarted;
    this.questionsAttempted = questionsAttempted;
    this.maxScore = maxScore;
    this.hasNegativeMarking = hasNegativeMarking;
    this.negativeMarks = negativeMarks;
    this.startedTimestamp = startedTimestamp;
    this.lifelines = lifelines;
    this.unlockTimestamp = unlockTimestamp;
    this.expireTimestamp = expireTimestamp;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.needToChallenge = needToChallenge;
  }

  @SerializedName("totalQuestions")
  @Override
  public int totalQuestions() {
    return totalQuestions;
  }

  @SerializedName("instructions")
  @Override
  public String instructions() {
    return instructions;
  }

  @SerializedName("timeBonus")
  @Override
  public int timeBonus() {
    return timeBonus;
  }

  @SerializedName("aggregateScore")
  @Override
  public int aggregateScore() {
    return aggregateScore;
  }

  @SerializedName("isUnlocked")
  @Override
  public boolean isUnlocked() {
    return isUnlocked;
  }

  @SerializedName("eachQuestionScore")
  @Override
  public int eachQuestionScore() {
    return eachQuestionScore;
  }

  @SerializedName("showScore")
  @Override
  public boolean showScore() {
    return showScore;
  }

  @SerializedName("duration")
  @Override
  public int duration() {
    return duration;
  }

  @SerializedName("score")
  @Override
  public int score() {
    return score;
  }

  @SerializedName("questionsSkipped")
  @Override
  public int questionsSkipped() {
    return questionsSkipped;
  }

  @SerializedName("levelId")
  @Override
  public int levelId() {
    return levelId;
  }

  @SerializedName("hasConfidenceFeature")
  @Override
  public boolean hasConfidenceFeature() {
    return hasConfidenceFeature;
  }

  @SerializedName("completedTimestamp")
  @Override
  public Integer completedTimestamp() {
    return completedTimestamp;
  }

  @SerializedName("showAnswers")
  @Override
  public boolean showAnswers() {
    return showAnswers;
  }

  @SerializedName("newBadges")
  @Override
  public List<Badge> newBadges() {
    // Returns the stored list itself, so a caller that modifies it changes this response.
    return newBadges;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("isCompleted")
  @Override
  public boolean isCompleted() {
    return isCompleted;
  }

  @SerializedName("challengeDomain")
  @Override
  public String challengeDomain() {
    return challengeDomain;
  }

  @SerializedName("challengedUser")
  @Override
  public ChallengedUser challengedUser() {
    return challengedUser;
  }

  @SerializedName("hasTimebonus")
  @Override
  public boolean hasTimebonus() {
    return hasTimebonus;
  }

  @SerializedName("questionsRead")
  @Override
  public int questionsRead() {
    return questionsRead;
  }

  @SerializedName("eachQuestionNegativeScore")
  @Override
  public int eachQuestionNegativeScore() {
    return eachQuestionNegativeScore;
  }

  @SerializedName("challengeBonus")
  @Override
  public int challengeBonus() {
    return challengeBonus;
  }

  @SerializedName("isStarted")
  @Override
  public boolean isStarted() {
    return isStarted;
  }

  @SerializedName("questionsAttempted")
  @Override
  public int questionsAttempted() {
    return questionsAttempted;
  }

  @SerializedName("maxScore")
  @Override
  public int maxScore() {
    return maxScore;
  }

  @SerializedName("hasNegativeMarking")
  @Override
  public boolean hasNegativeMarking() {
    return hasNegativeMarking;
  }

  @SerializedName("negativeMarks")
  @Override
  public int negativeMarks() {
    return negativeMarks;
  }

  @SerializedName("startedTimestamp")
  @Override
  public Integer startedTimestamp() {
    return startedTimestamp;
  }

  @SerializedName("lifelines")
  @Override
  public List<LifelinesItem> lifelines() {
    return lifelines;
  }

  @SerializedName("unlockTimestamp")
  @Override
  public Integer unlockTimestamp() {
    return unlockTimestamp;
  }

  @SerializedName("expireTimestamp")
  @Override
  public Integer expireTimestamp() {
    return expireTimestamp;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("needToChallenge")
  @Override
  public boolean needToChallenge() {
    return needToChallenge;
  }

  @Override
  public String toString() {
    // Lists and challengedUser print through their own toString. For a $$AutoValue_ChallengedUser,
    // that nests its full field dump inside this one.
    return "QuizSubmitResponse{"
        + "totalQuestions=" + totalQuestions + ", "
        + "instructions=" + instructions + ", "
        + "timeBonus=" + timeBonus + ", "
        + "aggregateScore=" + aggregateScore + ", "
        + "isUnlocked=" + isUnlocked + ", "
        + "eachQuestionScore=" + eachQuestionScore + ", "
        + "showScore=" + showScore + ", "
        + "duration=" + duration + ", "
        + "score=" + score + ", "
        + "questionsSkipped=" + questionsSkipped + ", "
        + "levelId=" + levelId + ", "
        + "hasConfidenceFeature=" + hasConfidenceFeature + ", "
        + "completedTimestamp=" + completedTimestamp + ", "
        + "showAnswers=" + showAnswers + ", "
        + "newBadges=" + newBadges + ", "
        + "id=" + id + ", "
        + "isCompleted=" + isCompleted + ", "
        + "challengeDomain=" + challengeDomain + ", "
        + "challengedUser=" + challengedUser + ", "
        + "hasTimebonus=" + hasTimebonus + ", "
        + "questionsRead=" + questionsRead + ", "
        + "eachQuestionNegativeScore=" + eachQuestionNegativeScore + ", "
        + "challengeBonus=" + challengeBonus + ", "
        + "isStarted=" + isStarted + ", "
        + "questionsAttempted=" + questionsAttempted + ", "
        + "maxScore=" + maxScore + ", "
        + "hasNegativeMarking=" + hasNegativeMarking + ", "
        + "negativeMarks=" + negativeMarks + ", "
        + "startedTimestamp=" + startedTimestamp + ", "
        + "lifelines=" + lifelines + ", "
        + "unlockTimestamp=" + unlockTimestamp + ", "
        + "expireTimestamp=" + expireTimestamp + ", "
        + "name=" + name + ", "
        + "needToChallenge=" + needToChallenge
        + "}";
  }

  /**
   * Accepts any QuizSubmitResponse implementation and reads the other side through its accessors.
   * The && chain stops at the first field that differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuizSubmitResponse) {
      QuizSubmitResponse that = (QuizSubmitResponse) o;
      // Ints and booleans use ==. The three required strings use equals directly since they cannot
      // be null here. Nullable objects match when both are null or equals holds.
      return (this.totalQuestions == that.totalQuestions())
          && (this.instructions.equals(that.instructions()))
          && (this.timeBonus == that.timeBonus())
          && (this.aggregateScore == that.aggregateScore())
          && (this.isUnlocked == that.isUnlocked())
          && (this.eachQuestionScore == that.eachQuestionScore())
          && (this.showScore == that.showScore())
          && (this.duration == that.duration())
          && (this.score == that.score())
          && (this.questionsSkipped == that.questionsSkipped())
          && (this.levelId == that.levelId())
          && (this.hasConfidenceFeature == that.hasConfidenceFeature())
          && ((this.completedTimestamp == null) ? (that.completedTimestamp() == null) : this.completedTimestamp.equals(that.completedTimestamp()))
          && (this.showAnswers == that.showAnswers())
          && ((this.newBadges == null) ? (that.newBadges() == null) : this.newBadges.equals(that.newBadges()))
          && (this.id == that.id())
          && (this.isCompleted == that.isCompleted())
          && (this.challengeDomain.equals(that.challengeDomain()))
          && ((this.challengedUser == null) ? (that.challengedUser() == null) : this.challengedUser.equals(that.challengedUser()))
          && (this.hasTimebonus == that.hasTimebonus())
          && (this.questionsRead == that.questionsRead())
          && (this.eachQuestionNegativeScore == that.eachQuestionNegativeScore())
          && (this.challengeBonus == that.challengeBonus())
          && (this.isStarted == that.isStarted())
          && (this.questionsAttempted == that.questionsAttempted())
          && (this.maxScore == that.maxScore())
          && (this.hasNegativeMarking == that.hasNegativeMarking())
          && (this.negativeMarks == that.negativeMarks())
          && ((this.startedTimestamp == null) ? (that.startedTimestamp() == null) : this.startedTimestamp.equals(that.startedTimestamp()))
          && ((this.lifelines == null) ? (that.lifelines() == null) : this.lifelines.equals(that.lifelines()))
          && ((this.unlockTimestamp == null) ? (that.unlockTimestamp() == null) : this.unlockTimestamp.equals(that.unlockTimestamp()))
          && ((this.expireTimestamp == null) ? (that.expireTimestamp() == null) : this.expireTimestamp.equals(that.expireTimestamp()))
          && (this.name.equals(that.name()))
          && (this.needToChallenge == that.needToChallenge());
    }
    // Any other type, including null, is unequal, because null fails the instanceof test.
    return false;
  }

  /**
   * Starts at 1 and, for each of the 34 fields, multiplies by 1000003 and then XORs in that
   * field's contribution, letting int overflow wrap. Multiply-then-XOR depends on order, so
   * reordering these steps changes the resulting hash values.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= totalQuestions;
    h$ *= 1000003;
    h$ ^= instructions.hashCode();
    h$ *= 1000003;
    h$ ^= timeBonus;
    h$ *= 1000003;
    h$ ^= aggregateScore;
    h$ *= 1000003;
    // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses, so flipping a flag changes the value XORed in.
    h$ ^= isUnlocked ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= eachQuestionScore;
    h$ *= 1000003;
    h$ ^= showScore ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= duration;
    h$ *= 1000003;
    h$ ^= score;
    h$ *= 1000003;
    h$ ^= questionsSkipped;
    h$ *= 1000003;
    h$ ^= levelId;
    h$ *= 1000003;
    h$ ^= hasConfidenceFeature ? 1231 : 1237;
    h$ *= 1000003;
    // A nullable boxed value contributes 0 when null; otherwise it contributes Integer.hashCode,
    // which is the int itself. So a null timestamp and a timestamp of 0 hash alike, though equals
    // tells them apart.
    h$ ^= (completedTimestamp == null) ? 0 : completedTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= showAnswers ? 1231 : 1237;
    h$ *= 1000003;
    // List.hashCode depends on element order and on each Badge's hashCode, so the same badges in
    // another order can give a different hash.
    h$ ^= (newBadges == null) ? 0 : newBadges.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= isCompleted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= challengeDomain.hashCode();
    h$ *= 1000003;
    h$ ^= (challengedUser == null) ? 0 : challengedUser.hashCode();
    h$ *= 1000003;
    h$ ^= hasTimebonus ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= questionsRead;
    h$ *= 1000003;
    h$ ^= eachQuestionNegativeScore;
    h$ *= 1000003;
    h$ ^= challengeBonus;
    h$ *= 1000003;
    h$ ^= isStarted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= questionsAttempted;
    h$ *= 1000003;
    h$ ^= maxScore;
    h$ *= 1000003;
    h$ ^= hasNegativeMarking ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= negativeMarks;
    h$ *= 1000003;
    h$ ^= (startedTimestamp == null) ? 0 : startedTimestamp.hashCode();
    h$ *= 1000003;
    // lifelines is folded in as one value through List.hashCode, which combines each LifelinesItem
    // hash in list order.
    h$ ^= (lifelines == null) ? 0 : lifelines.hashCode();
    h$ *= 1000003;
    h$ ^= (unlockTimestamp == null) ? 0 : unlockTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (expireTimestamp == null) ? 0 : expireTimestamp.hashCode();
    h$ *= 1000003;
    // name is hashed without a null branch because the constructor rejects null.
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= needToChallenge ? 1231 : 1237;
    return h$;
  }

}
