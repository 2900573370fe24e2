/*
 * Wraps a list of game variants with a totalItems count, both read from JSON. totalItems is read
 * on its own and is not derived from the size of items, so the two can differ.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class GameVariantsResponse {
    public static TypeAdapter<GameVariantsResponse> typeAdapter(Gson gson) {
        return new AutoValue_GameVariantsResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("totalItems")
    public abstract int totalItems();

    @SerializedName("items")
    public abstract List<GameVariant> items();
}
