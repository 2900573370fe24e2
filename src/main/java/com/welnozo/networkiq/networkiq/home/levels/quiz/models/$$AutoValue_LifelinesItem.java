/*
 * Immutable record of one lifeline's usage: a required metaData and name, plus id, used and
 * maxAvailable counts. equals and hashCode span all five values.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_LifelinesItem extends LifelinesItem {

  private final String metaData;
  private final String name;
  private final int id;
  /**
   * used and maxAvailable are stored as given; nothing here checks that used stays within 0 to
   * maxAvailable.
   */
  private final int used;
  private final int maxAvailable;

  $$AutoValue_LifelinesItem(
      String metaData,
      String name,
      int id,
      int used,
      int maxAvailable) {
    // metaData is checked before name, so when both are null the message names metaData.
    if (metaData == null) {
      throw new NullPointerException("Null metaData");
    }
    this.metaData = metaData;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.id = id;
    this.used = used;
    this.maxAvailable = maxAvailable;
  }

  @SerializedName("metaData")
  @Override
  public String metaData() {
    return metaData;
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

  @SerializedName("used")
  @Override
  public int used() {
    return used;
  }

  @SerializedName("maxAvailable")
  @Override
  public int maxAvailable() {
    return maxAvailable;
  }

  @Override
  public String toString() {
    return "LifelinesItem{"
        + "metaData=" + metaData + ", "
        + "name=" + name + ", "
        + "id=" + id + ", "
        + "used=" + used + ", "
        + "maxAvailable=" + maxAvailable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LifelinesItem) {
      LifelinesItem that = (LifelinesItem) o;
      // Both strings are compared with plain equals because the constructor forbids null. A change
      // in the used count alone makes two otherwise identical items unequal.
      return (this.metaData.equals(that.metaData()))
           && (this.name.equals(that.name()))
           && (this.id == that.id())
           && (this.used == that.used())
           && (this.maxAvailable == that.maxAvailable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The two strings need no null branch, and the three counts are XORed in raw after each
    // multiply by 1000003.
    h$ ^= metaData.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= used;
    h$ *= 1000003;
    h$ ^= maxAvailable;
    return h$;
  }

}
