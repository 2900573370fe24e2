/*
 * Declares no properties, so only the presence of the object is carried; DeviceRegisterBody holds
 * it as its metaData value.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MetaData {
    public static TypeAdapter<MetaData> typeAdapter(Gson gson) {
        return new AutoValue_MetaData.GsonTypeAdapter(gson);
    }
}
