/*
 * Declares the alert contract: ten read-only properties, a Gson type adapter factory, and a
 * Builder for creating items and deriving changed copies through toBuilder.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AlertsItem {

  /**
   * Gives a builder preloaded with this item's values, so that one field can be changed while the
   * rest are kept.
   */
  public abstract Builder toBuilder();

  @SerializedName("createdAt")
  public abstract Integer createdAt();

  @SerializedName("metaData")
  public abstract MetaData metaData();

  @SerializedName("checkedAt")
  public abstract Integer checkedAt();

  @SerializedName("heading")
  public abstract String heading();

  @SerializedName("id")
  public abstract int id();

  @SerializedName("smallText")
  public abstract String smallText();

  @SerializedName("text")
  public abstract String text();

  @SerializedName("sendAt")
  public abstract long sendAt();

  @SerializedName("type")
  public abstract String type();

  @SerializedName("readAt")
  public abstract Integer readAt();


  /**
   * Gson callers get the adapter from AutoValue_AlertsItem through this method, passing their Gson
   * instance in.
   */
  public static TypeAdapter<AlertsItem> typeAdapter(Gson gson) {return new AutoValue_AlertsItem.GsonTypeAdapter(gson);}

  /**
   * Returns an empty builder. id and sendAt must be set before build, or build throws
   * IllegalStateException.
   */
  public static Builder builder() { return new $AutoValue_AlertsItem.Builder(); }

  /**
   * Every setter returns the builder, so calls can be chained and ended with build.
   */
  public abstract static class Builder {

    public abstract AlertsItem.Builder createdAt(Integer createdAt);

    public abstract AlertsItem.Builder metaData(MetaData metaData);

    public abstract AlertsItem.Builder checkedAt(Integer checkedAt);

    public abstract AlertsItem.Builder heading(String heading);

    public abstract AlertsItem.Builder id(int id);

    public abstract AlertsItem.Builder smallText(String smallText);

    public abstract AlertsItem.Builder text(String text);

    public abstract AlertsItem.Builder sendAt(long sendAt);

    public abstract AlertsItem.Builder type(String type);

    public abstract AlertsItem.Builder readAt(Integer readAt);

    public abstract AlertsItem build();
  }
}
