/*
 * Abstract model of a page of levels with JSON keys "totalItems" and "items", plus a factory that
 * returns a new Gson adapter for it on each call.
 */
package com.welnozo.networkiq.networkiq.home.levels.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class LevelsResponse {

  public static TypeAdapter<LevelsResponse> typeAdapter(Gson gson) {
    return new AutoValue_LevelsResponse.GsonTypeAdapter(gson);
  }

  @SerializedName("totalItems")
  public abstract int totalItems();

  @SerializedName("items")
  public abstract List<Level> items();

}
