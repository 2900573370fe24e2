/*
 * Holds one immutable performance record: a name, an id, a score and four question counts. All are
 * fixed in the constructor and read through accessors tagged with their JSON keys. Only name is
 * checked for null, and the counts are stored as given, with no check that correct, incorrect and
 * skipped add up to totalQuestions. equals, hashCode and toString each cover all seven fields, so
 * adding a field means updating all three.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PerformanceEntry extends PerformanceEntry {

  private final int score;

  private final int totalQuestions;

  private final String name;

  private final int incorrectQuestions;

  private final int id;

  private final int skippedQuestions;

  private final int correctQuestions;

  $AutoValue_PerformanceEntry(
      int score,
      int totalQuestions,
      String name,
      int incorrectQuestions,
      int id,
      int skippedQuestions,
      int correctQuestions) {
    this.score = score;
    this.totalQuestions = totalQuestions;
    // This is the only null check. equals and hashCode call methods on name without a guard.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.incorrectQuestions = incorrectQuestions;
    this.id = id;
    this.skippedQuestions = skippedQuestions;
    this.correctQuestions = correctQuestions;
  }

  @SerializedName("score")
  @Override
  public int score() {
    return score;
  }

  @SerializedName("totalQuestions")
  @Override
  public int totalQuestions() {
    return totalQuestions;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("incorrectQuestions")
  @Override
  public int incorrectQuestions() {
    return incorrectQuestions;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("skippedQuestions")
  @Override
  public int skippedQuestions() {
    return skippedQuestions;
  }

  @SerializedName("correctQuestions")
  @Override
  public int correctQuestions() {
    return correctQuestions;
  }

  @Override
  public String toString() {
    return "PerformanceEntry{"
        + "score=" + score + ", "
        + "totalQuestions=" + totalQuestions + ", "
        + "name=" + name + ", "
        + "incorrectQuestions=" + incorrectQuestions + ", "
        + "id=" + id + ", "
        + "skippedQuestions=" + skippedQuestions + ", "
        + "correctQuestions=" + correctQuestions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PerformanceEntry) {
      PerformanceEntry that = (PerformanceEntry) o;
      // Compares through the other object's accessors, so any PerformanceEntry holding the same
      // seven values is equal, whatever its concrete class.
      return (this.score == that.score())
           && (this.totalQuestions == that.totalQuestions())
           && (this.name.equals(that.name()))
           && (this.incorrectQuestions == that.incorrectQuestions())
           && (this.id == that.id())
           && (this.skippedQuestions == that.skippedQuestions())
           && (this.correctQuestions == that.correctQuestions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in the seven fields in declaration order, multiplying by 1000003 before each XOR.
    // Integer overflow wraps around, which the hash tolerates.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= score;
    h$ *= 1000003;
    h$ ^= totalQuestions;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= incorrectQuestions;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= skippedQuestions;
    h$ *= 1000003;
    h$ ^= correctQuestions;
    return h$;
  }

}
