package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Auto value Class for JSON to POJO using Google Auto Value TypeAdapterFactory and Google Auto Value Gson Extension
 * <p/>
 * Serialized Named according to JSON parameters
 */

public abstract class Badge {
    /**
     * Returns the generated adapter so Gson can be configured to build Badge from JSON; Badge
     * itself is abstract and has no constructor to reflect on.
     */
    public static TypeAdapter<Badge> typeAdapter(Gson gson) {
        return new AutoValue_Badge.GsonTypeAdapter(gson);
    }

    @SerializedName("badgeType")
    public abstract String badgeType();

    @SerializedName("badgeTypeId")
    public abstract Integer badgeTypeId();

    @SerializedName("details")
    public abstract String details();

    @SerializedName("heading")
    public abstract String heading();

    @SerializedName("icon")
    public abstract String icon();

    /**
     * Primitive, so a missing or null "id" cannot be told apart from 0 once parsed.
     */
    @SerializedName("id")
    public abstract int id();

    @SerializedName("imageUrl")
    public abstract String imageUrl();

    @SerializedName("name")
    public abstract String name();

    /**
     * Primitive, so an absent flag reads as false rather than null.
     */
    @SerializedName("yetToAchieve")
    public abstract boolean yetToAchieve();
}
