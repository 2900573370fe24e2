/*
 * Holds one answer option as an immutable value: the flags hasAnswer, hasReachText, isSelected and
 * isCorrect, a numeric id and typeId, a required type string, and an optional imageUrl and
 * content. Instances come from the constructor or from the nested builder. The builder gathers
 * values into boxed fields and checks that every non-optional one was set before it builds.
 * toBuilder copies an instance back into a builder so some values can be changed. Equality and
 * hashing cover all nine values, and a null imageUrl or content is equal only to null.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OptionsItem extends OptionsItem {

  private final boolean hasAnswer;

  private final boolean hasReachText;

  private final String imageUrl;

  private final boolean isSelected;

  private final int id;

  private final int typeId;

  private final String type;

  private final String content;

  private final boolean isCorrect;

  $AutoValue_OptionsItem(
      boolean hasAnswer,
      boolean hasReachText,
      String imageUrl,
      boolean isSelected,
      int id,
      int typeId,
      String type,
      String content,
      boolean isCorrect) {
    this.hasAnswer = hasAnswer;
    this.hasReachText = hasReachText;
    this.imageUrl = imageUrl;
    this.isSelected = isSelected;
    this.id = id;
    this.typeId = typeId;
    // type is the only value checked here; imageUrl and content may be null, and equals, hashCode
    // and toString all allow for that.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.content = content;
    this.isCorrect = isCorrect;
  }

  @SerializedName("hasAnswer")
  @Override
   public boolean hasAnswer() {
    return hasAnswer;
  }

  @SerializedName("hasReachText")
  @Override
   public boolean hasReachText() {
    return hasReachText;
  }

  @SerializedName("imageUrl")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("isSelected")
  @Override
   public boolean isSelected() {
    return isSelected;
  }

  @SerializedName("id")
  @Override
   public int id() {
    return id;
  }

  @SerializedName("typeId")
  @Override
   public int typeId() {
    return typeId;
  }

  @SerializedName("type")
  @Override
   public String type() {
    return type;
  }

  @SerializedName("content")
  @Override
  public String content() {
    return content;
  }

  @SerializedName("isCorrect")
  @Override
   public boolean isCorrect() {
    return isCorrect;
  }

  @Override
  public String toString() {
    return "OptionsItem{"
        + "hasAnswer=" + hasAnswer + ", "
        + "hasReachText=" + hasReachText + ", "
        + "imageUrl=" + imageUrl + ", "
        + "isSelected=" + isSelected + ", "
        + "id=" + id + ", "
        + "typeId=" + typeId + ", "
        + "type=" + type + ", "
        + "content=" + content + ", "
        + "isCorrect=" + isCorrect
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OptionsItem) {
      OptionsItem that = (OptionsItem) o;
      // Compares against any OptionsItem through its accessors, so an instance of another
      // OptionsItem subclass with the same values counts as equal.
      return (this.hasAnswer == that.hasAnswer())
           && (this.hasReachText == that.hasReachText())
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && (this.isSelected == that.isSelected())
           && (this.id == that.id())
           && (this.typeId == that.typeId())
           && (this.type.equals(that.type()))
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
           && (this.isCorrect == that.isCorrect());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Booleans map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses, and
    // null strings contribute 0; each multiplication by 1000003 may overflow and wrap.
    h$ ^= hasAnswer ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= hasReachText ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= isSelected ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= typeId;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    h$ *= 1000003;
    h$ ^= isCorrect ? 1231 : 1237;
    return h$;
  }

  @Override
  public OptionsItem.Builder toBuilder() {
    // The new builder starts from a copy of this option's values, and changing it leaves this
    // instance as it was.
    return new $AutoValue_OptionsItem.Builder(this);
  }

  static final class Builder extends OptionsItem.Builder {
    /**
     * Fields are boxed so that null means not yet set, which lets build tell an unset required
     * value apart from false or 0.
     */
    private Boolean hasAnswer;
    private Boolean hasReachText;
    private String imageUrl;
    private Boolean isSelected;
    private Integer id;
    private Integer typeId;
    private String type;
    private String content;
    private Boolean isCorrect;
    Builder() {
    }
    /**
     * Copies every value, so a builder made by toBuilder can build at once without any setter
     * call.
     */
    private Builder(OptionsItem source) {
      hasAnswer = source.hasAnswer();
      hasReachText = source.hasReachText();
      imageUrl = source.imageUrl();
      isSelected = source.isSelected();
      id = source.id();
      typeId = source.typeId();
      type = source.type();
      content = source.content();
      isCorrect = source.isCorrect();
    }
    @Override
    public OptionsItem.Builder setHasAnswer(boolean hasAnswer) {
      this.hasAnswer = hasAnswer;
      return this;
    }
    @Override
    public OptionsItem.Builder setHasReachText(boolean hasReachText) {
      this.hasReachText = hasReachText;
      return this;
    }
    @Override
    public OptionsItem.Builder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public OptionsItem.Builder setIsSelected(boolean isSelected) {
      this.isSelected = isSelected;
      return this;
    }
    @Override
    public OptionsItem.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public OptionsItem.Builder setTypeId(int typeId) {
      this.typeId = typeId;
      return this;
    }
    @Override
    public OptionsItem.Builder setType(String type) {
      // A null type is refused here at once rather than being reported later by build.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public OptionsItem.Builder setContent(String content) {
      this.content = content;
      return this;
    }
    @Override
    public OptionsItem.Builder setIsCorrect(boolean isCorrect) {
      this.isCorrect = isCorrect;
      return this;
    }
    @Override
    public OptionsItem build() {
      // Names of unset required values are collected, each with a leading space; e.g. a fresh
      // builder given only setId and setType fails with "Missing required properties: hasAnswer
      // hasReachText isSelected typeId isCorrect".
      String missing = "";
      if (hasAnswer == null) {
        missing += " hasAnswer";
      }
      if (hasReachText == null) {
        missing += " hasReachText";
      }
      if (isSelected == null) {
        missing += " isSelected";
      }
      if (id == null) {
        missing += " id";
      }
      if (typeId == null) {
        missing += " typeId";
      }
      if (type == null) {
        missing += " type";
      }
      if (isCorrect == null) {
        missing += " isCorrect";
      }
      // imageUrl and content are not checked, so leaving them unset builds an option whose
      // imageUrl and content are null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing here cannot hit a null, since every boxed value passed the checks above.
      return new AutoValue_OptionsItem(
          this.hasAnswer,
          this.hasReachText,
          this.imageUrl,
          this.isSelected,
          this.id,
          this.typeId,
          this.type,
          this.content,
          this.isCorrect);
    }
  }

}
