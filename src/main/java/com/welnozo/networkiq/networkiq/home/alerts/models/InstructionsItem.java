/*
 * Abstract model of one instruction entry, with an int id, an int sequance and String content,
 * plus a factory that builds its Gson adapter from a given Gson.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class InstructionsItem {

    @SerializedName( "id" )
    public abstract int id();

    @SerializedName( "sequance" )
    public abstract int sequance();

    @SerializedName( "content" )
    public abstract String content();

    public static TypeAdapter< InstructionsItem > typeAdapter( final Gson gson ) {
        return new AutoValue_InstructionsItem.GsonTypeAdapter( gson );
    }
}
