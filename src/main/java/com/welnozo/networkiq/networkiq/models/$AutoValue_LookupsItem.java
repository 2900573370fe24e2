/*
 * Immutable value holder for a key and value pair of strings. Both must be non-null, so equals and
 * hashCode call their methods directly without null guards. The class is abstract and is created
 * through a subclass.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LookupsItem extends LookupsItem {

  private final String value;
  private final String key;

  $AutoValue_LookupsItem(
      String value,
      String key) {
    // value is checked before key, matching the parameter order. If both are null, the message is
    // "Null value".
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
  }

  @SerializedName("value")
  @Override
  public String value() {
    return value;
  }

  @SerializedName("key")
  @Override
  public String key() {
    return key;
  }

  @Override
  public String toString() {
    return "LookupsItem{"
        + "value=" + value + ", "
        + "key=" + key
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LookupsItem) {
      LookupsItem that = (LookupsItem) o;
      // Both parts must match. Items with the same key but different values are not equal.
      return this.value.equals(that.value())
           && this.key.equals(that.key());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // value is folded in before key, so swapping the two strings normally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.value.hashCode();
    h *= 1000003;
    h ^= this.key.hashCode();
    return h;
  }

}
