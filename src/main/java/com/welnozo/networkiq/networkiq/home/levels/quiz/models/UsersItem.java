/*
 * Immutable, Parcelable user entry with name, score, region and country fields, plus optional
 * rank, bet category, image and radius; Gson reads it through the adapter on the $AutoValue_ class
 * that typeAdapter returns.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UsersItem implements Parcelable {

    public static TypeAdapter<UsersItem> typeAdapter(final Gson gson) {
        return new $AutoValue_UsersItem.GsonTypeAdapter(gson);
    }
    /**
     * Required, as are lastName, regionName and countryName; a null one makes construction throw.
     */
    @SerializedName("firstName")
    public abstract String firstName();

    @SerializedName("lastName")
    public abstract String lastName();

    @SerializedName("score")
    public abstract int score();

    /**
     * Boxed and Nullable, so an entry without a bet category keeps null instead of a misleading 0.
     */
    @SerializedName("betCategoryId")
    @Nullable
    public abstract Integer betCategoryId();

    @SerializedName("regionName")
    public abstract String regionName();

    @SerializedName("regionId")
    public abstract int regionId();

    @SerializedName("imageUrl")
    @Nullable
    public abstract String imageUrl();

    /**
     * Null when no rank is given; check before unboxing.
     */
    @SerializedName("rank")
    @Nullable
    public abstract Integer rank();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("countryName")
    public abstract String countryName();

    @SerializedName("radius")
    @Nullable
    public abstract Integer radius();

    @SerializedName("countryId")
    public abstract int countryId();
}
