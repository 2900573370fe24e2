/*
 * Value base for BadgeMetaData, which has no properties: any two instances are equal, every hash
 * code is 1, and toString prints empty braces.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

abstract class $$AutoValue_BadgeMetaData extends BadgeMetaData {

  $$AutoValue_BadgeMetaData() {
  }

  @Override
  public String toString() {
    return "BadgeMetaData{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BadgeMetaData) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
