/*
 * Immutable page of Quiz items with its totalItems count; typeAdapter lets Gson build it through
 * the AutoValue-generated adapter.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class QuizzesResponse {

    public static TypeAdapter<QuizzesResponse> typeAdapter(final Gson gson) {
        return new AutoValue_QuizzesResponse.GsonTypeAdapter(gson);
    }
    @SerializedName("totalItems")
    public abstract int totalItems();

    /**
     * Required: a missing list makes construction throw.
     */
    @SerializedName("items")
    public abstract List<Quiz> items();
}
