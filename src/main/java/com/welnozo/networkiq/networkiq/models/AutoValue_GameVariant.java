/*
 * Concrete GameVariant value type and the Gson adapter that converts it to and from a JSON object
 * with lookups, game, splashScreens, name and id keys. Each property type has its own delegate
 * adapter, fetched from the shared Gson on first use and cached in a volatile field that write and
 * read both fill. Nested values go through Gson, so a Game is handled by whatever adapter that
 * Gson instance holds for Game, and the lookups map and splashScreens list by generic adapters
 * built from TypeTokens. Reading collects values key by key in any order and passes them to the
 * constructor at the end.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

final class AutoValue_GameVariant extends $AutoValue_GameVariant {

  AutoValue_GameVariant(
      Map<String, String> lookups,
      Game game,
      List<SplashScreensItem> splashScreens,
      String name,
      int id) {
    super(lookups, game, splashScreens, name, id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameVariant> {
    private final Gson gson;
    /**
     * One cached adapter per property type; each starts null and is set on its first use by either
     * write or read.
     */
    private volatile TypeAdapter<Map<String, String>> map__string_string_adapter;
    private volatile TypeAdapter<Game> game_adapter;
    private volatile TypeAdapter<List<SplashScreensItem>> list__splashScreensItem_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GameVariant object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lookups");
      if (object.lookups() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String, String>> map__string_string_adapter = this.map__string_string_adapter;
        if (map__string_string_adapter == null) {
          // TypeToken.getParameterized builds the Map<String, String> type at runtime and
          // getAdapter returns a wildcard-typed adapter, hence the unchecked cast this method
          // suppresses.
          this.map__string_string_adapter = map__string_string_adapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
        }
        map__string_string_adapter.write(jsonWriter, object.lookups());
      }
      jsonWriter.name("game");
      if (object.game() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Game> game_adapter = this.game_adapter;
        if (game_adapter == null) {
          // Hands nested serialisation to the Gson instance's adapter for Game, so the nested JSON
          // shape is whatever that adapter writes.
          this.game_adapter = game_adapter = gson.getAdapter(Game.class);
        }
        game_adapter.write(jsonWriter, object.game());
      }
      jsonWriter.name("splashScreens");
      // A null list is written as an explicit JSON null, while an empty list goes to the delegate
      // and comes out as [].
      if (object.splashScreens() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SplashScreensItem>> list__splashScreensItem_adapter = this.list__splashScreensItem_adapter;
        if (list__splashScreensItem_adapter == null) {
          this.list__splashScreensItem_adapter = list__splashScreensItem_adapter = (TypeAdapter<List<SplashScreensItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, SplashScreensItem.class));
        }
        list__splashScreensItem_adapter.write(jsonWriter, object.splashScreens());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("id");
      // id has no null branch: the primitive is boxed and always written, 0 included.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GameVariant read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads as a null GameVariant.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Start values kept when a key is absent: null for the references and 0 for id.
      Map<String, String> lookups = null;
      Game game = null;
      List<SplashScreensItem> splashScreens = null;
      String name = null;
      int id = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so {"game": null} behaves the same as leaving the
        // key out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lookups": {
            TypeAdapter<Map<String, String>> map__string_string_adapter = this.map__string_string_adapter;
            if (map__string_string_adapter == null) {
              this.map__string_string_adapter = map__string_string_adapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
            }
            // Gson's map adapter reads the nested object into a map; a key repeated inside it
            // makes Gson throw.
            lookups = map__string_string_adapter.read(jsonReader);
            break;
          }
          case "game": {
            TypeAdapter<Game> game_adapter = this.game_adapter;
            if (game_adapter == null) {
              this.game_adapter = game_adapter = gson.getAdapter(Game.class);
            }
            // Reads the nested object through the Game adapter; a JSON null here was already
            // skipped above, so that adapter's null branch is not reached.
            game = game_adapter.read(jsonReader);
            break;
          }
          case "splashScreens": {
            TypeAdapter<List<SplashScreensItem>> list__splashScreensItem_adapter = this.list__splashScreensItem_adapter;
            if (list__splashScreensItem_adapter == null) {
              this.list__splashScreensItem_adapter = list__splashScreensItem_adapter = (TypeAdapter<List<SplashScreensItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, SplashScreensItem.class));
            }
            splashScreens = list__splashScreensItem_adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // Unboxes the Integer read; a non-numeric value makes the delegate throw.
            id = int__adapter.read(jsonReader);
            break;
          }
          // Keys not listed above are skipped, however deeply their values nest.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException when "game" or "name" was missing or null in the JSON.
      return new AutoValue_GameVariant(
          lookups,
          game,
          splashScreens,
          name,
          id);
    }
  }

}
