/*
 * Holds one quiz question as a value object of 27 properties: final fields, accessors that
 * override those of Question, and equals, hashCode and toString built from every property.
 * Instances come from the nested Builder: setters store values in boxed fields, and build() checks
 * that the required properties are set before it creates the concrete subclass AutoValue_Question
 * through this class's constructor. toBuilder() copies an existing question into a new Builder, so
 * a caller changes a property by building a new instance rather than mutating this one. List
 * properties are stored by reference, so a list passed in stays shared with whoever passed it.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract, so it is never created directly; build() instantiates the subclass AutoValue_Question,
 * which passes its arguments to this constructor.
 */
abstract class $AutoValue_Question extends Question {

  /**
   * Primitive booleans and ints can never be null, so the constructor needs no checks for them;
   * only the Builder can see them as unset.
   */
  private final boolean showLifelineConfirmation;
  private final boolean fiftyFiftyUsed;
  private final boolean hasChanged;
  /**
   * Never null: the constructor rejects null, and equals and hashCode depend on that.
   */
  private final String question;
  private final boolean hasRichText;
  private final int selectedConfidenceLevel;
  private final String description;
  private final int subTypeId;
  private final int optionTypeId;
  private final boolean isMarkedForLater;
  private final String type;
  private final boolean isResponseCorrect;
  private final String correctAnswerExplanation;
  /**
   * Nullable, like correctAnswerExplanation, submitTimestamp, eligibleLifelineIds, lifelinesUsed,
   * attemptTimestamp and moreInfoUrl; equals and hashCode check these for null first.
   */
  private final String imageUrl;
  /**
   * A boxed Long, so an absent timestamp is null, not 0; attemptTimestamp works the same way.
   */
  private final Long submitTimestamp;
  private final boolean hasClues;
  /**
   * Required and stored as passed, with no copy, so changes to the caller's list are visible
   * through options() and affect equals and hashCode.
   */
  private final List<OptionsItem> options;
  private final List<Integer> eligibleLifelineIds;
  private final List<LifelineUsedItem> lifelinesUsed;
  private final int typeId;
  private final String subType;
  private final int id;
  private final int maximumClues;
  private final Long attemptTimestamp;
  private final List<CluesItem> clues;
  private final boolean hasMoreInfoUrl;
  private final String moreInfoUrl;

  /**
   * Package-private and called only through the subclass. It assigns fields in declaration order
   * and throws NullPointerException as soon as question, description, type, options, subType or
   * clues is null. The other reference properties may be null.
   */
  $AutoValue_Question(
      boolean showLifelineConfirmation,
      boolean fiftyFiftyUsed,
      boolean hasChanged,
      String question,
      boolean hasRichText,
      int selectedConfidenceLevel,
      String description,
      int subTypeId,
      int optionTypeId,
      boolean isMarkedForLater,
      String type,
      boolean isResponseCorrect,
      String correctAnswerExplanation,
      String imageUrl,
      Long submitTimestamp,
      boolean hasClues,
      List<OptionsItem> options,
      List<Integer> eligibleLifelineIds,
      List<LifelineUsedItem> lifelinesUsed,
      int typeId,
      String subType,
      int id,
      int maximumClues,
      Long attemptTimestamp,
      List<CluesItem> clues,
      boolean hasMoreInfoUrl,
      String moreInfoUrl) {
    this.showLifelineConfirmation = showLifelineConfirmation;
    this.fiftyFiftyUsed = fiftyFiftyUsed;
    this.hasChanged = hasChanged;
    // Fails before any later field is assigned, and the message names the property, for example
    // "Null question".
    if (question == null) {
      throw new NullPointerException("Null question");
    }
    this.question = question;
    this.hasRichText = hasRichText;
    this.selectedConfidenceLevel = selectedConfidenceLevel;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.subTypeId = subTypeId;
    this.optionTypeId = optionTypeId;
    this.isMarkedForLater = isMarkedForLater;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.isResponseCorrect = isResponseCorrect;
    this.correctAnswerExplanation = correctAnswerExplanation;
    this.imageUrl = imageUrl;
    this.submitTimestamp = submitTimestamp;
    this.hasClues = hasClues;
    if (options == null) {
      throw new NullPointerException("Null options");
    }
    this.options = options;
    this.eligibleLifelineIds = eligibleLifelineIds;
    this.lifelinesUsed = lifelinesUsed;
    this.typeId = typeId;
    if (subType == null) {
      throw new NullPointerException("Null subType");
    }
    this.subType = subType;
    this.id = id;
    this.maximumClues = maximumClues;
    this.attemptTimestamp = attemptTimestamp;
    if (clues == null) {
      throw new NullPointerException("Null clues");
    }
    this.clues = clues;
    this.hasMoreInfoUrl = hasMoreInfoUrl;
    this.moreInfoUrl = moreInfoUrl;
  }

