package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Immutable page of topics; items is required, so a response without it fails to parse.
 */
@AutoValue
public abstract class TopicsResponse {

  /**
   * Gson adapter factory for this type.
   */
  public static TypeAdapter<TopicsResponse> typeAdapter(final Gson gson) {
    return new AutoValue_TopicsResponse.GsonTypeAdapter(gson);
  }

  @SerializedName("totalItems")
  public abstract int totalItems();

  @SerializedName("items")
  public abstract List<Topic> items();
}
