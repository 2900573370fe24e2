/*
 * Holds one game variant read from JSON: its id, the game it belongs to, a string-to-string
 * lookups map and a list of splash screens. Each nested model type is read through its own adapter
 * from the shared factory.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class GameVariant {
    public static TypeAdapter<GameVariant> typeAdapter(Gson gson) {
        return new AutoValue_GameVariant.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("game")
    public abstract Game game();

    @SerializedName("lookups")
    public abstract Map<String, String> lookups();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("splashScreens")
    public abstract List<SplashScreensItem> splashScreens();
}
