/*
 * Declares a page of KeyMarketsItem values with a totalItems count. typeAdapter returns the
 * adapter that writes both keys and, on read, defaults a missing count to 0 and a missing list to
 * null.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.KeyMarketsItem;

import java.util.List;

@AutoValue
public abstract class KeyMarketsResponse {

  public static TypeAdapter<KeyMarketsResponse> typeAdapter(final Gson gson) {
    return new AutoValue_KeyMarketsResponse.GsonTypeAdapter(gson);
  }

  @SerializedName("totalItems")
  public abstract int totalItems();

  @SerializedName("items")
  public abstract List<KeyMarketsItem> items();
}
