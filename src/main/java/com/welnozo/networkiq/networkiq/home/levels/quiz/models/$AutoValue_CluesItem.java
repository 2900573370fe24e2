/*
 * Immutable value holding one clue's selection flag, dummy flag, sequence number, and optional
 * image URL, id and content text. It has value-based equals and hashCode and a builder that
 * insists on the three primitive-backed properties. The SerializedName annotations on the
 * accessors give the JSON key for each property. toBuilder seeds a Builder from an existing value,
 * so a copy can be made with one property changed.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CluesItem extends CluesItem {

  private final boolean isSelected;
  private final boolean isDummy;
  private final int sequence;
  private final String imageUrl;
  /**
   * id is a boxed Integer, so unlike sequence it may hold null. imageUrl, id and content are all
   * stored without null checks.
   */
  private final Integer id;
  private final String content;

  $AutoValue_CluesItem(
      boolean isSelected,
      boolean isDummy,
      int sequence,
      String imageUrl,
      Integer id,
      String content) {
    this.isSelected = isSelected;
    this.isDummy = isDummy;
    this.sequence = sequence;
    this.imageUrl = imageUrl;
    this.id = id;
    this.content = content;
  }

  @SerializedName("isSelected")
  @Override
  public boolean isSelected() {
    return isSelected;
  }

  @SerializedName("isDummy")
  @Override
  public boolean isDummy() {
    return isDummy;
  }

  @SerializedName("sequence")
  @Override
  public int sequence() {
    return sequence;
  }

  @SerializedName("imageUrl")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("id")
  @Override
  public Integer id() {
    return id;
  }

  @SerializedName("content")
  @Override
  public String content() {
    return content;
  }

  @Override
  public String toString() {
    return "CluesItem{"
        + "isSelected=" + isSelected + ", "
        + "isDummy=" + isDummy + ", "
        + "sequence=" + sequence + ", "
        + "imageUrl=" + imageUrl + ", "
        + "id=" + id + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CluesItem) {
      CluesItem that = (CluesItem) o;
      // Compares through the other object's accessors, so any CluesItem with equal values matches,
      // not only this class. For the nullable fields, two nulls count as equal.
      return (this.isSelected == that.isSelected())
           && (this.isDummy == that.isDummy())
           && (this.sequence == that.sequence())
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field. Booleans add 1231 for true and 1237
    // for false, the same values as Boolean.hashCode, and a null reference adds 0, which keeps the
    // result consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isSelected ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isDummy ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= sequence;
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    return h$;
  }

  @Override
  public CluesItem.Builder toBuilder() {
    // The copy starts with all six properties set, so calling build on it succeeds without any
    // further calls.
    return new $AutoValue_CluesItem.Builder(this);
  }

  static final class Builder extends CluesItem.Builder {
    /**
     * Boxed types let null mean "not yet set" for the required primitive properties.
     */
    private Boolean isSelected;
    private Boolean isDummy;
    private Integer sequence;
    private String imageUrl;
    private Integer id;
    private String content;
    Builder() {
    }
    private Builder(CluesItem source) {
      isSelected = source.isSelected();
      isDummy = source.isDummy();
      sequence = source.sequence();
      imageUrl = source.imageUrl();
      id = source.id();
      content = source.content();
    }
    @Override
    public CluesItem.Builder isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      return this;
    }
    @Override
    public CluesItem.Builder isDummy(boolean isDummy) {
      this.isDummy = isDummy;
      return this;
    }
    @Override
    public CluesItem.Builder sequence(int sequence) {
      this.sequence = sequence;
      return this;
    }
    @Override
    public CluesItem.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public CluesItem.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public CluesItem.Builder content(String content) {
      this.content = content;
      return this;
    }
    @Override
    public CluesItem build() {
      // Only the three primitive properties are required. For example, a builder given only
      // isSelected throws with the message "Missing required properties: isDummy sequence".
      // Leaving imageUrl, id or content unset just builds with nulls.
      String missing = "";
      if (isSelected == null) {
        missing += " isSelected";
      }
      if (isDummy == null) {
        missing += " isDummy";
      }
      if (sequence == null) {
        missing += " sequence";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CluesItem(
          this.isSelected,
          this.isDummy,
          this.sequence,
          this.imageUrl,
          this.id,
          this.content);
    }
  }

}
