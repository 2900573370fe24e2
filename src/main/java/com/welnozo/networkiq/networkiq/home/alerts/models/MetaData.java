/*
 * Abstract model of alert metadata: badge, quiz and level ids and names, plus imageUrl and
 * htmlBody strings. The ids are boxed Integers, so any of them can be null. typeAdapter builds the
 * Gson adapter that reads and writes all eight keys.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class MetaData {

    @SerializedName( "badgeId" )
    public abstract Integer badgeId();

    @SerializedName( "badgeName" )
    public abstract String badgeName();

    @SerializedName( "quizId" )
    public abstract Integer quizId();


    @SerializedName( "quizName" )
    public abstract String quizName();


    @SerializedName( "levelId" )
    public abstract Integer levelId();

    @SerializedName( "levelName" )
    public abstract String levelName();

    @SerializedName( "imageUrl" )
    public abstract String imageUrl();

    @SerializedName( "htmlBody" )
    public abstract String htmlBody();


    public static TypeAdapter< MetaData > typeAdapter( final Gson gson ) {
        return new AutoValue_MetaData.GsonTypeAdapter( gson );
    }
}
