/*
 * Reads one pair of strings from a JSON object with key and value fields, using the adapter that
 * the shared factory hands to Gson.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LookupsItem {
    public static TypeAdapter<LookupsItem> typeAdapter(Gson gson) {
        return new AutoValue_LookupsItem.GsonTypeAdapter(gson);
    }

    @SerializedName("key")
    public abstract String key();

    @SerializedName("value")
    public abstract String value();
}
