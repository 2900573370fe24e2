/*
 * Reads and writes a SplashScreensItem as a six-field JSON object through Gson. The nested adapter
 * hands string fields to Gson's String adapter and int fields to its Integer adapter. Both
 * adapters are fetched from the Gson instance on first use and kept in volatile fields that write
 * and read share. Reading collects the fields in any order into locals, then builds the item
 * through the constructor, which passes all six values to the superclass.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SplashScreensItem extends $AutoValue_SplashScreensItem {

  AutoValue_SplashScreensItem(
      String heading,
      String imageUrl,
      int themeId,
      String description,
      int id,
      int order) {
    super(heading, imageUrl, themeId, description, id, order);
  }

  /**
   * Its only state is the two cached adapters, so one instance can serve any number of writes and
   * reads.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SplashScreensItem> {
    private final Gson gson;
    /**
     * Both cached adapters start null. Each use copies the field to a local, fetches from gson
     * only when it is null and stores the result back, so a race between threads only makes
     * getAdapter run twice.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SplashScreensItem object) throws IOException {
      // A null item becomes JSON null rather than an empty object, matching the NULL check at the
      // start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every name is written, always in this fixed order; a null string field gets nullValue in
      // place of a value.
      jsonWriter.name("heading");
      if (object.heading() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.heading());
      }
      jsonWriter.name("imageUrl");
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("themeId");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.themeId());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("id");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("order");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.order());
      }
      jsonWriter.endObject();
    }

    @Override
    public SplashScreensItem read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null item, which is what write produces for one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing strings stay null; missing ints read as 0.
      String heading = null;
      String imageUrl = null;
      int themeId = 0;
      String description = null;
      int id = 0;
      int order = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A name whose value is JSON null is consumed and skipped, so its local keeps its starting
        // value; for example {"themeId":null} leaves themeId at 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names may arrive in any order, and if a name repeats, its last value wins.
        switch (_name) {
          case "heading": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            heading = string_adapter.read(jsonReader);
            break;
          }
          case "imageUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            imageUrl = string_adapter.read(jsonReader);
            break;
          }
          case "themeId": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The Integer the adapter reads is unboxed into the int local.
            themeId = int__adapter.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            description = string_adapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            id = int__adapter.read(jsonReader);
            break;
          }
          case "order": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            order = int__adapter.read(jsonReader);
            break;
          }
          // An unknown name has its whole value skipped, nested objects included, so extra fields
          // in the JSON do not stop parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException when "heading", "imageUrl" or "description" was missing or
      // null in the JSON.
      return new AutoValue_SplashScreensItem(
          heading,
          imageUrl,
          themeId,
          description,
          id,
          order);
    }
  }

}
