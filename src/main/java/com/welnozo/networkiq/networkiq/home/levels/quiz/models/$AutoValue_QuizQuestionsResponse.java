/*
 * Immutable page of quiz questions that pairs a totalItems count with a non-null list of Question
 * objects. The getters carry the Gson JSON keys, and equality and hashing cover both values.
 * totalItems is stored independently of the list, and nothing here ties it to items.size().
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_QuizQuestionsResponse extends QuizQuestionsResponse {

  private final int totalItems;

  private final List<Question> items;

  $AutoValue_QuizQuestionsResponse(
      int totalItems,
      List<Question> items) {
    this.totalItems = totalItems;
    // Rejecting null here lets equals and hashCode call methods on items without guards.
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
  public List<Question> items() {
    return items;
  }

  @Override
  public String toString() {
    return "QuizQuestionsResponse{"
        + "totalItems=" + totalItems + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuizQuestionsResponse) {
      QuizQuestionsResponse that = (QuizQuestionsResponse) o;
      return (this.totalItems == that.totalItems())
           && (this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other models; with totalItems 0 the
    // XOR leaves 1000003 unchanged before the list hash is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= totalItems;
    h$ *= 1000003;
    h$ ^= items.hashCode();
    return h$;
  }

}
