/*
 * Models a bet category response: the user's current bet category and a list of bet rules. Each is
 * mapped from the JSON key in its SerializedName annotation, with the Gson adapter supplied by
 * typeAdapter.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class BetCategoryResponse implements Parcelable {

    public static TypeAdapter<BetCategoryResponse> typeAdapter(final Gson gson) {
        return new $AutoValue_BetCategoryResponse.GsonTypeAdapter(gson);
    }
    @SerializedName("userBetCategory")
    public abstract UserBetCategory userBetCategory();

    @SerializedName("betRules")
    public abstract List<BetRulesItem> betRules();
}
