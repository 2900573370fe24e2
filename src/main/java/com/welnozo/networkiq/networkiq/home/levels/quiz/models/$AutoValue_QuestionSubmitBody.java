/*
 * Holds one immutable answer payload for a quiz question: whether it was attended, a confidence
 * level, the chosen options as a list of integers, a marked-for-later flag and a submit flag. The
 * constructor rejects a null option list, and each getter carries a Gson SerializedName key, so
 * the JSON field names match the accessor names. The nested Builder collects the five values in
 * boxed fields. Its build() passes them to AutoValue_QuestionSubmitBody's constructor only after
 * every one has been set. equals and hashCode cover all five values, so two bodies with the same
 * answers behave as the same key in a hash map.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_QuestionSubmitBody extends QuestionSubmitBody {

  private final boolean isAttended;

  private final int selectedConfidenceLevel;

  private final List<Integer> selectedOptions;

  private final boolean isMarkedForLater;

  private final boolean isSubmit;

  $AutoValue_QuestionSubmitBody(
      boolean isAttended,
      int selectedConfidenceLevel,
      List<Integer> selectedOptions,
      boolean isMarkedForLater,
      boolean isSubmit) {
    this.isAttended = isAttended;
    this.selectedConfidenceLevel = selectedConfidenceLevel;
    // A null list is refused at construction, which lets equals and hashCode call methods on
    // selectedOptions without null checks.
    if (selectedOptions == null)
    {
      throw new NullPointerException("Null selectedOptions" );
    }
    // The list reference is kept as given, and its contents take part in equals and hashCode.
    this.selectedOptions = selectedOptions;
    this.isMarkedForLater = isMarkedForLater;
    this.isSubmit = isSubmit;
  }

  @SerializedName("isAttended")
  @Override
  public boolean isAttended() {
    return isAttended;
  }

  @SerializedName("selectedConfidenceLevel")
  @Override
  public int selectedConfidenceLevel() {
    return selectedConfidenceLevel;
  }

  @SerializedName("selectedOptions")
  @Override
  public List<Integer> selectedOptions() {
    return selectedOptions;
  }

  @SerializedName("isMarkedForLater")
  @Override
  public boolean isMarkedForLater() {
    return isMarkedForLater;
  }

  @SerializedName("isSubmit")
  @Override
  public boolean isSubmit() {
    return isSubmit;
  }

  @Override
  public String toString() {
    return "QuestionSubmitBody{"
        + "isAttended=" + isAttended + ", "
        + "selectedConfidenceLevel=" + selectedConfidenceLevel + ", "
        + "selectedOptions=" + selectedOptions + ", "
        + "isMarkedForLater=" + isMarkedForLater + ", "
        + "isSubmit=" + isSubmit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any QuestionSubmitBody can be equal, not just this class, because the other side is read
    // through its accessors; List.equals makes option order matter, so [1, 2] and [2, 1] are not
    // equal.
    if (o instanceof QuestionSubmitBody) {
      QuestionSubmitBody that = (QuestionSubmitBody) o;
      return (this.isAttended == that.isAttended())
           && (this.selectedConfidenceLevel == that.selectedConfidenceLevel())
           && (this.selectedOptions.equals(that.selectedOptions()))
           && (this.isMarkedForLater == that.isMarkedForLater())
           && (this.isSubmit == that.isSubmit());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next value, and int overflow simply wraps;
    // booleans map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isAttended ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= selectedConfidenceLevel;
    h$ *= 1000003;
    h$ ^= selectedOptions.hashCode();
    h$ *= 1000003;
    h$ ^= isMarkedForLater ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isSubmit ? 1231 : 1237;
    return h$;
  }

  /**
   * The boxed fields start as null, which is how build() tells an unset value from a false or zero
   * one.
   */
  static final class Builder extends QuestionSubmitBody.Builder {
    private Boolean isAttended;
    private Integer selectedConfidenceLevel;
    private List<Integer> selectedOptions;
    private Boolean isMarkedForLater;
    private Boolean isSubmit;
    @Override
    public QuestionSubmitBody.Builder setIsAttended(boolean isAttended) {
      this.isAttended = isAttended;
      return this;
    }
    @Override
    public QuestionSubmitBody.Builder setSelectedConfidenceLevel(int selectedConfidenceLevel) {
      this.selectedConfidenceLevel = selectedConfidenceLevel;
      return this;
    }
    @Override
    public QuestionSubmitBody.Builder setSelectedOptions(List<Integer> selectedOptions) {
      // Null is rejected at the setter, so build() reports selectedOptions as missing only when
      // this setter was never called.
      if (selectedOptions == null)
      {
        throw new NullPointerException("Null selectedOptions"  );
      }
      this.selectedOptions = selectedOptions;
      return this;
    }
    @Override
    public QuestionSubmitBody.Builder setIsMarkedForLater(boolean isMarkedForLater) {
      this.isMarkedForLater = isMarkedForLater;
      return this;
    }
    @Override
    public QuestionSubmitBody.Builder setIsSubmit(boolean isSubmit) {
      this.isSubmit = isSubmit;
      return this;
    }
    @Override
    public QuestionSubmitBody build() {
      // The names of all unset properties are collected before failing, so one exception lists
      // them together; setting only isAttended and isSubmit throws "Missing required properties:
      // selectedConfidenceLevel selectedOptions isMarkedForLater".
      String missing = "";
      if (isAttended == null) {
        missing += " isAttended";
      }
      if (selectedConfidenceLevel == null) {
        missing += " selectedConfidenceLevel";
      }
      if (selectedOptions == null) {
        missing += " selectedOptions";
      }
      if (isMarkedForLater == null) {
        missing += " isMarkedForLater";
      }
      if (isSubmit == null) {
        missing += " isSubmit";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_QuestionSubmitBody(
          this.isAttended,
          this.selectedConfidenceLevel,
          this.selectedOptions,
          this.isMarkedForLater,
          this.isSubmit);
    }
  }

}
