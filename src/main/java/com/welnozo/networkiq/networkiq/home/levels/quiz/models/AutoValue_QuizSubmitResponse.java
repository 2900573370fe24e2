/*
 * Makes the result of submitting a quiz passable through an Android Parcel. writeToParcel writes
 * its thirty-four values in a fixed sequence, and the CREATOR reads them back in that same
 * sequence to build a new instance. Nullable Integer timestamps carry an int flag, 0 for present
 * and 1 for null, while strings rely on Parcel's own null handling. Booleans travel as 1 or 0,
 * badge and lifeline lists through writeList, and the challenged user as a nested Parcelable.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnozo.networkiq.networkiq.home.models.Badge;

import java.util.List;

final class AutoValue_QuizSubmitResponse extends $AutoValue_QuizSubmitResponse {

  /**
   * The CREATOR must read exactly what writeToParcel wrote, type for type and in the same order; a
   * single mismatch garbles every later field.
   */
  public static final Parcelable.Creator<AutoValue_QuizSubmitResponse> CREATOR = new Parcelable.Creator<AutoValue_QuizSubmitResponse>() {
    @Override
    public AutoValue_QuizSubmitResponse createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so for a null completedTimestamp the flag 1 is read
      // and the next readInt goes on to showAnswers.
      return new AutoValue_QuizSubmitResponse(
          in.readInt(), 
          in.readString(),
          in.readInt(), 
          in.readInt(), 
          in.readInt() == 1, 
          in.readInt(), 
          in.readInt() == 1,
          in.readInt(), 
          in.readInt(), 
          in.readInt(), 
          in.readInt(), 
          in.readInt() == 1,
          in.readInt() == 0 ? in.readInt() : null, 
          in.readInt() == 1,
          in.readArrayList(Badge.class.getClassLoader()),
          in.readInt(), 
          in.readInt() == 1, 
          in.readString(),
          in.readParcelable(ChallengedUser.class.getClassLoader()), 
          in.readInt() == 1, 
          in.readInt(),
          in.readInt(), 
          in.readInt(), 
          in.readInt() == 1, 
          in.readInt(),
          in.readInt(), 
          in.readInt() == 1, 
          in.readInt(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readArrayList(LifelinesItem.class.getClassLoader()),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null, 
          in.readString(), 
          in.readInt() == 1);
    }

    @Override
    public AutoValue_QuizSubmitResponse[] newArray(int size) {
      return new AutoValue_QuizSubmitResponse[size];
    }
  };

  /**
   * Takes timestamps as Integer, not Long, so they are written and read with writeInt and readInt.
   */
  AutoValue_QuizSubmitResponse(
      final int totalQuestions,
      final String instructions,
      final int timeBonus,
      final int aggregateScore,
      final boolean isUnlocked,
      final int eachQuestionScore,
      final boolean showScore,
      final int duration,
      final int score,
      final int questionsSkipped,
      final int levelId,
      final boolean hasConfidenceFeature,
      final Integer completedTimestamp,
      final boolean showAnswers,
      final List<Badge> newBadges,
      final int id,
      final boolean isCompleted,
      final String challengeDomain,
      final ChallengedUser challengedUser,
      final boolean hasTimebonus,
      final int questionsRead,
      final int eachQuestionNegativeScore,
      final int challengeBonus,
      final boolean isStarted,
      final int questionsAttempted,
      final int maxScore,
      final boolean hasNegativeMarking,
      final int negativeMarks,
      final Integer startedTimestamp,
      final List<LifelinesItem> lifelines,
      final Integer unlockTimestamp,
      final Integer expireTimestamp,
      final String name,
      final boolean needToChallenge
  ) {
    super(
        totalQuestions,
        instructions,
        timeBonus,
        aggregateScore,
        isUnlocked,
        eachQuestionScore,
        showScore,
        duration,
        score,
        questionsSkipped,
        levelId,
        hasConfidenceFeature,
        completedTimestamp,
        showAnswers,
        newBadges,
        id,
        isCompleted,
        challengeDomain,
        challengedUser,
        hasTimebonus,
        questionsRead,
        eachQuestionNegativeScore,
        challengeBonus,
        isStarted,
        questionsAttempted,
        maxScore,
        hasNegativeMarking,
        negativeMarks,
        startedTimestamp,
        lifelines,
        unlockTimestamp,
        expireTimestamp,
        name,
        needToChallenge);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(totalQuestions());
    // instructions and the other strings are written directly, and Parcel's writeString stores a
    // null as null without any flag.
    dest.writeString(instructions());
    dest.writeInt(timeBonus());
    dest.writeInt(aggregateScore());
    dest.writeInt(isUnlocked() ? 1 : 0);
    dest.writeInt(eachQuestionScore());
    dest.writeInt(showScore() ? 1 : 0);
    dest.writeInt(duration());
    dest.writeInt(score());
    dest.writeInt(questionsSkipped());
    dest.writeInt(levelId());
    dest.writeInt(hasConfidenceFeature() ? 1 : 0);
    // The Integer is unboxed only after the null check, which keeps a null away from writeInt.
    if (completedTimestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(completedTimestamp());
    }
    dest.writeInt(showAnswers() ? 1 : 0);
    dest.writeList(newBadges());
    dest.writeInt(id());
    dest.writeInt(isCompleted() ? 1 : 0);
    dest.writeString(challengeDomain());
    // The caller's flags are passed on to the nested user's own writeToParcel.
    dest.writeParcelable(challengedUser(), flags);
    dest.writeInt(hasTimebonus() ? 1 : 0);
    dest.writeInt(questionsRead());
    dest.writeInt(eachQuestionNegativeScore());
    dest.writeInt(challengeBonus());
    dest.writeInt(isStarted() ? 1 : 0);
    dest.writeInt(questionsAttempted());
    dest.writeInt(maxScore());
    dest.writeInt(hasNegativeMarking() ? 1 : 0);
    dest.writeInt(negativeMarks());
    if (startedTimestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(startedTimestamp());
    }
    // The lifeline list sits between startedTimestamp and unlockTimestamp, and createFromParcel
    // reads it at that same point.
    dest.writeList(lifelines());
    if (unlockTimestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(unlockTimestamp());
    }
    if (expireTimestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(expireTimestamp());
    }
    dest.writeString(name());
    dest.writeInt(needToChallenge() ? 1 : 0);
  }
}
