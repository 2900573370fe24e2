/*
 * Value model of a quiz level: its scoring figures, timing, state flags and confidence settings,
 * plus lists of categories, key markets and lifelines. It is read from JSON via typeAdapter or
 * made with builder, can be placed in a Parcel, and is changed by copying through toBuilder. No
 * method here computes anything; each accessor returns exactly what was parsed or set.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parcelable quiz. challengeDomain, confidenceLevels, confidenceLevelHelptext and name must not be
 * null; the other references may be.
 */
@AutoValue
public abstract class Quiz implements Parcelable {

    /**
     * Returns a new adapter on every call, bound to the given Gson.
     */
    public static TypeAdapter<Quiz> typeAdapter(final Gson gson) {
        return new $AutoValue_Quiz.GsonTypeAdapter(gson);
    }
    /**
     * Score figures are plain ints with no null state. This class checks no relation among them,
     * such as between score and maxScore or with the bonuses, so callers should not assume one
     * holds.
     */
    @SerializedName("aggregateScore")
    public abstract int aggregateScore();

    @SerializedName("totalQuestions")
    public abstract int totalQuestions();

    @SerializedName("instructions")
    @Nullable
    public abstract String instructions();

    @SerializedName("timeBonus")
    public abstract int timeBonus();

    @SerializedName("clueBonusScore")
    public abstract int clueBonusScore();

    /**
     * Unlike confidenceLevels, this list may be null. A null is not the same as an empty list, so
     * check it before iterating.
     */
    @SerializedName("keyMarkets")
    @Nullable
    public abstract List<KeyMarketsItem> keyMarkets();

    /**
     * The state flags are independent booleans. Nothing here prevents combinations such as
     * isCompleted true with isStarted false.
     */
    @SerializedName("isUnlocked")
    public abstract boolean isUnlocked();

    @SerializedName("eachQuestionScore")
    public abstract int eachQuestionScore();

    @SerializedName("groupUserLevelId")
    public abstract int groupUserLevelId();

    @SerializedName("duration")
    public abstract int duration();

    @SerializedName("score")
    public abstract int score();

    @SerializedName("hasConfidenceQuestions")
    public abstract boolean hasConfidenceQuestions();

    @SerializedName("correctAnswerExplanation")
    @Nullable
    public abstract String correctAnswerExplanation();

    @SerializedName("completedTimestamp")
    @Nullable
    public abstract Long completedTimestamp();

    @SerializedName("challengeHelptext")
    @Nullable
    public abstract String challengeHelptext();

    @SerializedName("helpText")
    @Nullable
    public abstract String helpText();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("categories")
    @Nullable
    public abstract List<CategoriesItem> categories();

    @SerializedName("isCompleted")
    public abstract boolean isCompleted();

    @SerializedName("isAttemptedByUser")
    public abstract boolean isAttemptedByUser();

    @SerializedName("challengedUser")
    @Nullable
    public abstract ChallengedUser challengedUser();

    @SerializedName("totalQuestionsAttempted")
    public abstract int totalQuestionsAttempted();

    /**
     * hasTimebonus and timeBonus are separate properties that this class does not tie together, so
     * a false flag can sit beside a non-zero timeBonus.
     */
    @SerializedName("hasTimebonus")
    public abstract boolean hasTimebonus();

    @SerializedName("eachQuestionNegativeScore")
    public abstract int eachQuestionNegativeScore();

    @SerializedName("challengeBonus")
    public abstract int challengeBonus();

    @SerializedName("challengeDomain")
    public abstract String challengeDomain();

    @SerializedName("isStarted")
    public abstract boolean isStarted();

    @SerializedName("maxScore")
    public abstract int maxScore();

    /**
     * hasNegativeMarking is likewise independent of negativeMarks and eachQuestionNegativeScore.
     * Read the flag and the values separately.
     */
    @SerializedName("hasNegativeMarking")
    public abstract boolean hasNegativeMarking();

    @SerializedName("negativeMarks")
    public abstract int negativeMarks();

    @SerializedName("showAnswers")
    public abstract boolean showAnswers();

    @SerializedName("startedTimestamp")
    @Nullable
    public abstract Long startedTimestamp();

    @SerializedName("isScoreReady")
    public abstract boolean isScoreReady();

    @SerializedName("isChallengeScoreReady")
    public abstract boolean isChallengeScoreReady();

