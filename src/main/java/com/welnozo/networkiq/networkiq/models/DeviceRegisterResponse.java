/*
 * Reads a device registration reply whose only JSON field, success, maps to a boolean.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/*
{
  "success": boolean
}
 */

@AutoValue
public abstract class DeviceRegisterResponse {
    /**
     * Gson reaches this adapter through the shared factory's DeviceRegisterResponse check.
     */
    public static TypeAdapter<DeviceRegisterResponse> typeAdapter(Gson gson) {
        return new AutoValue_DeviceRegisterResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("success")
    public abstract boolean success();
}
