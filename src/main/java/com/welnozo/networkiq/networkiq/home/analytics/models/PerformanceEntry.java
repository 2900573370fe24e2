/*
 * Declares one performance record: an id and name plus a score and counts of total, correct,
 * incorrect and skipped questions, each read from the JSON key of the same name. Nothing here ties
 * the counts together; for example, correct, incorrect and skipped need not add up to
 * totalQuestions.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PerformanceEntry {

  /**
   * Each call returns a new adapter bound to the given Gson, and that adapter caches its delegate
   * adapters per instance.
   */
  public static TypeAdapter<PerformanceEntry> typeAdapter(final Gson gson) {
    return new AutoValue_PerformanceEntry.GsonTypeAdapter(gson);
  }

  @SerializedName("score")
  public abstract int score();

  @SerializedName("totalQuestions")
  public abstract int totalQuestions();

  /**
   * Required: an entry whose name is missing or null fails to parse.
   */
  @SerializedName("name")
  public abstract String name();

  @SerializedName("incorrectQuestions")
  public abstract int incorrectQuestions();

  @SerializedName("id")
  public abstract int id();

  @SerializedName("skippedQuestions")
  public abstract int skippedQuestions();

  @SerializedName("correctQuestions")
  public abstract int correctQuestions();
}
