/*
 * Describes a challenged user as read from JSON. It holds first and last name, email, department,
 * designation, region and country ids, country name, score, bet category id, and the
 * challengeBonus and timeBonus values. Each property maps to the JSON key in its SerializedName
 * annotation and typeAdapter returns the Gson adapter. The type is also Parcelable, so it can be
 * written to Android Parcels.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ChallengedUser implements Parcelable {

    public static TypeAdapter<ChallengedUser> typeAdapter(final Gson gson) {
        return new $AutoValue_ChallengedUser.GsonTypeAdapter(gson);
    }
    @SerializedName("firstName")
    public abstract String firstName();

    @SerializedName("lastName")
    public abstract String lastName();

    @SerializedName("score")
    public abstract int score();

    @SerializedName("challengeBonus")
    public abstract int challengeBonus();

    @SerializedName("regionId")
    public abstract int regionId();

    /**
     * None of the String properties here is marked Nullable, unlike those in CluesItem and
     * OptionsItem.
     */
    @SerializedName("imageUrl")
    public abstract String imageUrl();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("countryId")
    public abstract int countryId();

    @SerializedName("email")
    public abstract String email();

    @SerializedName("department")
    public abstract String department();

    @SerializedName("designation")
    public abstract String designation();

    @SerializedName("betCategoryId")
    public abstract int betCategoryId();

    @SerializedName("countryName")
    public abstract String countryName();

    @SerializedName("timeBonus")
    public abstract int timeBonus();
}
