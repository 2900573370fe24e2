/*
 * Holds one immutable alert record with ten fields and gives it value semantics: equality, hashing
 * and the string form all run over the same ten fields in the same order, so two items with
 * matching contents compare equal and hash alike. Every reference field may be null, and only id
 * and sendAt are primitives. The nested Builder collects values through chained setters, checks
 * that id and sendAt were set, and passes all ten to the AutoValue_AlertsItem constructor.
 * toBuilder starts a Builder from an existing item so that a copy can be changed one field at a
 * time.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_AlertsItem extends AlertsItem {

  private final Integer createdAt;

  private final MetaData metaData;

  private final Integer checkedAt;

  private final String heading;

  private final int id;

  private final String smallText;

  private final String text;

  private final long sendAt;

  private final String type;

  private final Integer readAt;

  /**
   * Stores each argument unchecked. The parameter order must match the order build passes values
   * in, because several parameters share the types Integer and String, so a swap would still
   * compile.
   */
  $AutoValue_AlertsItem(
      Integer createdAt,
      MetaData metaData,
      Integer checkedAt,
      String heading,
      int id,
      String smallText,
      String text,
      long sendAt,
      String type,
      Integer readAt) {
    this.createdAt = createdAt;
    this.metaData = metaData;
    this.checkedAt = checkedAt;
    this.heading = heading;
    this.id = id;
    this.smallText = smallText;
    this.text = text;
    this.sendAt = sendAt;
    this.type = type;
    this.readAt = readAt;
  }

  /**
   * The JSON key names given by these annotations match the accessor names one for one.
   */
  @SerializedName("createdAt")
  @Override
  public Integer createdAt() {
    return createdAt;
  }

  @SerializedName("metaData")
  @Override
  public MetaData metaData() {
    return metaData;
  }

  @SerializedName("checkedAt")
  @Override
  public Integer checkedAt() {
    return checkedAt;
  }

  @SerializedName("heading")
  @Override
  public String heading() {
    return heading;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("smallText")
  @Override
  public String smallText() {
    return smallText;
  }

  @SerializedName("text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName("sendAt")
  @Override
  public long sendAt() {
    return sendAt;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("readAt")
  @Override
  public Integer readAt() {
    return readAt;
  }

  @Override
  public String toString() {
    return "AlertsItem{"
         + "createdAt=" + createdAt + ", "
         + "metaData=" + metaData + ", "
         + "checkedAt=" + checkedAt + ", "
         + "heading=" + heading + ", "
         + "id=" + id + ", "
         + "smallText=" + smallText + ", "
         + "text=" + text + ", "
         + "sendAt=" + sendAt + ", "
         + "type=" + type + ", "
         + "readAt=" + readAt
        + "}";
  }

  /**
   * Compares against any AlertsItem through its accessors rather than its fields, so an item from
   * another subclass can equal this one. Each nullable field counts as equal when both sides are
   * null, and id and sendAt compare as primitives.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AlertsItem) {
      AlertsItem that = (AlertsItem) o;
      return ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && ((this.metaData == null) ? (that.metaData() == null) : this.metaData.equals(that.metaData()))
           && ((this.checkedAt == null) ? (that.checkedAt() == null) : this.checkedAt.equals(that.checkedAt()))
           && ((this.heading == null) ? (that.heading() == null) : this.heading.equals(that.heading()))
           && (this.id == that.id())
           && ((this.smallText == null) ? (that.smallText() == null) : this.smallText.equals(that.smallText()))
           && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
           && (this.sendAt == that.sendAt())
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.readAt == null) ? (that.readAt() == null) : this.readAt.equals(that.readAt()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
   * field's hash, with null contributing 0. Int overflow simply wraps. Because it reads the same
   * fields as equals, equal items always hash alike.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (metaData == null) ? 0 : this.metaData.hashCode();
    h *= 1000003;
    h ^= (checkedAt == null) ? 0 : this.checkedAt.hashCode();
    h *= 1000003;
    h ^= (heading == null) ? 0 : this.heading.hashCode();
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= (smallText == null) ? 0 : this.smallText.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    // Folds the long into the int. The XOR of its high and low halves is narrowed to its low 32
    // bits by the compound assignment, so sendAt 0x100000002 contributes 1 ^ 2 = 3.
    h ^= (sendAt >>> 32) ^ sendAt;
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (readAt == null) ? 0 : this.readAt.hashCode();
    return h;
  }

  /**
   * Hands this item to the private copying constructor, so the new builder already has every field
   * set, including id and sendAt.
   */
  @Override
  public AlertsItem.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AlertsItem.Builder {
    private Integer createdAt;
    private MetaData metaData;
    private Integer checkedAt;
    private String heading;
    /**
     * Boxed, unlike the item's int and long, so that null can mark a required value that has not
     * been set yet; build relies on this.
     */
    private Integer id;
    private String smallText;
    private String text;
    private Long sendAt;
    private String type;
    private Integer readAt;
    /**
     * A fresh builder starts with every field null, so build fails until both id and sendAt have
     * been set.
     */
    Builder() {
    }
    private Builder(AlertsItem source) {
      this.createdAt = source.createdAt();
      this.metaData = source.metaData();
      this.checkedAt = source.checkedAt();
      this.heading = source.heading();
      this.id = source.id();
      this.smallText = source.smallText();
      this.text = source.text();
      this.sendAt = source.sendAt();
      this.type = source.type();
      this.readAt = source.readAt();
    }
    @Override
    public AlertsItem.Builder createdAt(Integer createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public AlertsItem.Builder metaData(MetaData metaData) {
      this.metaData = metaData;
      return this;
    }
    @Override
    public AlertsItem.Builder checkedAt(Integer checkedAt) {
      this.checkedAt = checkedAt;
      return this;
    }
    @Override
    public AlertsItem.Builder heading(String heading) {
      this.heading = heading;
      return this;
    }
    @Override
    public AlertsItem.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public AlertsItem.Builder smallText(String smallText) {
      this.smallText = smallText;
      return this;
    }
    @Override
    public AlertsItem.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public AlertsItem.Builder sendAt(long sendAt) {
      this.sendAt = sendAt;
      return this;
    }
    @Override
    public AlertsItem.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public AlertsItem.Builder readAt(Integer readAt) {
      this.readAt = readAt;
      return this;
    }
    @Override
    public AlertsItem build() {
      // Collects the name of each unset required field so that one exception reports all of them.
      // With neither set, the message reads "Missing required properties: id sendAt". The other
      // fields may stay null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.sendAt == null) {
        missing += " sendAt";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // id and sendAt are unboxed here, which cannot throw because the checks above ruled out
      // null.
      return new AutoValue_AlertsItem(
          this.createdAt,
          this.metaData,
          this.checkedAt,
          this.heading,
          this.id,
          this.smallText,
          this.text,
          this.sendAt,
          this.type,
          this.readAt);
    }
  }

}
