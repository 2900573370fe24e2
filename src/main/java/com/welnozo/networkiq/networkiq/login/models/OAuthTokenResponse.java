/*
 * Immutable holder of the tokens, scope, token type and lifetime from a token reply; each of its
 * five string properties is required.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the OAuth token endpoint, read through typeAdapter() from its snake_case keys.
 */
@AutoValue
public abstract class OAuthTokenResponse {

    @SerializedName("access_token") public abstract String accessToken();

    @SerializedName("refresh_token") public abstract String refreshToken();

    @SerializedName("scope") public abstract String scope();

    /**
     * Required like the other strings: a reply without id_token makes construction throw
     * NullPointerException.
     */
    @SerializedName("id_token") public abstract String idToken();

    @SerializedName("token_type") public abstract String tokenType();

    /**
     * Primitive int, so unlike the strings it can never be null.
     */
    @SerializedName("expires_in") public abstract int expiresIn();

    public static TypeAdapter<OAuthTokenResponse> typeAdapter(Gson gson) {
        return new AutoValue_OAuthTokenResponse.GsonTypeAdapter(gson);
    }
}
