/*
 * Immutable value holder for a game variant: a string lookup map, the Game it belongs to, its
 * splash screens, a name and an id. game and name must be non-null, and lookups and splashScreens
 * may be null. equals and hashCode use null-aware comparison only for those two nullable
 * properties. The map and list are kept as the references passed in, so their contents are not
 * frozen by this class.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

abstract class $AutoValue_GameVariant extends GameVariant {

  /**
   * Nullable. It is stored as given, so changes the caller later makes to the map will show
   * through lookups().
   */
  private final Map<String, String> lookups;
  private final Game game;
  private final List<SplashScreensItem> splashScreens;
  private final String name;
  private final int id;

  $AutoValue_GameVariant(
      Map<String, String> lookups,
      Game game,
      List<SplashScreensItem> splashScreens,
      String name,
      int id) {
    // The fields are assigned in parameter order, and the null checks happen in between. If both
    // game and name are null, the message is "Null game", because game is checked first.
    this.lookups = lookups;
    if (game == null) {
      throw new NullPointerException("Null game");
    }
    this.game = game;
    // Nullable like lookups, and also stored by reference.
    this.splashScreens = splashScreens;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.id = id;
  }

  @SerializedName("lookups")
  @Override
  public Map<String, String> lookups() {
    return lookups;
  }

  @SerializedName("game")
  @Override
  public Game game() {
    return game;
  }

  @SerializedName("splashScreens")
  @Override
  public List<SplashScreensItem> splashScreens() {
    return splashScreens;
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

  @Override
  public String toString() {
    return "GameVariant{"
        + "lookups=" + lookups + ", "
        + "game=" + game + ", "
        + "splashScreens=" + splashScreens + ", "
        + "name=" + name + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameVariant) {
      GameVariant that = (GameVariant) o;
      // The properties are compared in declaration order. Nullable ones are equal when both sides
      // are null, and required ones call equals directly.
      return ((this.lookups == null) ? (that.lookups() == null) : this.lookups.equals(that.lookups()))
           && this.game.equals(that.game())
           && ((this.splashScreens == null) ? (that.splashScreens() == null) : this.splashScreens.equals(that.splashScreens()))
           && this.name.equals(that.name())
           && (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one property, in the same order equals
    // uses. A null lookups or splashScreens adds 0.
    int h = 1;
    h *= 1000003;
    h ^= (lookups == null) ? 0 : this.lookups.hashCode();
    h *= 1000003;
    h ^= this.game.hashCode();
    h *= 1000003;
    h ^= (splashScreens == null) ? 0 : this.splashScreens.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.id;
    return h;
  }

}
