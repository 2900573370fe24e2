package com.welnozo.networkiq.networkiq.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The game a variant belongs to; reportId is null when the game has no report.
 */
@AutoValue
public abstract class Game {
    /**
     * Returns the adapter that Gson uses to read and write Game.
     */
    public static TypeAdapter<Game> typeAdapter(Gson gson) {
        return new AutoValue_Game.GsonTypeAdapter(gson);
    }

    @SerializedName("name")
    public abstract String name();

    @SerializedName("id")
    public abstract int id();

    /**
     * This is an Integer, not an int, so a missing or null reportId stays null rather than
     * becoming 0.
     */
    @Nullable
    @SerializedName("reportId")
    public abstract Integer reportId();
}
