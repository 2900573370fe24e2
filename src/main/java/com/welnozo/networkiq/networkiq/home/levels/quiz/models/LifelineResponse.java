/*
 * Holds a lifeline result read from JSON: a list of integers under "optionsToRemove" and a list of
 * LifelinesItem entries under "lifelines". Both are mapped through the Gson adapter from
 * typeAdapter.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class LifelineResponse {

    public static TypeAdapter<LifelineResponse> typeAdapter(final Gson gson) {
        return new AutoValue_LifelineResponse.GsonTypeAdapter(gson);
    }
    @SerializedName("optionsToRemove")
    public abstract List<Integer> optionsToRemove();

    @SerializedName("lifelines")
    public abstract List<LifelinesItem> lifelines();
}
