/*
 * Represents one clue with isSelected and isDummy flags, an int sequence, and optional content,
 * imageUrl and id. It is read from JSON via typeAdapter or built through Builder. The value has no
 * setters, so toBuilder lets callers change one property, such as isSelected, while keeping the
 * rest.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CluesItem {

    @SerializedName("isSelected")
    public abstract boolean isSelected();

    @SerializedName("isDummy")
    public abstract boolean isDummy();

    @SerializedName("content")
    @Nullable
    public abstract String content();

    @SerializedName("imageUrl")
    @Nullable
    public abstract String imageUrl();

    @SerializedName("sequence")
    public abstract int sequence();

    /**
     * id is a boxed Integer so it can be null, unlike the primitive sequence.
     */
    @SerializedName("id")
    @Nullable
    public abstract Integer id();

    public static TypeAdapter<CluesItem> typeAdapter(final Gson gson) {
        return new AutoValue_CluesItem.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_CluesItem.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(final Integer id);
        public abstract Builder sequence(final int sequence);
        public abstract Builder imageUrl(final String imageUrl);
        public abstract Builder isSelected(final boolean isSelected);
        public abstract Builder isDummy(final boolean isDummy);
        public abstract Builder content(final String content);


        /**
         * AutoValue's build throws if a property without Nullable, such as sequence or isDummy,
         * was never set on the builder.
         */
        public abstract CluesItem build();
    }
}
