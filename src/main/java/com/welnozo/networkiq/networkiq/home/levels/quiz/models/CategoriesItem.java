/*
 * Value type for a category with an optional name and an int id. It is read from JSON through
 * typeAdapter and can be placed in a Parcel.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CategoriesItem implements Parcelable {

    /**
     * Returns a new adapter on every call, bound to the Gson passed in.
     */
    public static TypeAdapter<CategoriesItem> typeAdapter(final Gson gson) {
        return new $AutoValue_CategoriesItem.GsonTypeAdapter(gson);
    }
    @SerializedName("name")
    @Nullable
    public abstract String name();

    @SerializedName("id")
    public abstract int id();
}
