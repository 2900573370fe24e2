/*
 * Immutable value type for a signed-in user's profile as received in JSON, read and written
 * through the Gson adapter that typeAdapter returns. Besides identity and contact fields, it
 * carries region and country ids paired with their names, a single userGroup, and a userGroups
 * list whose items each hold their own list of groups. The access token is also held here.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class User {

    /**
     * The id fields are primitive ints, so they cannot hold null the way the String and object
     * fields can.
     */
    @SerializedName("id") public abstract int id();

    @SerializedName("firstName") public abstract String firstName();

    @SerializedName("lastName") public abstract String lastName();

    @SerializedName("email") public abstract String email();

    @SerializedName("imageUrl") public abstract String imageUrl();

    @SerializedName("department") public abstract String department();

    @SerializedName("designation") public abstract String designation();

    @SerializedName("regionId") public abstract int regionId();

    @SerializedName("regionName") public abstract String regionName();

    @SerializedName("countryId") public abstract int countryId();

    @SerializedName("countryName") public abstract String countryName();

    @SerializedName("ltiUserId") public abstract int ltiUserId();

    @SerializedName("commondbUserId") public abstract int commondbUserId();

    /**
     * The single group and the userGroups list are separate properties, and nothing here ties one
     * to the other.
     */
    @SerializedName("userGroup") public abstract UserGroup userGroup();

    @SerializedName("userGroups") public abstract List<UserGroupsItem> userGroups();

    @SerializedName("accessToken") public abstract String accessToken();

    @SerializedName("askForProfileUpdate") public abstract boolean askForProfileUpdate();


    /**
     * Gson calls this to get the adapter; the gson argument lets it look up adapters for nested
     * types such as UserGroup and UserGroupsItem.
     */
    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new AutoValue_User.GsonTypeAdapter(gson);
    }
}
