/*
 * Holds one immutable leaderboard row of six values, set once in the constructor and exposed
 * through overrides of the CountryLeaderboardEntry accessors, each tagged with the JSON key Gson
 * uses for it. Value equality, hashing and toString all read the same six fields, so a change to
 * the field set has to be made in all of them together. Of the two object fields, only name is
 * rejected when null; rank may be null.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CountryLeaderboardEntry extends CountryLeaderboardEntry {

  private final int aggregateScore;

  private final String name;

  /**
   * Boxed so that a missing rank can stay null; equals and hashCode handle the null case
   * explicitly.
   */
  private final Integer rank;

  private final int noOfUsers;

  private final int id;

  private final float averageScore;

  $AutoValue_CountryLeaderboardEntry(
      int aggregateScore,
      String name,
      Integer rank,
      int noOfUsers,
      int id,
      float averageScore) {
    this.aggregateScore = aggregateScore;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.rank = rank;
    this.noOfUsers = noOfUsers;
    this.id = id;
    this.averageScore = averageScore;
  }

  @SerializedName("aggregateScore")
  @Override
  public int aggregateScore() {
    return aggregateScore;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("rank")
  @Override
  public Integer rank() {
    return rank;
  }

  @SerializedName("noOfUsers")
  @Override
  public int noOfUsers() {
    return noOfUsers;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("averageScore")
  @Override
  public float averageScore() {
    return averageScore;
  }

  @Override
  public String toString() {
    return "CountryLeaderboardEntry{"
        + "aggregateScore=" + aggregateScore + ", "
        + "name=" + name + ", "
        + "rank=" + rank + ", "
        + "noOfUsers=" + noOfUsers + ", "
        + "id=" + id + ", "
        + "averageScore=" + averageScore
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CountryLeaderboardEntry) {
      CountryLeaderboardEntry that = (CountryLeaderboardEntry) o;
      // Accepts any CountryLeaderboardEntry and reads it through its accessors. averageScore is
      // compared by raw float bits, so NaN equals NaN and 0.0f differs from -0.0f, which keeps
      // equals consistent with hashCode.
      return (this.aggregateScore == that.aggregateScore())
           && (this.name.equals(that.name()))
           && ((this.rank == null) ? (that.rank() == null) : this.rank.equals(that.rank()))
           && (this.noOfUsers == that.noOfUsers())
           && (this.id == that.id())
           && (Float.floatToIntBits(this.averageScore) == Float.floatToIntBits(that.averageScore()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so field order matters. A
    // null rank contributes 0, the same as a rank of 0, whose Integer hash is also 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= aggregateScore;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (rank == null) ? 0 : rank.hashCode();
    h$ *= 1000003;
    h$ ^= noOfUsers;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(averageScore);
    return h$;
  }

}
