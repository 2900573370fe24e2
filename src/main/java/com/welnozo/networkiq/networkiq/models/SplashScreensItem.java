/*
 * Holds one splash screen read from JSON: an id, heading and description text, an image URL, an
 * integer order and a theme id.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SplashScreensItem {
    public static TypeAdapter<SplashScreensItem> typeAdapter(Gson gson) {
        return new AutoValue_SplashScreensItem.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("heading")
    public abstract String heading();

    @SerializedName("description")
    public abstract String description();

    @SerializedName("imageUrl")
    public abstract String imageUrl();

    /**
     * Nothing here sorts by this value; GameVariant's splashScreens list keeps the order the JSON
     * array had.
     */
    @SerializedName("order")
    public abstract int order();

    @SerializedName("themeId")
    public abstract int themeId();
}
