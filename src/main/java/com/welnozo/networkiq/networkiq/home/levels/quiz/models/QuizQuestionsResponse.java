/*
 * Immutable page of Question items plus a totalItems count, read from JSON through the
 * AutoValue-generated adapter that typeAdapter returns.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class QuizQuestionsResponse {

    public static TypeAdapter<QuizQuestionsResponse> typeAdapter(final Gson gson) {
        return new AutoValue_QuizQuestionsResponse.GsonTypeAdapter(gson);
    }
    @SerializedName("totalItems")
    public abstract int totalItems();

    /**
     * Not Nullable, so a reply without an items list makes construction throw.
     */
    @SerializedName("items")
    public abstract List<Question> items();
}
