/*
 * Declares a logout reply holding one boolean read from the JSON key "success", and hands Gson the
 * AutoValue_LogoutResponse adapter bound to the given Gson instance.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LogoutResponse {
    @SerializedName("success") public abstract boolean success();
    public static TypeAdapter<LogoutResponse> typeAdapter(Gson gson) {
        return new AutoValue_LogoutResponse.GsonTypeAdapter(gson);
    }
}
