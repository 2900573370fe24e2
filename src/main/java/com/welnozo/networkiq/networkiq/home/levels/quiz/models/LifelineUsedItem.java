/*
 * Records, as read from JSON, one lifeline's id, its used count and the list of integers under
 * "optionsRemoved". typeAdapter supplies the Gson adapter.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class LifelineUsedItem {


    public static TypeAdapter<LifelineUsedItem> typeAdapter(final Gson gson) {
        return new AutoValue_LifelineUsedItem.GsonTypeAdapter(gson);
    }

    @SerializedName("lifelineId")
    public abstract int lifelineId();

    @SerializedName("usedCount")
    public abstract int usedCount();

    @SerializedName("optionsRemoved")
    public abstract List<Integer> optionsRemoved();
}
