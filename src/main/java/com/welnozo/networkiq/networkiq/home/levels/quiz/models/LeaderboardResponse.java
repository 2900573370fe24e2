/*
 * Holds a leaderboard page read from JSON: the current user's UsersItem, the total item count and
 * a list of users. The users() accessor reads the "items" key.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class LeaderboardResponse {

    public static TypeAdapter<LeaderboardResponse> typeAdapter(final Gson gson) {
        return new AutoValue_LeaderboardResponse.GsonTypeAdapter(gson);
    }
    @SerializedName("currentUser")
    public abstract UsersItem currentUser();

    @SerializedName("totalItems")
    public abstract int totalItems();

    @SerializedName("items")
    public abstract List<UsersItem> users();
}
