package com.welnozo.networkiq.networkiq.login.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A group inside a UserGroupsItem: a required name and an int id.
 */
@AutoValue public abstract class GroupsItem {

    @SerializedName("name") public abstract String name();

    @SerializedName("id") public abstract int id();

    /**
     * Not Parcelable, so the adapter is AutoValue_GroupsItem's rather than a $-prefixed class.
     */
    public static TypeAdapter<GroupsItem> typeAdapter(Gson gson) {
        return new AutoValue_GroupsItem.GsonTypeAdapter(gson);
    }
}
