/*
 * Holds an immutable topic made of a non-null name and an int id. Its accessors are tagged for
 * Gson, and equals, hashCode and toString are all value-based over both fields.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Topic extends Topic {

  private final String name;

  private final int id;

  $AutoValue_Topic(
      String name,
      int id) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.id = id;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @Override
  public String toString() {
    return "Topic{"
        + "name=" + name + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Topic) {
      Topic that = (Topic) o;
      return (this.name.equals(that.name()))
           && (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes name first and then id: h = (((1 * 1000003) ^ name.hashCode()) * 1000003) ^ id.
    // Swapping the field order would change every hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    return h$;
  }

}
