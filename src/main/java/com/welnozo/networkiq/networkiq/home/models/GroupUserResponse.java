package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Auto value Class for JSON to POJO using Google Auto Value TypeAdapterFactory and Google Auto Value Gson Extension
 *
 *
 * Serialized Named according to JSON parameters
 *
 */

public abstract class GroupUserResponse {

    /**
     * Supplies the generated adapter; this abstract class cannot be instantiated by Gson directly.
     */
    public static TypeAdapter<GroupUserResponse> typeAdapter(Gson gson) {
        return new AutoValue_GroupUserResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("commondbUliId")
    public abstract Integer commondbUliId();

    /**
     * Ranks and scores are primitives, so an absent or null value reads as 0, which looks the same
     * as a real 0.
     */
    @SerializedName("countryRank")
    public abstract int countryRank();

    /**
     * Boxed Integers here may be null when the key is missing, so callers must check before
     * unboxing.
     */
    @SerializedName("currentLevelId")
    public abstract Integer currentLevelId();

    @SerializedName("currentLevelIndex")
    public abstract Integer currentLevelIndex();

    @SerializedName("currentQuizId")
    public abstract Integer currentQuizId();

    @SerializedName("gameId")
    public abstract int gameId();

    /**
     * Nullable, so a missing value stays null instead of becoming 0.
     */
    @SerializedName("gameOverTimestamp")
    public abstract Integer gameOverTimestamp();

    @SerializedName("gameVariantId")
    public abstract int gameVariantId();

    @SerializedName("globalRank")
    public abstract int globalRank();

    @SerializedName("groupId")
    public abstract int groupId();

    @SerializedName("hasReadSplashScreen")
    public abstract boolean hasReadSplashScreen();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("regionalRank")
    public abstract int regionalRank();

    @SerializedName("reportLink")
    public abstract String reportLink();

    @SerializedName("score")
    public abstract int score();

    /**
     * Nested object parsed by User's own adapter; a missing or null key fails the parse.
     */
    @SerializedName("user")
    public abstract User user();
}
