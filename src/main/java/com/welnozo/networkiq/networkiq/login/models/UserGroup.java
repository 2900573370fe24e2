/*
 * Immutable value type for one user group, made up of an id, a name, a game variant id and a group
 * id, which is serialised through the Gson adapter that typeAdapter returns.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue public abstract class UserGroup {

    /**
     * id and groupId are separate properties, so neither can stand in for the other.
     */
    @SerializedName("id") public abstract int id();

    @SerializedName("groupName") public abstract String groupName();

    @SerializedName("gameVariantId") public abstract int gameVariantId();

    @SerializedName("groupId") public abstract int groupId();

    public static TypeAdapter<UserGroup> typeAdapter(Gson gson) {
        return new AutoValue_UserGroup.GsonTypeAdapter(gson);
    }
}
