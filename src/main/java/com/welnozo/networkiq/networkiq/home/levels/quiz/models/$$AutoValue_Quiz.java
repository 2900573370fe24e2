/*
 * Holds one immutable quiz record of 43 properties and gives it value semantics: scores, flags,
 * help texts, lists and nullable Long timestamps. The constructor stores each argument as given
 * and rejects null only for challengeDomain, confidenceLevels, confidenceLevelHelptext and name,
 * which is why equals and hashCode use those four without null guards. toString, equals and
 * hashCode all walk the properties in the same declaration order. The nested Builder keeps every
 * value boxed so that an unset property reads as null. Its build call rejects any of the 31
 * required properties left unset before it creates an AutoValue_Quiz, while toBuilder seeds a
 * Builder from an existing instance so a copy can be changed.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Quiz extends Quiz {

  /**
   * Primitive int and boolean properties can never be null, so equals compares them with == and
   * nothing guards them; only the Builder checks that they were actually supplied.
   */
  private final int aggregateScore;
  private final int totalQuestions;
  /**
   * instructions is one of the String properties allowed to be null: the constructor stores it
   * unchecked, and equals, hashCode and toString each handle the null case (toString prints null).
   */
  private final String instructions;
  private final int timeBonus;
  private final int clueBonusScore;
  /**
   * Lists are kept by reference, not copied, so a caller that later mutates the list it passed in
   * also changes what keyMarkets returns and this object's equals and hashCode results.
   */
  private final List<KeyMarketsItem> keyMarkets;
  private final boolean isUnlocked;
  private final int eachQuestionScore;
  private final int groupUserLevelId;
  private final int duration;
  private final int score;
  private final boolean hasConfidenceQuestions;
  private final String correctAnswerExplanation;
  /**
   * Timestamps are boxed Long and may be null; a caller that unboxes completedTimestamp() into a
   * long gets a NullPointerException when it is unset.
   */
  private final Long completedTimestamp;
  private final String challengeHelptext;
  private final String helpText;
  private final int id;
  private final List<CategoriesItem> categories;
  private final boolean isCompleted;
  private final boolean isAttemptedByUser;
  /**
   * Nullable reference whose comparison and hashing go through ChallengedUser's own equals and
   * hashCode.
   */
  private final ChallengedUser challengedUser;
  private final int totalQuestionsAttempted;
  private final boolean hasTimebonus;
  private final int eachQuestionNegativeScore;
  private final int challengeBonus;
  /**
   * Non-null after construction, which lets equals call challengeDomain.equals and hashCode call
   * challengeDomain.hashCode directly.
   */
  private final String challengeDomain;
  private final boolean isStarted;
  private final int maxScore;
  private final boolean hasNegativeMarking;
  private final int negativeMarks;
  private final boolean showAnswers;
  private final Long startedTimestamp;
  private final boolean isScoreReady;
  private final boolean isChallengeScoreReady;
  private final int maximumConfidenceLevel;
  /**
   * Non-null like challengeDomain, but its elements are not checked and the list is shared with
   * whoever supplied it.
   */
  private final List<Integer> confidenceLevels;
  private final List<LifelinesItem> lifelines;
  private final Long unlockTimestamp;
  private final Long expireTimestamp;
  private final boolean hasChallengeQuestions;
  private final String confidenceLevelHelptext;
  private final String name;
  private final boolean isExpired;

  /**
   * Assigns each argument to its field in parameter order. A null check sits just before the
   * assignment of each of the four required reference properties, so the first null among them
   * aborts construction with a NullPointerException naming it; a null name with everything else
   * valid throws "Null name". Primitive parameters need no check, and nullable references such as
   * instructions or lifelines pass through unchecked.
   */
  $$AutoValue_Quiz(
      int aggregateScore,
      int totalQuestions,
      String instructions,
      int timeBonus,
      int clueBonusScore,
      List<KeyMarketsItem> keyMarkets,
      boolean isUnlocked,
      int eachQuestionScore,
      int groupUserLevelId,
      int duration,
      int score,
      boolean hasConfidenceQuestions,
      String correctAnswerExplanation,
      Long completedTimestamp,
      String challengeHelptext,
      String helpText,
      int id,
      List<CategoriesItem> categories,
      boolean isCompleted,
      boolean isAttemptedByUser,
      ChallengedUser challengedUser,
      int totalQuestionsAttempted,
      boolean hasTimebonus,
      int eachQuestionNegativeScore,
      int challengeBonus,
      String challengeDomain,
      boolean isStarted,
      int maxScore,
      boolean hasNegativeMarking,
      int negativeMarks,
      boolean showAnswers,
      Long startedTimestamp,
      boolean isScoreReady,
      boolean isChallengeScoreReady,
      int maximumConfidenceLevel,
      List<Integer> confidenceLevels,
      List<LifelinesItem> lifelines,
      Long unlockTimestamp,
      Long expireTimestamp,
      boolean hasChallengeQuestions,
      String confidenceLevelHelptext,
      String name,
      boolean isExpired) {
    this.aggregateScore = aggregateScore;
    this.totalQuestions = totalQuestions;
    this.instructions = instructions;
    this.timeBonus = timeBonus;
    this.clueBonusScore = clueBonusScore;
    this.keyMarkets = keyMarkets;
    this.isUnlocked = isUnlocked;
    this.eachQuestionScore = eachQuestionScore;
    this.groupUserLevelId = groupUserLevelId;
    this.duration = duration;
    this.score = score;
    this.hasConfidenceQuestions = hasConfidenceQuestions;
    this.correctAnswerExplanation = correctAnswerExplanation;
    this.completedTimestamp = completedTimestamp;
    this.challengeHelptext = challengeHelptext;
    this.helpText = helpText;
    this.id = id;
    this.categories = categories;
    this.isCompleted = isCompleted;
    this.isAttemptedByUser = isAttemptedByUser;
    this.challengedUser = challengedUser;
    this.totalQuestionsAttempted = totalQuestionsAttempted;
    this.hasTimebonus = hasTimebonus;
    this.eachQuestionNegativeScore = eachQuestionNegativeScore;
    this.challengeBonus = challengeBonus;
    if (challengeDomain == null) {
      throw new NullPointerException("Null challengeDomain");
    }
    this.challengeDomain = challengeDomain;
    this.isStarted = isStarted;
    this.maxScore = maxScore;
    this.hasNegativeMarking = hasNegativeMarking;
    this.negativeMarks = negativeMarks;
    this.showAnswers = showAnswers;
    this.startedTimestamp = startedTimestamp;
    this.isScoreReady = isScoreReady;
    this.isChallengeScoreReady = isChallengeScoreReady;
    this.maximumConfidenceLevel = maximumConfidenceLevel;
    // If both challengeDomain and confidenceLevels are null, only challengeDomain is reported,
    // because its check comes first and throws.
    if (confidenceLevels == null) {
      throw new NullPointerException("Null confidenceLevels");
    }
    this.confidenceLevels = confidenceLevels;
    // lifelines, unlike confidenceLevels just above, may be null and is stored without a check.
    this.lifelines = lifelines;
    this.unlockTimestamp = unlockTimestamp;
    this.expireTimestamp = expireTimestamp;
    this.hasChallengeQuestions = hasChallengeQuestions;
    if (confidenceLevelHelptext == null) {
      throw new NullPointerException("Null confidenceLevelHelptext");
    }
    this.confidenceLevelHelptext = confidenceLevelHelptext;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.isExpired = isExpired;
  }

  @SerializedName("aggregateScore")
  @Override
  public int aggregateScore() {
    return aggregateScore;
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

  @SerializedName("clueBonusScore")
  @Override
  public int clueBonusScore() {
    return clueBonusScore;
  }

  @SerializedName("keyMarkets")
  @Override
  public List<KeyMarketsItem> keyMarkets() {
    return keyMarkets;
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

  @SerializedName("groupUserLevelId")
  @Override
  public int groupUserLevelId() {
    return groupUserLevelId;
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

  @SerializedName("hasConfidenceQuestions")
  @Override
  public boolean hasConfidenceQuestions() {
    return hasConfidenceQuestions;
  }

  @SerializedName("correctAnswerExplanation")
  @Override
  public String correctAnswerExplanation() {
    return correctAnswerExplanation;
  }

  @SerializedName("completedTimestamp")
  @Override
  public Long completedTimestamp() {
    return completedTimestamp;
  }

  @SerializedName("challengeHelptext")
  @Override
  public String challengeHelptext() {
    return challengeHelptext;
  }

  @SerializedName("helpText")
  @Override
  public String helpText() {
    return helpText;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("categories")
  @Override
  public List<CategoriesItem> categories() {
    return categories;
  }

  @SerializedName("isCompleted")
  @Override
  public boolean isCompleted() {
    return isCompleted;
  }

  @SerializedName("isAttemptedByUser")
  @Override
  public boolean isAttemptedByUser() {
    return isAttemptedByUser;
  }

  @SerializedName("challengedUser")
  @Override
  public ChallengedUser challengedUser() {
    return challengedUser;
  }

  @SerializedName("totalQuestionsAttempted")
  @Override
  public int totalQuestionsAttempted() {
    return totalQuestionsAttempted;
  }

  @SerializedName("hasTimebonus")
  @Override
  public boolean hasTimebonus() {
    return hasTimebonus;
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

  /**
   * Never returns null for an instance that went through this constructor.
   */
  @SerializedName("challengeDomain")
  @Override
  public String challengeDomain() {
    return challengeDomain;
  }

  @SerializedName("isStarted")
  @Override
  public boolean isStarted() {
    return isStarted;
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

  @SerializedName("showAnswers")
  @Override
  public boolean showAnswers() {
    return showAnswers;
  }

  @SerializedName("startedTimestamp")
  @Override
  public Long startedTimestamp() {
    return startedTimestamp;
  }

  @SerializedName("isScoreReady")
  @Override
  public boolean isScoreReady() {
    return isScoreReady;
  }

  @SerializedName("isChallengeScoreReady")
  @Override
  public boolean isChallengeScoreReady() {
    return isChallengeScoreReady;
  }

  @SerializedName("maximumConfidenceLevel")
  @Override
  public int maximumConfidenceLevel() {
    return maximumConfidenceLevel;
  }

  @SerializedName("confidenceLevels")
  @Override
  public List<Integer> confidenceLevels() {
    // Returns the stored list itself, so a caller that modifies the result alters this object's
    // state and hash.
    return confidenceLevels;
  }

  @SerializedName("lifelines")
  @Override
  public List<LifelinesItem> lifelines() {
    return lifelines;
  }

  /**
   * unlockTimestamp and expireTimestamp are held apart from isUnlocked and isExpired; nothing in
   * this class keeps the timestamps and the flags consistent.
   */
  @SerializedName("unlockTimestamp")
  @Override
  public Long unlockTimestamp() {
    return unlockTimestamp;
  }

  @SerializedName("expireTimestamp")
  @Override
  public Long expireTimestamp() {
    return expireTimestamp;
  }

  @SerializedName("hasChallengeQuestions")
  @Override
  public boolean hasChallengeQuestions() {
    return hasChallengeQuestions;
  }

  @SerializedName("confidenceLevelHelptext")
  @Override
  public String confidenceLevelHelptext() {
    return confidenceLevelHelptext;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("isExpired")
  @Override
  public boolean isExpired() {
    return isExpired;
  }

  /**
   * Builds the text by plain concatenation in field declaration order, giving
   * Quiz{aggregateScore=..., ..., isExpired=...}. Null references print as null, and lists print
   * through their own toString, so the element types decide how list contents look.
   */
  @Override
  public String toString() {
    return "Quiz{"
        + "aggregateScore=" + aggregateScore + ", "
        + "totalQuestions=" + totalQuestions + ", "
        + "instructions=" + instructions + ", "
        + "timeBonus=" + timeBonus + ", "
        + "clueBonusScore=" + clueBonusScore + ", "
        + "keyMarkets=" + keyMarkets + ", "
        + "isUnlocked=" + isUnlocked + ", "
        + "eachQuestionScore=" + eachQuestionScore + ", "
        + "groupUserLevelId=" + groupUserLevelId + ", "
        + "duration=" + duration + ", "
        + "score=" + score + ", "
        + "hasConfidenceQuestions=" + hasConfidenceQuestions + ", "
        + "correctAnswerExplanation=" + correctAnswerExplanation + ", "
        + "completedTimestamp=" + completedTimestamp + ", "
        + "challengeHelptext=" + challengeHelptext + ", "
        + "helpText=" + helpText + ", "
        + "id=" + id + ", "
        + "categories=" + categories + ", "
        + "isCompleted=" + isCompleted + ", "
        + "isAttemptedByUser=" + isAttemptedByUser + ", "
        + "challengedUser=" + challengedUser + ", "
        + "totalQuestionsAttempted=" + totalQuestionsAttempted + ", "
        + "hasTimebonus=" + hasTimebonus + ", "
        + "eachQuestionNegativeScore=" + eachQuestionNegativeScore + ", "
        + "challengeBonus=" + challengeBonus + ", "
        + "challengeDomain=" + challengeDomain + ", "
        + "isStarted=" + isStarted + ", "
        + "maxScore=" + maxScore + ", "
        + "hasNegativeMarking=" + hasNegativeMarking + ", "
        + "negativeMarks=" + negativeMarks + ", "
        + "showAnswers=" + showAnswers + ", "
        + "startedTimestamp=" + startedTimestamp + ", "
        + "isScoreReady=" + isScoreReady + ", "
        + "isChallengeScoreReady=" + isChallengeScoreReady + ", "
        + "maximumConfidenceLevel=" + maximumConfidenceLevel + ", "
        + "confidenceLevels=" + confidenceLevels + ", "
        + "lifelines=" + lifelines + ", "
        + "unlockTimestamp=" + unlockTimestamp + ", "
        + "expireTimestamp=" + expireTimestamp + ", "
        + "hasChallengeQuestions=" + hasChallengeQuestions + ", "
        + "confidenceLevelHelptext=" + confidenceLevelHelptext + ", "
        + "name=" + name + ", "
        + "isExpired=" + isExpired
        + "}";
  }

  /**
   * Equal when the other object is any Quiz, not only this class, and every property matches. The
   * other side is read through its accessors, so a different Quiz implementation compares by what
   * its accessors return.
   */
  @Override
  public boolean equals(Object o) {
    // The same reference skips all 43 comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false.
    if (o instanceof Quiz) {
      Quiz that = (Quiz) o;
      // Primitives use ==, nullable references use the null-safe ternary (null matches only null),
      // and the four properties the constructor checks call equals directly. Two quizzes identical
      // except that one has instructions null and the other "Intro" are unequal.
      return this.aggregateScore == that.aggregateScore()
          && this.totalQuestions == that.totalQuestions()
          && ((this.instructions == null) ? (that.instructions() == null) : this.instructions.equals(that.instructions()))
          && this.timeBonus == that.timeBonus()
          && this.clueBonusScore == that.clueBonusScore()
          && ((this.keyMarkets == null) ? (that.keyMarkets() == null) : this.keyMarkets.equals(that.keyMarkets()))
          && this.isUnlocked == that.isUnlocked()
          && this.eachQuestionScore == that.eachQuestionScore()
          && this.groupUserLevelId == that.groupUserLevelId()
          && this.duration == that.duration()
          && this.score == that.score()
          && this.hasConfidenceQuestions == that.hasConfidenceQuestions()
          && ((this.correctAnswerExplanation == null) ? (that.correctAnswerExplanation() == null) : this.correctAnswerExplanation.equals(that.correctAnswerExplanation()))
          && ((this.completedTimestamp == null) ? (that.completedTimestamp() == null) : this.completedTimestamp.equals(that.completedTimestamp()))
          && ((this.challengeHelptext == null) ? (that.challengeHelptext() == null) : this.challengeHelptext.equals(that.challengeHelptext()))
          && ((this.helpText == null) ? (that.helpText() == null) : this.helpText.equals(that.helpText()))
          && this.id == that.id()
          && ((this.categories == null) ? (that.categories() == null) : this.categories.equals(that.categories()))
          && this.isCompleted == that.isCompleted()
          && this.isAttemptedByUser == that.isAttemptedByUser()
          && ((this.challengedUser == null) ? (that.challengedUser() == null) : this.challengedUser.equals(that.challengedUser()))
          && this.totalQuestionsAttempted == that.totalQuestionsAttempted()
          && this.hasTimebonus == that.hasTimebonus()
          && this.eachQuestionNegativeScore == that.eachQuestionNegativeScore()
          && this.challengeBonus == that.challengeBonus()
          && this.challengeDomain.equals(that.challengeDomain())
          && this.isStarted == that.isStarted()
          && this.maxScore == that.maxScore()
          && this.hasNegativeMarking == that.hasNegativeMarking()
          && this.negativeMarks == that.negativeMarks()
          && this.showAnswers == that.showAnswers()
          && ((this.startedTimestamp == null) ? (that.startedTimestamp() == null) : this.startedTimestamp.equals(that.startedTimestamp()))
          && this.isScoreReady == that.isScoreReady()
          && this.isChallengeScoreReady == that.isChallengeScoreReady()
          && this.maximumConfidenceLevel == that.maximumConfidenceLevel()
          && this.confidenceLevels.equals(that.confidenceLevels())
          && ((this.lifelines == null) ? (that.lifelines() == null) : this.lifelines.equals(that.lifelines()))
          && ((this.unlockTimestamp == null) ? (that.unlockTimestamp() == null) : this.unlockTimestamp.equals(that.unlockTimestamp()))
          && ((this.expireTimestamp == null) ? (that.expireTimestamp() == null) : this.expireTimestamp.equals(that.expireTimestamp()))
          && this.hasChallengeQuestions == that.hasChallengeQuestions()
          && this.confidenceLevelHelptext.equals(that.confidenceLevelHelptext())
          && this.name.equals(that.name())
          && this.isExpired == that.isExpired();
    }
    // Any object that is not a Quiz, null included, is unequal.
    return false;
  }

  /**
   * Mixes in every property that equals compares, so two equal instances of this class hash alike.
   * It starts at 1 and, for each property in declaration order, multiplies by 1000003 and then
   * XORs in that property's hash; int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    // Worked start: 1 * 1000003 = 1000003. With aggregateScore 5 the XOR gives 1000006, because
    // the low bits of 1000003 are 011 and 011 XOR 101 is 110.
    h$ *= 1000003;
    h$ ^= aggregateScore;
    h$ *= 1000003;
    h$ ^= totalQuestions;
    h$ *= 1000003;
    // A null reference adds 0 to the mix, in line with equals treating two nulls as equal.
    h$ ^= (instructions == null) ? 0 : instructions.hashCode();
    h$ *= 1000003;
    h$ ^= timeBonus;
    h$ *= 1000003;
    h$ ^= clueBonusScore;
    h$ *= 1000003;
    h$ ^= (keyMarkets == null) ? 0 : keyMarkets.hashCode();
    h$ *= 1000003;
    // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= isUnlocked ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= eachQuestionScore;
    h$ *= 1000003;
    h$ ^= groupUserLevelId;
    h$ *= 1000003;
    h$ ^= duration;
    h$ *= 1000003;
    h$ ^= score;
    h$ *= 1000003;
    h$ ^= hasConfidenceQuestions ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (correctAnswerExplanation == null) ? 0 : correctAnswerExplanation.hashCode();
    h$ *= 1000003;
    h$ ^= (completedTimestamp == null) ? 0 : completedTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (challengeHelptext == null) ? 0 : challengeHelptext.hashCode();
    h$ *= 1000003;
    h$ ^= (helpText == null) ? 0 : helpText.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    h$ *= 1000003;
    h$ ^= isCompleted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isAttemptedByUser ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (challengedUser == null) ? 0 : challengedUser.hashCode();
    h$ *= 1000003;
    h$ ^= totalQuestionsAttempted;
    h$ *= 1000003;
    h$ ^= hasTimebonus ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= eachQuestionNegativeScore;
    h$ *= 1000003;
    h$ ^= challengeBonus;
    h$ *= 1000003;
    // No null guard here because the constructor guarantees challengeDomain is non-null; the same
    // reasoning covers confidenceLevels, confidenceLevelHelptext and name further down.
    h$ ^= challengeDomain.hashCode();
    h$ *= 1000003;
    h$ ^= isStarted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= maxScore;
    h$ *= 1000003;
    h$ ^= hasNegativeMarking ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= negativeMarks;
    h$ *= 1000003;
    h$ ^= showAnswers ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (startedTimestamp == null) ? 0 : startedTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= isScoreReady ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isChallengeScoreReady ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= maximumConfidenceLevel;
    h$ *= 1000003;
    h$ ^= confidenceLevels.hashCode();
    h$ *= 1000003;
    h$ ^= (lifelines == null) ? 0 : lifelines.hashCode();
    h$ *= 1000003;
    h$ ^= (unlockTimestamp == null) ? 0 : unlockTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (expireTimestamp == null) ? 0 : expireTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= hasChallengeQuestions ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= confidenceLevelHelptext.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= isExpired ? 1231 : 1237;
    // Not cached: it is recomputed on every call, so a shared list mutated after construction
    // yields a different result.
    return h$;
  }

  /**
   * Returns a fresh Builder preloaded with this instance's values. Changing it and calling build
   * yields a new Quiz and leaves this one unchanged, though both share the same list objects.
   */
  @Override
  public Quiz.Builder toBuilder() {
    return new $$AutoValue_Quiz.Builder(this);
  }

  /**
   * Collects property values before build. Every field is boxed or a reference so that null can
   * mean "not yet set"; the primitive setters autobox into these fields.
   */
  static final class Builder extends Quiz.Builder {
    private Integer aggregateScore;
    private Integer totalQuestions;
    private String instructions;
    private Integer timeBonus;
    private Integer clueBonusScore;
    private List<KeyMarketsItem> keyMarkets;
    private Boolean isUnlocked;
    private Integer eachQuestionScore;
    private Integer groupUserLevelId;
    private Integer duration;
    private Integer score;
    private Boolean hasConfidenceQuestions;
    private String correctAnswerExplanation;
    private Long completedTimestamp;
    private String challengeHelptext;
    private String helpText;
    private Integer id;
    private List<CategoriesItem> categories;
    private Boolean isCompleted;
    private Boolean isAttemptedByUser;
    private ChallengedUser challengedUser;
    private Integer totalQuestionsAttempted;
    private Boolean hasTimebonus;
    private Integer eachQuestionNegativeScore;
    private Integer challengeBonus;
    private String challengeDomain;
    private Boolean isStarted;
    private Integer maxScore;
    private Boolean hasNegativeMarking;
    private Integer negativeMarks;
    private Boolean showAnswers;
    private Long startedTimestamp;
    private Boolean isScoreReady;
    private Boolean isChallengeScoreReady;
    private Integer maximumConfidenceLevel;
    private List<Integer> confidenceLevels;
    private List<LifelinesItem> lifelines;
    private Long unlockTimestamp;
    private Long expireTimestamp;
    private Boolean hasChallengeQuestions;
    private String confidenceLevelHelptext;
    private String name;
    private Boolean isExpired;

    /**
     * Starts with every field null, so build reports all 31 required properties until they are
     * set.
     */
    Builder() {
    }

    /**
     * Reads every accessor of source straight into the fields, bypassing the setters and their
     * null checks. Primitive accessors autobox, so every primitive-backed property counts as set,
     * and build can succeed with no further calls as long as the four non-null properties of
     * source hold values.
     */
    private Builder(Quiz source) {
      this.aggregateScore = source.aggregateScore();
      this.totalQuestions = source.totalQuestions();
      this.instructions = source.instructions();
      this.timeBonus = source.timeBonus();
      this.clueBonusScore = source.clueBonusScore();
      this.keyMarkets = source.keyMarkets();
      this.isUnlocked = source.isUnlocked();
      this.eachQuestionScore = source.eachQuestionScore();
      this.groupUserLevelId = source.groupUserLevelId();
      this.duration = source.duration();
      this.score = source.score();
      this.hasConfidenceQuestions = source.hasConfidenceQuestions();
      this.correctAnswerExplanation = source.correctAnswerExplanation();
      this.completedTimestamp = source.completedTimestamp();
      this.challengeHelptext = source.challengeHelptext();
      this.helpText = source.helpText();
      this.id = source.id();
      this.categories = source.categories();
      this.isCompleted = source.isCompleted();
      this.isAttemptedByUser = source.isAttemptedByUser();
      this.challengedUser = source.challengedUser();
      this.totalQuestionsAttempted = source.totalQuestionsAttempted();
      this.hasTimebonus = source.hasTimebonus();
      this.eachQuestionNegativeScore = source.eachQuestionNegativeScore();
      this.challengeBonus = source.challengeBonus();
      this.challengeDomain = source.challengeDomain();
      this.isStarted = source.isStarted();
      this.maxScore = source.maxScore();
      this.hasNegativeMarking = source.hasNegativeMarking();
      this.negativeMarks = source.negativeMarks();
      this.showAnswers = source.showAnswers();
      this.startedTimestamp = source.startedTimestamp();
      this.isScoreReady = source.isScoreReady();
      this.isChallengeScoreReady = source.isChallengeScoreReady();
      this.maximumConfidenceLevel = source.maximumConfidenceLevel();
      this.confidenceLevels = source.confidenceLevels();
      this.lifelines = source.lifelines();
      this.unlockTimestamp = source.unlockTimestamp();
      this.expireTimestamp = source.expireTimestamp();
      this.hasChallengeQuestions = source.hasChallengeQuestions();
      this.confidenceLevelHelptext = source.confidenceLevelHelptext();
      this.name = source.name();
      this.isExpired = source.isExpired();
    }

    /**
     * Setters return this for chaining; calling one twice keeps the last value.
     */
    @Override
    public Quiz.Builder aggregateScore(int aggregateScore) {
      this.aggregateScore = aggregateScore;
      return this;
    }

    @Override
    public Quiz.Builder totalQuestions(int totalQuestions) {
      this.totalQuestions = totalQuestions;
      return this;
    }

    /**
     * Nullable properties accept null here, and null leaves them as if unset, which build allows.
     */
    @Override
    public Quiz.Builder instructions(String instructions) {
      this.instructions = instructions;
      return this;
    }

    @Override
    public Quiz.Builder timeBonus(int timeBonus) {
      this.timeBonus = timeBonus;
      return this;
    }

    @Override
    public Quiz.Builder clueBonusScore(int clueBonusScore) {
      this.clueBonusScore = clueBonusScore;
      return this;
    }

    @Override
    public Quiz.Builder keyMarkets(List<KeyMarketsItem> keyMarkets) {
      this.keyMarkets = keyMarkets;
      return this;
    }

    @Override
    public Quiz.Builder isUnlocked(boolean isUnlocked) {
      this.isUnlocked = isUnlocked;
      return this;
    }

    @Override
    public Quiz.Builder eachQuestionScore(int eachQuestionScore) {
      this.eachQuestionScore = eachQuestionScore;
      return this;
    }

    @Override
    public Quiz.Builder groupUserLevelId(int groupUserLevelId) {
      this.groupUserLevelId = groupUserLevelId;
      return this;
    }

    @Override
    public Quiz.Builder duration(int duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public Quiz.Builder score(int score) {
      this.score = score;
      return this;
    }

    @Override
    public Quiz.Builder hasConfidenceQuestions(boolean hasConfidenceQuestions) {
      this.hasConfidenceQuestions = hasConfidenceQuestions;
      return this;
    }

    @Override
    public Quiz.Builder correctAnswerExplanation(String correctAnswerExplanation) {
      this.correctAnswerExplanation = correctAnswerExplanation;
      return this;
    }

    @Override
    public Quiz.Builder completedTimestamp(Long completedTimestamp) {
      this.completedTimestamp = completedTimestamp;
      return this;
    }

    @Override
    public Quiz.Builder challengeHelptext(String challengeHelptext) {
      this.challengeHelptext = challengeHelptext;
      return this;
    }

    @Override
    public Quiz.Builder helpText(String helpText) {
      this.helpText = helpText;
      return this;
    }

    /**
     * id is required like every primitive-backed property; a new Builder given only id still
     * reports the other 30 missing.
     */
    @Override
    public Quiz.Builder id(int id) {
      this.id = id;
      return this;
    }

    @Override
    public Quiz.Builder categories(List<CategoriesItem> categories) {
      this.categories = categories;
      return this;
    }

    @Override
    public Quiz.Builder isCompleted(boolean isCompleted) {
      this.isCompleted = isCompleted;
      return this;
    }

    @Override
    public Quiz.Builder isAttemptedByUser(boolean isAttemptedByUser) {
      this.isAttemptedByUser = isAttemptedByUser;
      return this;
    }

    @Override
    public Quiz.Builder challengedUser(ChallengedUser challengedUser) {
      this.challengedUser = challengedUser;
      return this;
    }

    @Override
    public Quiz.Builder totalQuestionsAttempted(int totalQuestionsAttempted) {
      this.totalQuestionsAttempted = totalQuestionsAttempted;
      return this;
    }

    @Override
    public Quiz.Builder hasTimebonus(boolean hasTimebonus) {
      this.hasTimebonus = hasTimebonus;
      return this;
    }

    @Override
    public Quiz.Builder eachQuestionNegativeScore(int eachQuestionNegativeScore) {
      this.eachQuestionNegativeScore = eachQuestionNegativeScore;
      return this;
    }

    @Override
    public Quiz.Builder challengeBonus(int challengeBonus) {
      this.challengeBonus = challengeBonus;
      return this;
    }

    /**
     * Rejects null at the call instead of waiting for build, so the failure points at the setter
     * that got it; confidenceLevels, confidenceLevelHelptext and name behave the same way.
     */
    @Override
    public Quiz.Builder challengeDomain(String challengeDomain) {
      if (challengeDomain == null) {
        throw new NullPointerException("Null challengeDomain");
      }
      this.challengeDomain = challengeDomain;
      return this;
    }

    @Override
    public Quiz.Builder isStarted(boolean isStarted) {
      this.isStarted = isStarted;
      return this;
    }

    @Override
    public Quiz.Builder maxScore(int maxScore) {
      this.maxScore = maxScore;
      return this;
    }

    @Override
    public Quiz.Builder hasNegativeMarking(boolean hasNegativeMarking) {
      this.hasNegativeMarking = hasNegativeMarking;
      return this;
    }

    @Override
    public Quiz.Builder negativeMarks(int negativeMarks) {
      this.negativeMarks = negativeMarks;
      return this;
    }

    @Override
    public Quiz.Builder showAnswers(boolean showAnswers) {
      this.showAnswers = showAnswers;
      return this;
    }

    @Override
    public Quiz.Builder startedTimestamp(Long startedTimestamp) {
      this.startedTimestamp = startedTimestamp;
      return this;
    }

    @Override
    public Quiz.Builder isScoreReady(boolean isScoreReady) {
      this.isScoreReady = isScoreReady;
      return this;
    }

    @Override
    public Quiz.Builder isChallengeScoreReady(boolean isChallengeScoreReady) {
      this.isChallengeScoreReady = isChallengeScoreReady;
      return this;
    }

    @Override
    public Quiz.Builder maximumConfidenceLevel(int maximumConfidenceLevel) {
      this.maximumConfidenceLevel = maximumConfidenceLevel;
      return this;
    }

    @Override
    public Quiz.Builder confidenceLevels(List<Integer> confidenceLevels) {
      if (confidenceLevels == null) {
        throw new NullPointerException("Null confidenceLevels");
      }
      this.confidenceLevels = confidenceLevels;
      return this;
    }

    @Override
    public Quiz.Builder lifelines(List<LifelinesItem> lifelines) {
      this.lifelines = lifelines;
      return this;
    }

    @Override
    public Quiz.Builder unlockTimestamp(Long unlockTimestamp) {
      this.unlockTimestamp = unlockTimestamp;
      return this;
    }

    @Override
    public Quiz.Builder expireTimestamp(Long expireTimestamp) {
      this.expireTimestamp = expireTimestamp;
      return this;
    }

    @Override
    public Quiz.Builder hasChallengeQuestions(boolean hasChallengeQuestions) {
      this.hasChallengeQuestions = hasChallengeQuestions;
      return this;
    }

    @Override
    public Quiz.Builder confidenceLevelHelptext(String confidenceLevelHelptext) {
      if (confidenceLevelHelptext == null) {
        throw new NullPointerException("Null confidenceLevelHelptext");
      }
      this.confidenceLevelHelptext = confidenceLevelHelptext;
      return this;
    }

    @Override
    public Quiz.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public Quiz.Builder isExpired(boolean isExpired) {
      this.isExpired = isExpired;
      return this;
    }

    /**
     * Checks the 31 required properties in declaration order and appends a space plus the name of
     * each one still null, then throws once, listing them all. The 12 nullable properties, from
     * instructions through expireTimestamp, are never checked.
     */
    @Override
    public Quiz build() {
      // Grows only when a check below appends a name, so if it is still empty afterwards, nothing
      // was missing.
      String missing = "";
      if (this.aggregateScore == null) {
        missing += " aggregateScore";
      }
      if (this.totalQuestions == null) {
        missing += " totalQuestions";
      }
      if (this.timeBonus == null) {
        missing += " timeBonus";
      }
      if (this.clueBonusScore == null) {
        missing += " clueBonusScore";
      }
      if (this.isUnlocked == null) {
        missing += " isUnlocked";
      }
      if (this.eachQuestionScore == null) {
        missing += " eachQuestionScore";
      }
      if (this.groupUserLevelId == null) {
        missing += " groupUserLevelId";
      }
      if (this.duration == null) {
        missing += " duration";
      }
      if (this.score == null) {
        missing += " score";
      }
      if (this.hasConfidenceQuestions == null) {
        missing += " hasConfidenceQuestions";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.isCompleted == null) {
        missing += " isCompleted";
      }
      if (this.isAttemptedByUser == null) {
        missing += " isAttemptedByUser";
      }
      if (this.totalQuestionsAttempted == null) {
        missing += " totalQuestionsAttempted";
      }
      if (this.hasTimebonus == null) {
        missing += " hasTimebonus";
      }
      if (this.eachQuestionNegativeScore == null) {
        missing += " eachQuestionNegativeScore";
      }
      if (this.challengeBonus == null) {
        missing += " challengeBonus";
      }
      // challengeDomain can be null here only when its setter was never called, because the setter
      // refuses null.
      if (this.challengeDomain == null) {
        missing += " challengeDomain";
      }
      if (this.isStarted == null) {
        missing += " isStarted";
      }
      if (this.maxScore == null) {
        missing += " maxScore";
      }
      if (this.hasNegativeMarking == null) {
        missing += " hasNegativeMarking";
      }
      if (this.negativeMarks == null) {
        missing += " negativeMarks";
      }
      if (this.showAnswers == null) {
        missing += " showAnswers";
      }
      if (this.isScoreReady == null) {
        missing += " isScoreReady";
      }
      if (this.isChallengeScoreReady == null) {
        missing += " isChallengeScoreReady";
      }
      if (this.maximumConfidenceLevel == null) {
        missing += " maximumConfidenceLevel";
      }
      if (this.confidenceLevels == null) {
        missing += " confidenceLevels";
      }
      if (this.hasChallengeQuestions == null) {
        missing += " hasChallengeQuestions";
      }
      if (this.confidenceLevelHelptext == null) {
        missing += " confidenceLevelHelptext";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.isExpired == null) {
        missing += " isExpired";
      }
      // A builder on which only name and isExpired were never set throws IllegalStateException
      // with the message "Missing required properties: name isExpired".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reaching this call means every required property holds a value. Optional ones are passed
      // along as they stand, possibly null, in the same order as this class's own constructor
      // parameters.
      return new AutoValue_Quiz(
          this.aggregateScore,
          this.totalQuestions,
          this.instructions,
          this.timeBonus,
          this.clueBonusScore,
          this.keyMarkets,
          this.isUnlocked,
          this.eachQuestionScore,
          this.groupUserLevelId,
          this.duration,
          this.score,
          this.hasConfidenceQuestions,
          this.correctAnswerExplanation,
          this.completedTimestamp,
          this.challengeHelptext,
          this.helpText,
          this.id,
          this.categories,
          this.isCompleted,
          this.isAttemptedByUser,
          this.challengedUser,
          this.totalQuestionsAttempted,
          this.hasTimebonus,
          this.eachQuestionNegativeScore,
          this.challengeBonus,
          this.challengeDomain,
          this.isStarted,
          this.maxScore,
          this.hasNegativeMarking,
          this.negativeMarks,
          this.showAnswers,
          this.startedTimestamp,
          this.isScoreReady,
          this.isChallengeScoreReady,
          this.maximumConfidenceLevel,
          this.confidenceLevels,
          this.lifelines,
          this.unlockTimestamp,
          this.expireTimestamp,
          this.hasChallengeQuestions,
          this.confidenceLevelHelptext,
          this.name,
          this.isExpired);
    }
  }

}
