/*
 * Immutable, Parcelable summary of a submitted quiz: counts, scores and bonuses, flags,
 * timestamps, earned badges and the challenged user, read from JSON through typeAdapter. Because
 * the class implements Parcelable, an instance can be put in an Android Bundle or Intent and
 * handed between components. Properties marked Nullable may be missing from the reply; every other
 * reference property must be present or construction throws.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.welnozo.networkiq.networkiq.home.models.Badge;

import java.util.List;

/**
 * Parcelable result of submitting a quiz. Unlike Quiz, its timestamps are Integer; instructions,
 * challengeDomain and name must not be null.
 */
@AutoValue
public abstract class QuizSubmitResponse implements Parcelable {

    /**
     * Returns the adapter nested in the $AutoValue_ class, as UserBetCategory and UsersItem do;
     * the non-Parcelable responses use AutoValue_ instead.
     */
    public static TypeAdapter<QuizSubmitResponse> typeAdapter(final Gson gson) {
        return new $AutoValue_QuizSubmitResponse.GsonTypeAdapter(gson);
    }
    @SerializedName("totalQuestions")
    public abstract int totalQuestions();

    @SerializedName("instructions")
    public abstract String instructions();

    @SerializedName("timeBonus")
    public abstract int timeBonus();

    @SerializedName("aggregateScore")
    public abstract int aggregateScore();

    @SerializedName("isUnlocked")
    public abstract boolean isUnlocked();

    @SerializedName("eachQuestionScore")
    public abstract int eachQuestionScore();

    @SerializedName("showScore")
    public abstract boolean showScore();

    @SerializedName("duration")
    public abstract int duration();

    @SerializedName("score")
    public abstract int score();

    @SerializedName("questionsSkipped")
    public abstract int questionsSkipped();

    @SerializedName("levelId")
    public abstract int levelId();

    @SerializedName("hasConfidenceFeature")
    public abstract boolean hasConfidenceFeature();

    /**
     * Boxed and Nullable, so an absent value stays null rather than becoming 0; unbox only after a
     * null check.
     */
    @SerializedName("completedTimestamp")
    @Nullable
    public abstract Integer completedTimestamp();

    @SerializedName("showAnswers")
    public abstract boolean showAnswers();

    /**
     * Null, not an empty list, when the key is absent or null; check before iterating.
     */
    @SerializedName("newBadges")
    @Nullable
    public abstract List<Badge> newBadges();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("isCompleted")
    public abstract boolean isCompleted();

    @SerializedName("challengeDomain")
    public abstract String challengeDomain();

    /**
     * Null when the reply names no challenged user.
     */
    @SerializedName("challengedUser")
    @Nullable
    public abstract ChallengedUser challengedUser();

    @SerializedName("hasTimebonus")
    public abstract boolean hasTimebonus();

    @SerializedName("questionsRead")
    public abstract int questionsRead();

    @SerializedName("eachQuestionNegativeScore")
    public abstract int eachQuestionNegativeScore();

    @SerializedName("challengeBonus")
    public abstract int challengeBonus();

    @SerializedName("isStarted")
    public abstract boolean isStarted();

    @SerializedName("questionsAttempted")
    public abstract int questionsAttempted();

    @SerializedName("maxScore")
    public abstract int maxScore();

    @SerializedName("hasNegativeMarking")
    public abstract boolean hasNegativeMarking();

    @SerializedName("negativeMarks")
    public abstract int negativeMarks();

    /**
     * Same null handling as completedTimestamp.
     */
    @SerializedName("startedTimestamp")
    @Nullable
    public abstract Integer startedTimestamp();

    /**
     * May be null, like newBadges.
     */
    @SerializedName("lifelines")
    @Nullable
    public abstract List<LifelinesItem> lifelines();

    /**
     * Null when absent; unbox only after checking.
     */
    @SerializedName("unlockTimestamp")
    @Nullable
    public abstract Integer unlockTimestamp();

    /**
     * Same null handling as the other timestamps.
     */
    @SerializedName("expireTimestamp")
    @Nullable
    public abstract Integer expireTimestamp();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("needToChallenge")
    public abstract boolean needToChallenge();
}
