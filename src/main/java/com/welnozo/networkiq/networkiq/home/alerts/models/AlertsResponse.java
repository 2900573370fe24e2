/*
 * Declares the alerts reply: three int counters and a list of AlertsItem, plus a Gson type adapter
 * factory backed by AutoValue_AlertsResponse.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class AlertsResponse {

  @SerializedName("totalUnchecked")
    public abstract int totalUnchecked();

  @SerializedName("totalItems")
    public abstract int totalItems();

  @SerializedName("totalRead")
    public abstract int totalRead();

  /**
   * $AutoValue_AlertsResponse rejects a null list here.
   */
  @SerializedName("items")
  public abstract List<AlertsItem> items();

  public static TypeAdapter<AlertsResponse> typeAdapter(Gson gson) {return new AutoValue_AlertsResponse.GsonTypeAdapter(gson);}
}
