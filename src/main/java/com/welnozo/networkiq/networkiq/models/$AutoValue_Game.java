/*
 * Immutable value holder for a game, with a required name, an int id and an optional reportId. The
 * constructor rejects a null name, and equals and hashCode allow reportId to be null. The class is
 * abstract and is created through a subclass.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Game extends Game {

  private final String name;
  private final int id;
  /**
   * It is a boxed Integer, so a game can have no report id at all; 0 would instead be a real id.
   */
  private final Integer reportId;

  $AutoValue_Game(
      String name,
      int id,
      Integer reportId) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.id = id;
    this.reportId = reportId;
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

  @SerializedName("reportId")
  @Override
  public Integer reportId() {
    return reportId;
  }

  @Override
  public String toString() {
    return "Game{"
        + "name=" + name + ", "
        + "id=" + id + ", "
        + "reportId=" + reportId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Game) {
      Game that = (Game) o;
      // name is compared without a null guard because the constructor forbids null, while reportId
      // needs the null-aware comparison.
      return this.name.equals(that.name())
           && (this.id == that.id())
           && ((this.reportId == null) ? (that.reportId() == null) : this.reportId.equals(that.reportId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    // A null reportId adds 0 at this step, so it hashes the same as a reportId whose own hash is
    // 0.
    h ^= (reportId == null) ? 0 : this.reportId.hashCode();
    return h;
  }

}
