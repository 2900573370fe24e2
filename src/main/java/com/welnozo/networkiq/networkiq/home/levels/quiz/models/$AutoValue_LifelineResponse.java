/*
 * Immutable lifeline result holding a list of option numbers to remove and a list of lifeline
 * entries, both required. equals and hashCode are computed from the two lists and nothing else.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_LifelineResponse extends LifelineResponse {

  private final List<Integer> optionsToRemove;
  private final List<LifelinesItem> lifelines;

  $AutoValue_LifelineResponse(
      List<Integer> optionsToRemove,
      List<LifelinesItem> lifelines) {
    // The lists are checked one at a time, so a null optionsToRemove throws before lifelines is
    // looked at. Empty lists pass.
    if (optionsToRemove == null) {
      throw new NullPointerException("Null optionsToRemove");
    }
    this.optionsToRemove = optionsToRemove;
    if (lifelines == null) {
      throw new NullPointerException("Null lifelines");
    }
    this.lifelines = lifelines;
  }

  @SerializedName("optionsToRemove")
  @Override
  public List<Integer> optionsToRemove() {
    return optionsToRemove;
  }

  @SerializedName("lifelines")
  @Override
  public List<LifelinesItem> lifelines() {
    return lifelines;
  }

  @Override
  public String toString() {
    return "LifelineResponse{"
        + "optionsToRemove=" + optionsToRemove + ", "
        + "lifelines=" + lifelines
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LifelineResponse) {
      LifelineResponse that = (LifelineResponse) o;
      // List.equals makes both comparisons order-sensitive, so [1, 2] and [2, 1] count as
      // different.
      return (this.optionsToRemove.equals(that.optionsToRemove()))
           && (this.lifelines.equals(that.lifelines()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= optionsToRemove.hashCode();
    h$ *= 1000003;
    h$ ^= lifelines.hashCode();
    return h$;
  }

}
