/*
 * Same shape as the questions response but for Quiz objects: an immutable totalItems count plus a
 * non-null item list, keyed for Gson by SerializedName and compared by value.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_QuizzesResponse extends QuizzesResponse {

  private final int totalItems;

  private final List<Quiz> items;

  $AutoValue_QuizzesResponse(
      int totalItems,
      List<Quiz> items) {
    this.totalItems = totalItems;
    // A null list is refused so that equals, hashCode and toString can use items directly.
    if (items == null)
    {
      throw new NullPointerException("Null items" );
    }
    this.items = items;
  }

  @SerializedName("totalItems")
  @Override
  public int totalItems() {
    return totalItems;
  }

  @SerializedName("items")
  @Override
  public List<Quiz> items() {
    return items;
  }

  @Override
  public String toString() {
    return "QuizzesResponse{"
        + "totalItems=" + totalItems + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuizzesResponse) {
      QuizzesResponse that = (QuizzesResponse) o;
      // Both values must match, and the lists are compared element by element in order, so the
      // same quizzes in a different order are not equal.
      return (this.totalItems == that.totalItems())
           && (this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= totalItems;
    h$ *= 1000003;
    h$ ^= items.hashCode();
    return h$;
  }

}
