/*
 * Immutable value type for one entry of a user's userGroups list, made up of an id and the list of
 * GroupsItem values under it. Gson reads and writes it through the adapter that typeAdapter
 * returns.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class UserGroupsItem {

    @SerializedName("id") public abstract int id();

    @SerializedName("groups") public abstract List<GroupsItem> groups();

    public static TypeAdapter<UserGroupsItem> typeAdapter(Gson gson) {
        return new AutoValue_UserGroupsItem.GsonTypeAdapter(gson);
    }
}
