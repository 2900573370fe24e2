/*
 * Declares a leaderboard page: a totalItems count plus a list of CountryLeaderboardEntry rows,
 * each accessor bound to the JSON key of its name. typeAdapter gives Gson the adapter that
 * converts it.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class CountryLeaderboardResponse {

  public static TypeAdapter<CountryLeaderboardResponse> typeAdapter(final Gson gson) {
    return new AutoValue_CountryLeaderboardResponse.GsonTypeAdapter(gson);
  }

  @SerializedName("totalItems")
  public abstract int totalItems();

  @SerializedName("items")
  public abstract List<CountryLeaderboardEntry> items();
}
