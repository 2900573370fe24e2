/*
 * Declares an AutoValue, Parcelable badge metadata type with no properties of its own, read and
 * written through the Gson adapter from typeAdapter.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BadgeMetaData implements Parcelable {
    public static TypeAdapter<BadgeMetaData> typeAdapter(final Gson gson) {
        return new $AutoValue_BadgeMetaData.GsonTypeAdapter(gson);
    }
}
