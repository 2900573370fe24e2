/*
 * Models one answer option with int id and typeId, and optional content, imageUrl and type
 * strings. It also has isCorrect, isSelected, hasAnswer and hasReachText flags. Instances come
 * from JSON through typeAdapter or from Builder. toBuilder copies an option so one flag, such as
 * isSelected, can change while every other value stays.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OptionsItem {

    @SerializedName("isCorrect")
    public abstract boolean isCorrect();

    @SerializedName("content")
    @Nullable
    public abstract String content();

    @SerializedName("imageUrl")
    @Nullable
    public abstract String imageUrl();

    @SerializedName("isSelected")
    public abstract boolean isSelected();

    /**
     * type is a Nullable String while typeId is an int, so an option can carry a typeId with no
     * type string.
     */
    @SerializedName("type")
    @Nullable
    public abstract String type();

    @SerializedName("typeId")
    public abstract int typeId();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("hasReachText")
    public abstract boolean hasReachText();

    @SerializedName("hasAnswer")
    public abstract boolean hasAnswer();

    public static TypeAdapter<OptionsItem> typeAdapter(final Gson gson) {
        return new AutoValue_OptionsItem.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_OptionsItem.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setIsCorrect(final boolean isCorrect);
        public abstract Builder setId(final int id);
        public abstract Builder setHasAnswer(final boolean hasAnswer);
        public abstract Builder setHasReachText(final boolean hasReachText);
        public abstract Builder setIsSelected(final boolean isSelected);
        public abstract Builder setContent(final String content);
        public abstract Builder setImageUrl(final String imageUrl);
        public abstract Builder setType(final String type);
        public abstract Builder setTypeId(final int typeId);

        /**
         * AutoValue's build throws if any property without Nullable, such as id, typeId or one of
         * the booleans, was never set.
         */
        public abstract OptionsItem build();
    }
}
