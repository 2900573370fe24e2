/*
 * Holds a badge entry read from JSON: integer badgeId and badgeType, plus a nested BadgeMetaData
 * object under "badgeMetaData". The item can also be written to Android Parcels.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class NewBadgesItem  implements Parcelable {

    public static TypeAdapter<NewBadgesItem> typeAdapter(final Gson gson) {
        return new $AutoValue_NewBadgesItem.GsonTypeAdapter(gson);
    }
    @SerializedName("badgeType")
    public abstract int badgeType();

    @SerializedName("badgeMetaData")
    public abstract BadgeMetaData badgeMetaData();

    @SerializedName("badgeId")
    public abstract int badgeId();
}