    /**
     * This separate int is not checked against the entries of confidenceLevels.
     */
    @SerializedName("maximumConfidenceLevel")
    public abstract int maximumConfidenceLevel();

    /**
     * Required list: the builder rejects null for it, so use an empty list when there are no
     * levels.
     */
    @SerializedName("confidenceLevels")
    public abstract List<Integer> confidenceLevels();

    /**
     * Each LifelinesItem carries its own used and maxAvailable counts. LifelinesItem,
     * KeyMarketsItem and CategoriesItem are all Parcelable.
     */
    @SerializedName("lifelines")
    @Nullable
    public abstract List<LifelinesItem> lifelines();

    @SerializedName("unlockTimestamp")
    @Nullable
    public abstract Long unlockTimestamp();

    @SerializedName("expireTimestamp")
    @Nullable
    public abstract Long expireTimestamp();

    @SerializedName("hasChallengeQuestions")
    public abstract boolean hasChallengeQuestions();

    @SerializedName("confidenceLevelHelptext")
    public abstract String confidenceLevelHelptext();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("isExpired")
    public abstract boolean isExpired();

    public static Builder builder() {
        return new $$AutoValue_Quiz.Builder();
    }

    /**
     * Returns a builder with all current values. Change some and call build() to get a new Quiz,
     * for example toBuilder().isStarted(true).build(); this one stays unchanged.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder aggregateScore(final int aggregateScore);
        public abstract Builder totalQuestions(final int totalQuestions);
        public abstract Builder instructions(final String instructions);
        public abstract Builder timeBonus(final int timeBonus);
        public abstract Builder clueBonusScore(final int clueBonusScore);
        public abstract Builder keyMarkets(final List<KeyMarketsItem> keyMarkets);
        public abstract Builder isUnlocked(final boolean isUnlocked);
        public abstract Builder eachQuestionScore(final int eachQuestionScore);
        public abstract Builder groupUserLevelId(final int groupUserLevelId);
        public abstract Builder duration(final int duration);
        public abstract Builder score(final int score);
        public abstract Builder hasConfidenceQuestions(final boolean hasConfidenceQuestions);
        public abstract Builder correctAnswerExplanation(final String correctAnswerExplanation);
        public abstract Builder completedTimestamp(final Long completedTimestamp);
        public abstract Builder challengeHelptext(final String challengeHelptext);
        public abstract Builder helpText(final String helpText);
        public abstract Builder id(final int id);
        public abstract Builder categories(final List<CategoriesItem> categories);
        public abstract Builder isCompleted(final boolean isCompleted);
        public abstract Builder isAttemptedByUser(final boolean isAttemptedByUser);
        public abstract Builder challengedUser(final ChallengedUser challengedUser);
        public abstract Builder totalQuestionsAttempted(final int totalQuestionsAttempted);
        public abstract Builder hasTimebonus(final boolean hasTimebonus);
        public abstract Builder eachQuestionNegativeScore(final int eachQuestionNegativeScore);
        public abstract Builder challengeBonus(final int challengeBonus);
        public abstract Builder challengeDomain(final String challengeDomain);
        public abstract Builder isStarted(final boolean isStarted);
        public abstract Builder maxScore(final int maxScore);
        public abstract Builder hasNegativeMarking(final boolean hasNegativeMarking);
        public abstract Builder negativeMarks(final int negativeMarks);
        public abstract Builder showAnswers(final boolean showAnswers);
        public abstract Builder startedTimestamp(final Long startedTimestamp);
        public abstract Builder isScoreReady(final boolean isScoreReady);
        public abstract Builder isChallengeScoreReady(final boolean isChallengeScoreReady);
        public abstract Builder maximumConfidenceLevel(final int maximumConfidenceLevel);
        public abstract Builder confidenceLevels(final List<Integer> confidenceLevels);
        public abstract Builder lifelines(final List<LifelinesItem> lifelines);
        public abstract Builder unlockTimestamp(final Long unlockTimestamp);
        public abstract Builder expireTimestamp(final Long expireTimestamp);
        public abstract Builder hasChallengeQuestions(final boolean hasChallengeQuestions);
        public abstract Builder confidenceLevelHelptext(final String confidenceLevelHelptext);
        public abstract Builder name(final String name);
        public abstract Builder isExpired(final boolean isExpired);

        public abstract Quiz build();
    }
}
