/*
 * Abstract JSON model with a single success flag, whose Gson adapter comes from typeAdapter(gson).
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AlertsMarkAllResponse {

  /**
   * Returns a new adapter instance on every call, bound to the given Gson.
   */
  public static TypeAdapter<AlertsMarkAllResponse> typeAdapter(final Gson gson) {
    return new AutoValue_AlertsMarkAllResponse.GsonTypeAdapter(gson);
  }

  @SerializedName("success")
  public abstract boolean success();

}
