/*
 * Immutable, Parcelable pairing of a bet category id with an optional display name, read from JSON
 * by the adapter on the $AutoValue_ class.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UserBetCategory implements Parcelable {

    public static TypeAdapter<UserBetCategory> typeAdapter(final Gson gson) {
        return new $AutoValue_UserBetCategory.GsonTypeAdapter(gson);
    }
    @SerializedName("betCategoryId")
    public abstract int betCategoryId();

    /**
     * Nullable, so an absent name leaves it null instead of failing construction.
     */
    @SerializedName("betCategoryName")
    @Nullable
    public abstract String betCategoryName();
}