  /**
   * Each accessor returns its stored field unchanged; the annotation gives the JSON key, which
   * here always matches the property name.
   */
  @SerializedName("showLifelineConfirmation")
  @Override
  public boolean showLifelineConfirmation() {
    return showLifelineConfirmation;
  }

  @SerializedName("fiftyFiftyUsed")
  @Override
  public boolean fiftyFiftyUsed() {
    return fiftyFiftyUsed;
  }

  @SerializedName("hasChanged")
  @Override
  public boolean hasChanged() {
    return hasChanged;
  }

  @SerializedName("question")
  @Override
  public String question() {
    return question;
  }

  @SerializedName("hasRichText")
  @Override
  public boolean hasRichText() {
    return hasRichText;
  }

  @SerializedName("selectedConfidenceLevel")
  @Override
  public int selectedConfidenceLevel() {
    return selectedConfidenceLevel;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName("subTypeId")
  @Override
  public int subTypeId() {
    return subTypeId;
  }

  @SerializedName("optionTypeId")
  @Override
  public int optionTypeId() {
    return optionTypeId;
  }

  @SerializedName("isMarkedForLater")
  @Override
  public boolean isMarkedForLater() {
    return isMarkedForLater;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("isResponseCorrect")
  @Override
  public boolean isResponseCorrect() {
    return isResponseCorrect;
  }

  @SerializedName("correctAnswerExplanation")
  @Override
  public String correctAnswerExplanation() {
    return correctAnswerExplanation;
  }

  @SerializedName("imageUrl")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("submitTimestamp")
  @Override
  public Long submitTimestamp() {
    return submitTimestamp;
  }

  @SerializedName("hasClues")
  @Override
  public boolean hasClues() {
    return hasClues;
  }

  /**
   * Returns the stored list itself, not a copy, so a caller that modifies it changes this
   * question's value.
   */
  @SerializedName("options")
  @Override
  public List<OptionsItem> options() {
    return options;
  }

  @SerializedName("eligibleLifelineIds")
  @Override
  public List<Integer> eligibleLifelineIds() {
    return eligibleLifelineIds;
  }

  @SerializedName("lifelinesUsed")
  @Override
  public List<LifelineUsedItem> lifelinesUsed() {
    return lifelinesUsed;
  }

  @SerializedName("typeId")
  @Override
  public int typeId() {
    return typeId;
  }

  @SerializedName("subType")
  @Override
  public String subType() {
    return subType;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("maximumClues")
  @Override
  public int maximumClues() {
    return maximumClues;
  }

  @SerializedName("attemptTimestamp")
  @Override
  public Long attemptTimestamp() {
    return attemptTimestamp;
  }

  @SerializedName("clues")
  @Override
  public List<CluesItem> clues() {
    return clues;
  }

  @SerializedName("hasMoreInfoUrl")
  @Override
  public boolean hasMoreInfoUrl() {
    return hasMoreInfoUrl;
  }

  @SerializedName("moreInfoUrl")
  @Override
  public String moreInfoUrl() {
    return moreInfoUrl;
  }

  /**
   * Lists properties in declaration order. A null property prints as "null", and each list prints
   * through its own toString, so options shows every OptionsItem inline.
   */
  @Override
  public String toString() {
    return "Question{"
        + "showLifelineConfirmation=" + showLifelineConfirmation + ", "
        + "fiftyFiftyUsed=" + fiftyFiftyUsed + ", "
        + "hasChanged=" + hasChanged + ", "
        + "question=" + question + ", "
        + "hasRichText=" + hasRichText + ", "
        + "selectedConfidenceLevel=" + selectedConfidenceLevel + ", "
        + "description=" + description + ", "
        + "subTypeId=" + subTypeId + ", "
        + "optionTypeId=" + optionTypeId + ", "
        + "isMarkedForLater=" + isMarkedForLater + ", "
        + "type=" + type + ", "
        + "isResponseCorrect=" + isResponseCorrect + ", "
        + "correctAnswerExplanation=" + correctAnswerExplanation + ", "
        + "imageUrl=" + imageUrl + ", "
        + "submitTimestamp=" + submitTimestamp + ", "
        + "hasClues=" + hasClues + ", "
        + "options=" + options + ", "
        + "eligibleLifelineIds=" + eligibleLifelineIds + ", "
        + "lifelinesUsed=" + lifelinesUsed + ", "
        + "typeId=" + typeId + ", "
        + "subType=" + subType + ", "
        + "id=" + id + ", "
        + "maximumClues=" + maximumClues + ", "
        + "attemptTimestamp=" + attemptTimestamp + ", "
        + "clues=" + clues + ", "
        + "hasMoreInfoUrl=" + hasMoreInfoUrl + ", "
        + "moreInfoUrl=" + moreInfoUrl
        + "}";
  }

  /**
   * Value equality across every property. Because the test is instanceof Question, it can match
   * any Question subclass, reading the other object through its accessors.
   */
  @Override
  public boolean equals(Object o) {
    // Fast path for comparing an object with itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false without a separate
    // check.
    if (o instanceof Question) {
      Question that = (Question) o;
      // Calls equals directly on the six non-null reference properties, which the constructor
      // guarantees. The nullable ones use a null-safe ternary, so two nulls count as equal and
      // null never equals a value. The && chain stops at the first property that differs.
      return (this.showLifelineConfirmation == that.showLifelineConfirmation())
          && (this.fiftyFiftyUsed == that.fiftyFiftyUsed())
          && (this.hasChanged == that.hasChanged())
          && (this.question.equals(that.question()))
          && (this.hasRichText == that.hasRichText())
          && (this.selectedConfidenceLevel == that.selectedConfidenceLevel())
          && (this.description.equals(that.description()))
          && (this.subTypeId == that.subTypeId())
          && (this.optionTypeId == that.optionTypeId())
          && (this.isMarkedForLater == that.isMarkedForLater())
          && (this.type.equals(that.type()))
          && (this.isResponseCorrect == that.isResponseCorrect())
          && ((this.correctAnswerExplanation == null) ? (that.correctAnswerExplanation() == null) : this.correctAnswerExplanation.equals(that.correctAnswerExplanation()))
          && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
          && ((this.submitTimestamp == null) ? (that.submitTimestamp() == null) : this.submitTimestamp.equals(that.submitTimestamp()))
          && (this.hasClues == that.hasClues())
          && (this.options.equals(that.options()))
          && ((this.eligibleLifelineIds == null) ? (that.eligibleLifelineIds() == null) : this.eligibleLifelineIds.equals(that.eligibleLifelineIds()))
          && ((this.lifelinesUsed == null) ? (that.lifelinesUsed() == null) : this.lifelinesUsed.equals(that.lifelinesUsed()))
          && (this.typeId == that.typeId())
          && (this.subType.equals(that.subType()))
          && (this.id == that.id())
          && (this.maximumClues == that.maximumClues())
          && ((this.attemptTimestamp == null) ? (that.attemptTimestamp() == null) : this.attemptTimestamp.equals(that.attemptTimestamp()))
          && (this.clues.equals(that.clues()))
          && (this.hasMoreInfoUrl == that.hasMoreInfoUrl())
          && ((this.moreInfoUrl == null) ? (that.moreInfoUrl() == null) : this.moreInfoUrl.equals(that.moreInfoUrl()));
    }
    // Reached for null and for any object that is not a Question.
    return false;
  }

  /**
   * Must stay consistent with equals: it mixes exactly the same 27 properties, so equal questions
   * always hash equally.
   */
  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash.
    // Int overflow wraps silently. For example, 1 * 1000003 = 1000003 (0xF4243), and XOR with 1231
    // (0x4CF) for a true showLifelineConfirmation gives 0xF468C, which is 1001100.
    int h$ = 1;
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h$ ^= showLifelineConfirmation ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= fiftyFiftyUsed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= hasChanged ? 1231 : 1237;
    h$ *= 1000003;
    // No null guard is needed because the constructor rejects a null question; the same holds for
    // description, type, options, subType and clues.
    h$ ^= question.hashCode();
    h$ *= 1000003;
    h$ ^= hasRichText ? 1231 : 1237;
    h$ *= 1000003;
    // Ints are XORed in directly, so a value of 0 leaves only the multiplied running hash.
    h$ ^= selectedConfidenceLevel;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= subTypeId;
    h$ *= 1000003;
    h$ ^= optionTypeId;
    h$ *= 1000003;
    h$ ^= isMarkedForLater ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= isResponseCorrect ? 1231 : 1237;
    h$ *= 1000003;
    // A null nullable property contributes 0, matching equals, where two nulls are equal.
    h$ ^= (correctAnswerExplanation == null) ? 0 : correctAnswerExplanation.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (submitTimestamp == null) ? 0 : submitTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= hasClues ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= options.hashCode();
    h$ *= 1000003;
    h$ ^= (eligibleLifelineIds == null) ? 0 : eligibleLifelineIds.hashCode();
    h$ *= 1000003;
    h$ ^= (lifelinesUsed == null) ? 0 : lifelinesUsed.hashCode();
    h$ *= 1000003;
    h$ ^= typeId;
    h$ *= 1000003;
    h$ ^= subType.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= maximumClues;
    h$ *= 1000003;
    h$ ^= (attemptTimestamp == null) ? 0 : attemptTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= clues.hashCode();
    h$ *= 1000003;
    h$ ^= hasMoreInfoUrl ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (moreInfoUrl == null) ? 0 : moreInfoUrl.hashCode();
    return h$;
  }

  /**
   * Changing a copy: toBuilder(), then a setter, then build() gives a new Question and leaves this
   * one untouched.
   */
  @Override
  public Question.Builder toBuilder() {
    // The copy shares the list references of this instance, so a list changed in place affects
    // both.
    return new $AutoValue_Question.Builder(this);
  }

  /**
   * Mutable and not thread-safe. build() does not reset it, so calling build() twice returns two
   * equal questions that share the same list references.
   */
  static final class Builder extends Question.Builder {
    /**
     * Boxed types, even for primitive properties, let null mean "not set yet", which build()
     * reports as missing.
     */
    private Boolean showLifelineConfirmation;
    private Boolean fiftyFiftyUsed;
    private Boolean hasChanged;
    private String question;
    private Boolean hasRichText;
    private Integer selectedConfidenceLevel;
    private String description;
    private Integer subTypeId;
    private Integer optionTypeId;
    private Boolean isMarkedForLater;
    private String type;
    private Boolean isResponseCorrect;
    private String correctAnswerExplanation;
    private String imageUrl;
    private Long submitTimestamp;
    private Boolean hasClues;
    private List<OptionsItem> options;
    private List<Integer> eligibleLifelineIds;
    private List<LifelineUsedItem> lifelinesUsed;
    private Integer typeId;
    private String subType;
    private Integer id;
    private Integer maximumClues;
    private Long attemptTimestamp;
    private List<CluesItem> clues;
    private Boolean hasMoreInfoUrl;
    private String moreInfoUrl;

    /**
     * Starts with every property unset, so each of the 20 required properties must be given a
     * value before build() succeeds.
     */
    Builder() {
    }

    /**
     * Reads every accessor of an already valid question, so the required fields start non-null and
     * build() passes unless a setter later fails. Primitive values are autoboxed into the boxed
     * fields.
     */
    private Builder(Question source) {
      this.showLifelineConfirmation = source.showLifelineConfirmation();
      this.fiftyFiftyUsed = source.fiftyFiftyUsed();
      this.hasChanged = source.hasChanged();
      this.question = source.question();
      this.hasRichText = source.hasRichText();
      this.selectedConfidenceLevel = source.selectedConfidenceLevel();
      this.description = source.description();
      this.subTypeId = source.subTypeId();
      this.optionTypeId = source.optionTypeId();
      this.isMarkedForLater = source.isMarkedForLater();
      this.type = source.type();
      this.isResponseCorrect = source.isResponseCorrect();
      this.correctAnswerExplanation = source.correctAnswerExplanation();
      this.imageUrl = source.imageUrl();
      this.submitTimestamp = source.submitTimestamp();
      this.hasClues = source.hasClues();
      this.options = source.options();
      this.eligibleLifelineIds = source.eligibleLifelineIds();
      this.lifelinesUsed = source.lifelinesUsed();
      this.typeId = source.typeId();
      this.subType = source.subType();
      this.id = source.id();
      this.maximumClues = source.maximumClues();
      this.attemptTimestamp = source.attemptTimestamp();
      this.clues = source.clues();
      this.hasMoreInfoUrl = source.hasMoreInfoUrl();
      this.moreInfoUrl = source.moreInfoUrl();
    }

    @Override
    public Question.Builder showLifelineConfirmation(boolean showLifelineConfirmation) {
      this.showLifelineConfirmation = showLifelineConfirmation;
      return this;
    }

    @Override
    public Question.Builder fiftyFiftyUsed(boolean fiftyFiftyUsed) {
      this.fiftyFiftyUsed = fiftyFiftyUsed;
      return this;
    }

    @Override
    public Question.Builder hasChanged(boolean hasChanged) {
      this.hasChanged = hasChanged;
      return this;
    }

    /**
     * Rejects null at the call, so the NullPointerException points at the caller, not at a later
     * build(). description, type, options, subType and clues do the same.
     */
    @Override
    public Question.Builder question(String question) {
      if (question == null) {
        throw new NullPointerException("Null question");
      }
      this.question = question;
      return this;
    }

    @Override
    public Question.Builder hasRichText(boolean hasRichText) {
      this.hasRichText = hasRichText;
      return this;
    }

    @Override
    public Question.Builder selectedConfidenceLevel(int selectedConfidenceLevel) {
      this.selectedConfidenceLevel = selectedConfidenceLevel;
      return this;
    }

    @Override
    public Question.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }

    @Override
    public Question.Builder subTypeId(int subTypeId) {
      this.subTypeId = subTypeId;
      return this;
    }

    @Override
    public Question.Builder optionTypeId(int optionTypeId) {
      this.optionTypeId = optionTypeId;
      return this;
    }

    @Override
    public Question.Builder isMarkedForLater(boolean isMarkedForLater) {
      this.isMarkedForLater = isMarkedForLater;
      return this;
    }

    @Override
    public Question.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public Question.Builder isResponseCorrect(boolean isResponseCorrect) {
      this.isResponseCorrect = isResponseCorrect;
      return this;
    }

    /**
     * Nullable properties accept null, which clears a value copied in by toBuilder().
     */
    @Override
    public Question.Builder correctAnswerExplanation(String correctAnswerExplanation) {
      this.correctAnswerExplanation = correctAnswerExplanation;
      return this;
    }

    @Override
    public Question.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    @Override
    public Question.Builder submitTimestamp(Long submitTimestamp) {
      this.submitTimestamp = submitTimestamp;
      return this;
    }

    @Override
    public Question.Builder hasClues(boolean hasClues) {
      this.hasClues = hasClues;
      return this;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show up in every
     * question built from this Builder.
     */
    @Override
    public Question.Builder options(List<OptionsItem> options) {
      if (options == null) {
        throw new NullPointerException("Null options");
      }
      this.options = options;
      return this;
    }

    @Override
    public Question.Builder eligibleLifelineIds(List<Integer> eligibleLifelineIds) {
      this.eligibleLifelineIds = eligibleLifelineIds;
      return this;
    }

    @Override
    public Question.Builder lifelinesUsed(List<LifelineUsedItem> lifelinesUsed) {
      this.lifelinesUsed = lifelinesUsed;
      return this;
    }

    @Override
    public Question.Builder typeId(int typeId) {
      this.typeId = typeId;
      return this;
    }

    @Override
    public Question.Builder subType(String subType) {
      if (subType == null) {
        throw new NullPointerException("Null subType");
      }
      this.subType = subType;
      return this;
    }

    @Override
    public Question.Builder id(int id) {
      this.id = id;
      return this;
    }

    @Override
    public Question.Builder maximumClues(int maximumClues) {
      this.maximumClues = maximumClues;
      return this;
    }

    @Override
    public Question.Builder attemptTimestamp(Long attemptTimestamp) {
      this.attemptTimestamp = attemptTimestamp;
      return this;
    }

    @Override
    public Question.Builder clues(List<CluesItem> clues) {
      if (clues == null) {
        throw new NullPointerException("Null clues");
      }
      this.clues = clues;
      return this;
    }

    @Override
    public Question.Builder hasMoreInfoUrl(boolean hasMoreInfoUrl) {
      this.hasMoreInfoUrl = hasMoreInfoUrl;
      return this;
    }

    @Override
    public Question.Builder moreInfoUrl(String moreInfoUrl) {
      this.moreInfoUrl = moreInfoUrl;
      return this;
    }

    /**
     * Every setter returns this, so calls can be chained and must end with build().
     */
    @Override
    public Question build() {
      // Builds a space-separated list of unset required properties. If only question and id were
      // never set, the message becomes "Missing required properties: question id".
      String missing = "";
      // Checks the 20 required properties in declaration order. The seven nullable ones
      // (correctAnswerExplanation, imageUrl, submitTimestamp, eligibleLifelineIds, lifelinesUsed,
      // attemptTimestamp and moreInfoUrl) are not checked and may stay null.
      if (this.showLifelineConfirmation == null) {
        missing += " showLifelineConfirmation";
      }
      if (this.fiftyFiftyUsed == null) {
        missing += " fiftyFiftyUsed";
      }
      if (this.hasChanged == null) {
        missing += " hasChanged";
      }
      if (this.question == null) {
        missing += " question";
      }
      if (this.hasRichText == null) {
        missing += " hasRichText";
      }
      if (this.selectedConfidenceLevel == null) {
        missing += " selectedConfidenceLevel";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.subTypeId == null) {
        missing += " subTypeId";
      }
      if (this.optionTypeId == null) {
        missing += " optionTypeId";
      }
      if (this.isMarkedForLater == null) {
        missing += " isMarkedForLater";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.isResponseCorrect == null) {
        missing += " isResponseCorrect";
      }
      if (this.hasClues == null) {
        missing += " hasClues";
      }
      if (this.options == null) {
        missing += " options";
      }
      if (this.typeId == null) {
        missing += " typeId";
      }
      if (this.subType == null) {
        missing += " subType";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.maximumClues == null) {
        missing += " maximumClues";
      }
      if (this.clues == null) {
        missing += " clues";
      }
      if (this.hasMoreInfoUrl == null) {
        missing += " hasMoreInfoUrl";
      }
      // Checked only after all properties, so a single IllegalStateException lists every missing
      // property at once instead of only the first.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every boxed field passed here was checked as non-null above, so unboxing into the
      // constructor's primitive parameters cannot throw, and the constructor's null checks pass as
      // well.
      return new AutoValue_Question(
          this.showLifelineConfirmation,
          this.fiftyFiftyUsed,
          this.hasChanged,
          this.question,
          this.hasRichText,
          this.selectedConfidenceLevel,
          this.description,
          this.subTypeId,
          this.optionTypeId,
          this.isMarkedForLater,
          this.type,
          this.isResponseCorrect,
          this.correctAnswerExplanation,
          this.imageUrl,
          this.submitTimestamp,
          this.hasClues,
          this.options,
          this.eligibleLifelineIds,
          this.lifelinesUsed,
          this.typeId,
          this.subType,
          this.id,
          this.maximumClues,
          this.attemptTimestamp,
          this.clues,
          this.hasMoreInfoUrl,
          this.moreInfoUrl);
    }
  }

}
