/*
 * Describes one lifeline read from JSON: its id, name, maxAvailable and used counts, and a
 * metaData string kept as raw text. It is Parcelable, so it can be written to Android Parcels.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LifelinesItem implements Parcelable {

    public static TypeAdapter<LifelinesItem> typeAdapter(final Gson gson) {
        return new $AutoValue_LifelinesItem.GsonTypeAdapter(gson);
    }
    @SerializedName("name")
    public abstract String name();

    @SerializedName("maxAvailable")
    public abstract int maxAvailable();

    @SerializedName("metaData")
    public abstract String metaData();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("used")
    public abstract int used();
}
