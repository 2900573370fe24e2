/*
 * Abstract model of one level, naming its JSON keys through @SerializedName on each accessor and
 * supplying the Gson adapter used to read it. It is Parcelable so it can be passed between Android
 * components, and it is ordered by levelIndex alone. unlockTimestamp and expireTimestamp are boxed
 * Longs and may be null.
 */
package com.welnozo.networkiq.networkiq.home.levels.models;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Level implements Parcelable, Comparable {

  /**
   * Returns a new adapter bound to the given Gson on each call.
   */
  public static TypeAdapter<Level> typeAdapter(Gson gson) {
    return new $AutoValue_Level.GsonTypeAdapter(gson);
  }

  @SerializedName("quizzesFinished")
  public abstract int quizzesFinished();

  @SerializedName("heading")
  public abstract String heading();

  @SerializedName("smallDescription")
  public abstract String smallDescription();

  @SerializedName("phaseId")
  public abstract int phaseId();

  @SerializedName("phaseIndex")
  public abstract int phaseIndex();

  @SerializedName("isUnlocked")
  public abstract boolean isUnlocked();

  @SerializedName("description")
  public abstract String description();

  @SerializedName("levelIndex")
  public abstract int levelIndex();

  @SerializedName("isCurrent")
  public abstract boolean isCurrent();

  @SerializedName("unlockTimestamp")
  public abstract Long unlockTimestamp();

  @SerializedName("totalQuizzes")
  public abstract int totalQuizzes();

  @SerializedName("expireTimestamp")
  public abstract Long expireTimestamp();

  @SerializedName("imageUrl")
  public abstract String imageUrl();

  @SerializedName("primaryImageUrl")
  public abstract String primaryImageUrl();

  @SerializedName("secondaryImageUrl")
  public abstract String secondaryImageUrl();

  @SerializedName("name")
  public abstract String name();

  @SerializedName("id")
  public abstract int id();

  @SerializedName("isExpired")
  public abstract boolean isExpired();

  @SerializedName("phaseName")
  public abstract String phaseName();

  @Override
  public int compareTo(Object otherLevel) {
    if (this.levelIndex() == ((Level) otherLevel).levelIndex()) {
      return 0;
    } else if (this.levelIndex() > ((Level) otherLevel).levelIndex()) {
      return 1;
    } else {
      return -1;
    }
  }
}
