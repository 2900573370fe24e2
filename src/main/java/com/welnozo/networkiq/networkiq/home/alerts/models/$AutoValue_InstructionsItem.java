/*
 * Holds one instruction as an immutable id, sequance number and text, with value equality and
 * hashing over all three.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_InstructionsItem extends InstructionsItem {

  private final int id;

  private final int sequance;

  private final String content;

  $AutoValue_InstructionsItem(
      int id,
      int sequance,
      String content) {
    this.id = id;
    this.sequance = sequance;
    // content is the only reference field, and rejecting null here lets equals and hashCode use it
    // without a null test.
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("sequance")
  @Override
  public int sequance() {
    return sequance;
  }

  @SerializedName("content")
  @Override
  public String content() {
    return content;
  }

  @Override
  public String toString() {
    return "InstructionsItem{"
         + "id=" + id + ", "
         + "sequance=" + sequance + ", "
         + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstructionsItem) {
      InstructionsItem that = (InstructionsItem) o;
      return (this.id == that.id())
           && (this.sequance == that.sequance())
           && (this.content.equals(that.content()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked start: h = 1 becomes 1000003, and XOR with id 5 turns the low bits 011 into 110,
    // giving 1000006. The same multiply-then-XOR step then repeats for sequance and content.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.sequance;
    h *= 1000003;
    h ^= this.content.hashCode();
    return h;
  }

}
