/*
 * Holds one bet rule read from JSON: the category id and name, win and lose multipliers, and an
 * integer multiplicationType. typeAdapter provides the Gson adapter.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BetRulesItem implements Parcelable {

    public static TypeAdapter<BetRulesItem> typeAdapter(final Gson gson) {
        return new $AutoValue_BetRulesItem.GsonTypeAdapter(gson);
    }
    @SerializedName("betCategoryName")
    public abstract String betCategoryName();

    /**
     * Both multipliers are doubles, so fractional values from the JSON are kept.
     */
    @SerializedName("winMultiplier")
    public abstract double winMultiplier();

    @SerializedName("loseMultiplier")
    public abstract double loseMultiplier();

    @SerializedName("betCategoryId")
    public abstract int betCategoryId();

    @SerializedName("multiplicationType")
    public abstract int multiplicationType();
}
