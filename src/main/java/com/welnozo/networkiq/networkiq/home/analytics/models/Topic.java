package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Immutable topic of the analytics bar chart: a name and its id.
 */
@AutoValue
public abstract class Topic {

  /**
   * Gson adapter factory for this type.
   */
  public static TypeAdapter<Topic> typeAdapter(final Gson gson) {
    // Gson cannot build an abstract class itself; this adapter maps the "name" and "id" keys onto
    // the accessors.
    return new AutoValue_Topic.GsonTypeAdapter(gson);
  }

  @SerializedName("name")
  public abstract String name();

  @SerializedName("id")
  public abstract int id();
}
