package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Auto value Class for JSON to POJO using Google Auto Value TypeAdapterFactory and Google Auto Value Gson Extension
 *
 *
 * Serialized Named according to JSON parameters
 *
 */

public abstract class BadgesResponse {
    /**
     * Entry point the Gson setup uses to parse BadgesResponse, which cannot be built by
     * reflection.
     */
    public static TypeAdapter<BadgesResponse> typeAdapter(Gson gson) {
        return new AutoValue_BadgesResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("items")
    public abstract List<Badge> items();

    /**
     * The total count as sent by the server; it is not derived from items(), so it may differ from
     * items().size().
     */
    @SerializedName("totalItems")
    public abstract int totalItems();

}
