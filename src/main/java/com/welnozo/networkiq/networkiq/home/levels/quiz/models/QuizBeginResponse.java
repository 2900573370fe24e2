/*
 * Immutable reply holding one boolean read from the "success" key; typeAdapter hands Gson the
 * AutoValue-generated adapter that builds instances.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class QuizBeginResponse {

    public static TypeAdapter<QuizBeginResponse> typeAdapter(final Gson gson) {
        return new AutoValue_QuizBeginResponse.GsonTypeAdapter(gson);
    }
    @SerializedName("success")
    public abstract boolean success();
}
