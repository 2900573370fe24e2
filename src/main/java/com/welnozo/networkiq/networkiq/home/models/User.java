/*
 * Declares the read-only shape of a user record and gives Gson the adapter that parses and writes
 * it. The shown adapter can pass null for the String and Integer fields when their keys are
 * missing, while the int and boolean fields get 0 or false instead.
 */
package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Auto value Class for JSON to POJO using Google Auto Value TypeAdapterFactory and Google Auto Value Gson Extension
 * <p/>
 * Serialized Named according to JSON parameters
 */

public abstract class User {
    /**
     * Returns a new adapter on each call. The given Gson supplies its String, Integer and Boolean
     * delegates.
     */
    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new AutoValue_User.GsonTypeAdapter(gson);
    }

    /**
     * The shown adapter matches JSON keys with its own string literals, so renaming a key in an
     * annotation here also needs the same change there.
     */
    @SerializedName("firstName")
    public abstract String firstName();

    @SerializedName("lastName")
    public abstract String lastName();

    @SerializedName("ltiUserId")
    public abstract Integer ltiUserId();

    @SerializedName("askForProfileUpdate")
    public abstract boolean askForProfileUpdate();

    @SerializedName("regionId")
    public abstract int regionId();

    @SerializedName("regionName")
    public abstract String regionName();

    @SerializedName("countryName")
    public abstract String countryName();

    @SerializedName("imageUrl")
    public abstract String imageUrl();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("designation")
    public abstract String designation();

    @SerializedName("department")
    public abstract String department();

    @SerializedName("countryId")
    public abstract int countryId();

    @SerializedName("email")
    public abstract String email();

    @SerializedName("commondbUserId")
    public abstract Integer commondbUserId();

}
