/*
 * Declares the value type for one country's leaderboard row, with each accessor bound to the JSON
 * key of the same name. Only rank is marked @Nullable and boxed as Integer; the other properties
 * are primitives or a String. typeAdapter supplies the Gson adapter that reads and writes these
 * values.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CountryLeaderboardEntry {

  public static TypeAdapter<CountryLeaderboardEntry> typeAdapter(final Gson gson) {
    return new AutoValue_CountryLeaderboardEntry.GsonTypeAdapter(gson);
  }

  @SerializedName("aggregateScore")
  public abstract int aggregateScore();

  @SerializedName("averageScore")
  public abstract float averageScore();

  @SerializedName("id")
  public abstract int id();

  @SerializedName("name")
  public abstract String name();

  @SerializedName("noOfUsers")
  public abstract int noOfUsers();

  @Nullable
  @SerializedName("rank")
  public abstract Integer rank();
}
