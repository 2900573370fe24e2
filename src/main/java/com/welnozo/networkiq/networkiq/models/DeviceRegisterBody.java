/*
 * Describes the JSON body for registering a device: a token, an integer platform id and a nested
 * metaData object. Callers build it through the builder, and Gson reads or writes it with the
 * adapter that typeAdapter hands to the shared factory.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DeviceRegisterBody {
    /**
     * Called by the project's Gson factory whenever Gson needs to read or write this type.
     */
    public static TypeAdapter<DeviceRegisterBody> typeAdapter(Gson gson) {
        return new AutoValue_DeviceRegisterBody.GsonTypeAdapter(gson);
    }

    /**
     * The generated builder fails on build() if a non-nullable property such as token or platformId
     * was never set.
     */
    public static Builder builder() {
        return new $AutoValue_DeviceRegisterBody.Builder();
    }

    @SerializedName("token")
    public abstract String token();

    @SerializedName("platformId")
    public abstract int platformId();

    @SerializedName("metaData")
    public abstract MetaData metaData();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder token(String token);
        public abstract Builder platformId(int platformId);
        public abstract Builder metaData(MetaData metaData);
        public abstract DeviceRegisterBody build();
    }
}
