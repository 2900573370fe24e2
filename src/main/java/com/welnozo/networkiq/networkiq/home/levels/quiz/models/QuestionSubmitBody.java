package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body for one answer. selectedOptions holds the ids of the chosen options and must not be
 * null; an empty list means nothing is chosen.
 */
@AutoValue
public abstract class QuestionSubmitBody {

    public static TypeAdapter<QuestionSubmitBody> typeAdapter(final Gson gson) {
        return new AutoValue_QuestionSubmitBody.GsonTypeAdapter(gson);
    }
    @SerializedName("isAttended")
    public abstract boolean isAttended();

    @SerializedName("selectedConfidenceLevel")
    public abstract int selectedConfidenceLevel();

    /**
     * Question.getSelectedOptions() yields a list of this shape: option ids, empty when none is
     * chosen.
     */
    @SerializedName("selectedOptions")
    public abstract List<Integer> selectedOptions();

    @SerializedName("isMarkedForLater")
    public abstract boolean isMarkedForLater();

    @SerializedName("isSubmit")
    public abstract boolean isSubmit();

    public static Builder builder() {
        return new $AutoValue_QuestionSubmitBody.Builder();
    }

    /**
     * Setters use a "set" prefix. build() fails unless all five properties are set.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setIsAttended(final boolean isAttended);
        public abstract Builder setSelectedConfidenceLevel(final int selectedConfidenceLevel);
        public abstract Builder setSelectedOptions(final List<Integer> selectedOptions);
        public abstract Builder setIsMarkedForLater(final boolean isMarkedForLater);
        public abstract Builder setIsSubmit(final boolean isSubmit);

        public abstract QuestionSubmitBody build();
    }
}
