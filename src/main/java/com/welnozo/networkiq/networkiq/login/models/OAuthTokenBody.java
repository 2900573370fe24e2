/*
 * Immutable value type for the body of an OAuth token request, with a builder to assemble it and a
 * Gson type adapter to write or read it as JSON. Callers fill the fields through builder() and
 * then call build(). The instance is serialised through the adapter that typeAdapter returns,
 * under the snake_case keys named in the annotations.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OAuthTokenBody {

    /**
     * The annotation string is the JSON key, such as grant_type, and the accessor name is only the
     * Java-side name.
     */
    @SerializedName("grant_type") public abstract String grantType();

    @SerializedName("client_id") public abstract String clientId();

    @SerializedName("client_secret") public abstract String clientSecret();

    @SerializedName("code") public abstract String code();

    @SerializedName("redirect_uri") public abstract String redirectUri();

    @SerializedName("refresh_token") public abstract String refreshToken();

    @SerializedName("scope") public abstract String scope();

    /**
     * Gson calls this to get the adapter; the gson argument is passed in so the adapter can look
     * up adapters for the property types.
     */
    public static TypeAdapter<OAuthTokenBody> typeAdapter(Gson gson) {
        return new AutoValue_OAuthTokenBody.GsonTypeAdapter(gson);
    }

    /**
     * Returns a fresh builder; each call starts empty, so a builder is not shared between
     * requests.
     */
    public static Builder builder() {
        return new $AutoValue_OAuthTokenBody.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder grantType(String grantType);

        public abstract Builder clientId(String clientId);

        public abstract Builder clientSecret(String clientSecret);

        public abstract Builder code(String code);

        public abstract Builder redirectUri(String redirectUri);

        public abstract Builder refreshToken(String refreshToken);

        public abstract Builder scope(String scope);

        public abstract OAuthTokenBody build();
    }
}
