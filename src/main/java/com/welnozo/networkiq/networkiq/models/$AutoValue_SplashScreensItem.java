/*
 * Immutable value holder for one splash screen: heading, image URL and description text, plus a
 * theme id, an id and an order value. The three strings are required and rejected when null, while
 * the three ints can take any value. equals and hashCode cover all six properties in declaration
 * order, and the class is abstract, so it is created through a subclass.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SplashScreensItem extends SplashScreensItem {

  private final String heading;
  private final String imageUrl;
  private final int themeId;
  private final String description;
  private final int id;
  /**
   * A plain int position. Nothing here sorts by it or checks it for duplicates or range.
   */
  private final int order;

  $AutoValue_SplashScreensItem(
      String heading,
      String imageUrl,
      int themeId,
      String description,
      int id,
      int order) {
    // The strings are checked in parameter order: heading, then imageUrl, then description. The
    // first null one names the exception, so if heading and description are both null, the message
    // is "Null heading".
    if (heading == null) {
      throw new NullPointerException("Null heading");
    }
    this.heading = heading;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    this.themeId = themeId;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.id = id;
    this.order = order;
  }

  @SerializedName("heading")
  @Override
  public String heading() {
    return heading;
  }

  @SerializedName("imageUrl")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("themeId")
  @Override
  public int themeId() {
    return themeId;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("order")
  @Override
  public int order() {
    return order;
  }

  @Override
  public String toString() {
    return "SplashScreensItem{"
        + "heading=" + heading + ", "
        + "imageUrl=" + imageUrl + ", "
        + "themeId=" + themeId + ", "
        + "description=" + description + ", "
        + "id=" + id + ", "
        + "order=" + order
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SplashScreensItem) {
      SplashScreensItem that = (SplashScreensItem) o;
      // Every property must match, including order. The same screen at another position is not
      // equal.
      return this.heading.equals(that.heading())
           && this.imageUrl.equals(that.imageUrl())
           && (this.themeId == that.themeId())
           && this.description.equals(that.description())
           && (this.id == that.id())
           && (this.order == that.order());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Six rounds of multiplying by 1000003 and then XOR-ing. An int property is XORed in as it is,
    // and a String property is XORed in by its hashCode.
    int h = 1;
    h *= 1000003;
    h ^= this.heading.hashCode();
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.themeId;
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.order;
    return h;
  }

}
