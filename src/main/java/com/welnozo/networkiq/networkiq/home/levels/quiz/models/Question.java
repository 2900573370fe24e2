/*
 * Value model of one quiz question as the JSON carries it: its text, flags and counters, its
 * options, clues and lifeline state. typeAdapter supplies the Gson adapter for it, and builder and
 * toBuilder create new instances. The two helper methods both scan options(). getSelectedOptions
 * collects the chosen ids, and withoutRemovedOptions drops the options listed by lifelinesUsed().
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable question. The screens change it only by building a copy through toBuilder.
 */
@AutoValue
public abstract class Question {

    /**
     * Returns a new adapter on each call, bound to the Gson passed in.
     */
    public static TypeAdapter<Question> typeAdapter(final Gson gson) {
        return new AutoValue_Question.GsonTypeAdapter(gson);
    }
    @SerializedName("showLifelineConfirmation")
    public abstract boolean showLifelineConfirmation();

    @SerializedName("fiftyFiftyUsed")
    public abstract boolean fiftyFiftyUsed();

    @SerializedName("hasChanged")
    public abstract boolean hasChanged();

    @SerializedName("question")
    public abstract String question();

    @SerializedName("hasRichText")
    public abstract boolean hasRichText();

    @SerializedName("selectedConfidenceLevel")
    public abstract int selectedConfidenceLevel();

    @SerializedName("description")
    public abstract String description();

    @SerializedName("subTypeId")
    public abstract int subTypeId();

    @SerializedName("optionTypeId")
    public abstract int optionTypeId();

    @SerializedName("isMarkedForLater")
    public abstract boolean isMarkedForLater();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("isResponseCorrect")
    public abstract boolean isResponseCorrect();

    @SerializedName("correctAnswerExplanation")
    @Nullable
    public abstract String correctAnswerExplanation();

    @SerializedName("imageUrl")
    @Nullable
    public abstract String imageUrl();

    @SerializedName("submitTimestamp")
    @Nullable
    public abstract Long submitTimestamp();

    @SerializedName("hasClues")
    public abstract boolean hasClues();

    @SerializedName("options")
    public abstract List<OptionsItem> options();

    @SerializedName("eligibleLifelineIds")
    @Nullable
    public abstract List<Integer> eligibleLifelineIds();

    /**
     * May be null. withoutRemovedOptions treats null like an empty list and removes nothing.
     */
    @SerializedName("lifelinesUsed")
    @Nullable
    public abstract List<LifelineUsedItem> lifelinesUsed();

    @SerializedName("typeId")
    public abstract int typeId();

    @SerializedName("subType")
    public abstract String subType();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("maximumClues")
    public abstract int maximumClues();

    @SerializedName("attemptTimestamp")
    @Nullable
    public abstract Long attemptTimestamp();

    @SerializedName("clues")
    public abstract List<CluesItem> clues();

    @SerializedName("hasMoreInfoUrl")
    public abstract boolean hasMoreInfoUrl();

    @SerializedName("moreInfoUrl")
    @Nullable
    public abstract String moreInfoUrl();

    /**
     * Ids of the options marked selected, in the order of options(); empty when none is.
     */
    public List<Integer> getSelectedOptions() {
        // Example: options with ids 3 (selected), 5 and 8 (selected) give [3, 8]. A fresh list is
        // built on each call, so changing it does not affect this question.
        List<Integer> selectedOptions = new ArrayList<>();
        for (OptionsItem option : options()) {
            if (option.isSelected()) {
                selectedOptions.add(option.id());
            }
        }
        return selectedOptions;
    }

    /**
     * A new list of options() without those a used lifeline (50/50) removed, as lifelinesUsed
     * lists them.
     */
    public List<OptionsItem> withoutRemovedOptions() {
        // Every removed id from all used lifelines is gathered first. Duplicates do no harm
        // because the list is only used for membership checks.
        List<Integer> removedIds = new ArrayList<>();
        if (lifelinesUsed() != null) {
            for (LifelineUsedItem lifelineUsed : lifelinesUsed()) {
                removedIds.addAll(lifelineUsed.optionsRemoved());
            }
        }
        List<OptionsItem> remaining = new ArrayList<>();
        for (OptionsItem option : options()) {
            // option.id() is boxed and contains compares with equals, so matching is by value.
            // Example: options with ids 1 to 4 and optionsRemoved [2, 4] leave options 1 and 3, in
            // their original order.
            if (!removedIds.contains(option.id())) {
                remaining.add(option);
            }
        }
        return remaining;
    }

    public static Builder builder() {
        return new $AutoValue_Question.Builder();
    }

    /**
     * Returns a builder holding all current values. Set the values that change and call build() to
     * get a new Question; this one is left as it was.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder showLifelineConfirmation(final boolean showLifelineConfirmation);
        public abstract Builder fiftyFiftyUsed(final boolean fiftyFiftyUsed);
        public abstract Builder hasChanged(final boolean hasChanged);
        public abstract Builder question(final String question);
        public abstract Builder hasRichText(final boolean hasRichText);
        public abstract Builder selectedConfidenceLevel(final int selectedConfidenceLevel);
        public abstract Builder description(final String description);
        public abstract Builder subTypeId(final int subTypeId);
        public abstract Builder optionTypeId(final int optionTypeId);
        public abstract Builder isMarkedForLater(final boolean isMarkedForLater);
        public abstract Builder type(final String type);
        public abstract Builder isResponseCorrect(final boolean isResponseCorrect);
        public abstract Builder correctAnswerExplanation(final String correctAnswerExplanation);
        public abstract Builder imageUrl(final String imageUrl);
        public abstract Builder submitTimestamp(final Long submitTimestamp);
        public abstract Builder hasClues(final boolean hasClues);
        public abstract Builder options(final List<OptionsItem> options);
        public abstract Builder eligibleLifelineIds(final List<Integer> eligibleLifelineIds);
        public abstract Builder lifelinesUsed(final List<LifelineUsedItem> lifelinesUsed);
        public abstract Builder typeId(final int typeId);
        public abstract Builder subType(final String subType);
        public abstract Builder id(final int id);
        public abstract Builder maximumClues(final int maximumClues);
        public abstract Builder attemptTimestamp(final Long attemptTimestamp);
        public abstract Builder clues(final List<CluesItem> clues);
        public abstract Builder hasMoreInfoUrl(final boolean hasMoreInfoUrl);
        public abstract Builder moreInfoUrl(final String moreInfoUrl);

        public abstract Question build();
    }
}
