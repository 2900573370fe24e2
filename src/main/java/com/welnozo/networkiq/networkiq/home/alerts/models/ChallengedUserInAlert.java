/*
 * Describes a challenged user carried in an alert as abstract accessors, each tagged with its JSON
 * key. The accessors cover ids, country and region, name, email, department and designation, an
 * image, and an aggregate quiz score. typeAdapter hands JSON conversion to the nested
 * GsonTypeAdapter of AutoValue_ChallengedUserInAlert, so callers must supply a Gson instance.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ChallengedUserInAlert {

    /**
     * Five accessors return primitive int, so a missing value cannot be represented as null for
     * them.
     */
    @SerializedName( "betCategoryId" )
    public abstract int betCategoryId();

    @SerializedName( "countryId" )
    public abstract int countryId();

    @SerializedName( "countryName" )
    public abstract String countryName();

    @SerializedName( "department" )
    public abstract String department();

    @SerializedName( "designation" )
    public abstract String designation();

    @SerializedName( "email" )
    public abstract String email();

    @SerializedName( "firstName" )
    public abstract String firstName();

    @SerializedName( "id" )
    public abstract int id();

    @SerializedName( "imageUrl" )
    public abstract String imageUrl();

    @SerializedName( "lastName" )
    public abstract String lastName();

    @SerializedName( "quizAggregateScore" )
    public abstract int quizAggregateScore();

    @SerializedName( "regionId" )
    public abstract int regionId();

    public static TypeAdapter< ChallengedUserInAlert > typeAdapter( final Gson gson ) {
        return new AutoValue_ChallengedUserInAlert.GsonTypeAdapter( gson );
    }
}
