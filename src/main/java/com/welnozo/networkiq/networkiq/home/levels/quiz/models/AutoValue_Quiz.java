/*
 * Makes a quiz record with forty-three values passable through an Android Parcel. writeToParcel
 * writes the values one after another, and the CREATOR reads them back in exactly that order to
 * rebuild an instance. Nullable strings and Long timestamps are preceded by an int flag, 0 for
 * present and 1 for null. Booleans travel as ints 1 or 0. Lists go through writeList and
 * readArrayList, and the challenged user is passed as a nested Parcelable. Because a Parcel has no
 * field names, the two methods stay correct only while their sequences match item for item.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Quiz extends $AutoValue_Quiz {

  /**
   * Java evaluates constructor arguments left to right, so the order of the reads below is the
   * order of the values in the parcel; moving one argument shifts every later read.
   */
  public static final Parcelable.Creator<AutoValue_Quiz> CREATOR = new Parcelable.Creator<AutoValue_Quiz>() {
    @Override
    public AutoValue_Quiz createFromParcel(Parcel in) {
      // Each "readInt() == 0 ? read... : null" reads the flag first and reads the value only when
      // the flag is 0; with a flag of 1 nothing more is consumed for that field, matching a null
      // written by writeToParcel.
      return new AutoValue_Quiz(
          in.readInt(), 
          in.readInt(), 
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(), 
          in.readInt(), 
          in.readArrayList(KeyMarketsItem.class.getClassLoader()),
          in.readInt() == 1, 
          in.readInt(), 
          in.readInt(), 
          in.readInt(), 
          in.readInt(),
          in.readInt() == 1, 
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt(), 
          in.readArrayList(CategoriesItem.class.getClassLoader()),
          in.readInt() == 1, 
          in.readInt() == 1,
          in.readParcelable(ChallengedUser.class.getClassLoader()), 
          in.readInt(),
          in.readInt() == 1, 
          in.readInt(), 
          in.readInt(), 
          in.readString(),
          in.readInt() == 1, 
          in.readInt(),
          in.readInt() == 1, 
          in.readInt(), 
          in.readInt() == 1,
          in.readInt() == 0 ? in.readLong() : null, 
          in.readInt() == 1, 
          in.readInt() == 1, 
          in.readInt(),
          in.readArrayList(Integer.class.getClassLoader()),
          in.readArrayList(LifelinesItem.class.getClassLoader()),
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readLong() : null, 
          in.readInt() == 1, 
          in.readString(), 
          in.readString(), 
          in.readInt() == 1);
    }

    @Override
    public AutoValue_Quiz[] newArray(int size) {
      return new AutoValue_Quiz[size];
    }
  };

  /**
   * Forwards all forty-three values unchanged to the superclass in declaration order, and the
   * CREATOR relies on that same order.
   */
  AutoValue_Quiz(
      final int aggregateScore,
      final int totalQuestions,
      final String instructions,
      final int timeBonus,
      final int clueBonusScore,
      final List<KeyMarketsItem> keyMarkets,
      final boolean isUnlocked,
      final int eachQuestionScore,
      final int groupUserLevelId,
      final int duration,
      final int score,
      final boolean hasConfidenceQuestions,
      final String correctAnswerExplanation,
      final Long completedTimestamp,
      final String challengeHelptext,
      final String helpText,
      final int id,
      final List<CategoriesItem> categories,
      final boolean isCompleted,
      final boolean isAttemptedByUser,
      final ChallengedUser challengedUser,
      final int totalQuestionsAttempted,
      final boolean hasTimebonus,
      final int eachQuestionNegativeScore,
      final int challengeBonus,
      final String challengeDomain,
      final boolean isStarted,
      final int maxScore,
      final boolean hasNegativeMarking,
      final int negativeMarks,
      final boolean showAnswers,
      final Long startedTimestamp,
      final boolean isScoreReady,
      final boolean isChallengeScoreReady,
      final int maximumConfidenceLevel,
      final List<Integer> confidenceLevels,
      final List<LifelinesItem> lifelines,
      final Long unlockTimestamp,
      final Long expireTimestamp,
      final boolean hasChallengeQuestions,
      final String confidenceLevelHelptext,
      final String name,
      final boolean isExpired
  ) {
    super(
        aggregateScore,
        totalQuestions,
        instructions,
        timeBonus,
        clueBonusScore,
        keyMarkets,
        isUnlocked,
        eachQuestionScore,
        groupUserLevelId,
        duration,
        score,
        hasConfidenceQuestions,
        correctAnswerExplanation,
        completedTimestamp,
        challengeHelptext,
        helpText,
        id,
        categories,
        isCompleted,
        isAttemptedByUser,
        challengedUser,
        totalQuestionsAttempted,
        hasTimebonus,
        eachQuestionNegativeScore,
        challengeBonus,
        challengeDomain,
        isStarted,
        maxScore,
        hasNegativeMarking,
        negativeMarks,
        showAnswers,
        startedTimestamp,
        isScoreReady,
        isChallengeScoreReady,
        maximumConfidenceLevel,
        confidenceLevels,
        lifelines,
        unlockTimestamp,
        expireTimestamp,
        hasChallengeQuestions,
        confidenceLevelHelptext,
        name,
        isExpired);
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel written below holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here is a contract with createFromParcel; a field added or moved must be
    // changed in both places at the same position.
    dest.writeInt(aggregateScore());
    dest.writeInt(totalQuestions());
    // Null instructions are written as the single int 1; a value is written as 0 followed by the
    // string, so "Read carefully" takes two items in the parcel.
    if (instructions() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(instructions());
    }
    dest.writeInt(timeBonus());
    dest.writeInt(clueBonusScore());
    // writeList writes the element count and then the elements; the reader uses the item type's
    // class loader to rebuild each element.
    dest.writeList(keyMarkets());
    dest.writeInt(isUnlocked() ? 1 : 0);
    dest.writeInt(eachQuestionScore());
    dest.writeInt(groupUserLevelId());
    dest.writeInt(duration());
    dest.writeInt(score());
    dest.writeInt(hasConfidenceQuestions() ? 1 : 0);
    if (correctAnswerExplanation() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(correctAnswerExplanation());
    }
    if (completedTimestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Long is unboxed only in this branch, after the null check, so a null timestamp never
      // reaches writeLong.
      dest.writeLong(completedTimestamp());
    }
    if (challengeHelptext() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(challengeHelptext());
    }
    if (helpText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(helpText());
    }
    dest.writeInt(id());
    dest.writeList(categories());
    dest.writeInt(isCompleted() ? 1 : 0);
    dest.writeInt(isAttemptedByUser() ? 1 : 0);
    // The flags passed in are handed on so the nested user is written under the same conditions as
    // this object.
    dest.writeParcelable(challengedUser(), flags);
    dest.writeInt(totalQuestionsAttempted());
    dest.writeInt(hasTimebonus() ? 1 : 0);
    dest.writeInt(eachQuestionNegativeScore());
    dest.writeInt(challengeBonus());
    // challengeDomain gets no presence flag, because Parcel's writeString itself records null and
    // readString returns it.
    dest.writeString(challengeDomain());
    dest.writeInt(isStarted() ? 1 : 0);
    dest.writeInt(maxScore());
    dest.writeInt(hasNegativeMarking() ? 1 : 0);
    dest.writeInt(negativeMarks());
    dest.writeInt(showAnswers() ? 1 : 0);
    if (startedTimestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(startedTimestamp());
    }
    dest.writeInt(isScoreReady() ? 1 : 0);
    dest.writeInt(isChallengeScoreReady() ? 1 : 0);
    dest.writeInt(maximumConfidenceLevel());
    dest.writeList(confidenceLevels());
    dest.writeList(lifelines());
    if (unlockTimestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(unlockTimestamp());
    }
    if (expireTimestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(expireTimestamp());
    }
    dest.writeInt(hasChallengeQuestions() ? 1 : 0);
    dest.writeString(confidenceLevelHelptext());
    dest.writeString(name());
    // isExpired is the last item, and createFromParcel reads it last as "readInt() == 1".
    dest.writeInt(isExpired() ? 1 : 0);
  }
}
