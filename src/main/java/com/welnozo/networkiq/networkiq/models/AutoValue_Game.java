/*
 * Concrete Game value type and its Gson adapter, which turns a Game into a JSON object with name,
 * id and reportId keys and back again. The adapter keeps one Gson instance and fetches each
 * delegate adapter from it on first use, caching it in a volatile field that write and read share.
 * Reading accepts keys in any order, ignores unknown ones and hands the collected values to the
 * constructor at the end.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Game extends $AutoValue_Game {

  AutoValue_Game(
      String name,
      int id,
      Integer reportId) {
    super(name, id, reportId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Game> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * int__adapter and integer_adapter both hold Integer adapters: the first serves the primitive
     * id, the second the nullable reportId, and each is filled on its own.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<Integer> integer_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Game object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        // Read the volatile field once into a local; if it is still null, fetch and store it.
        // Concurrent first calls may each fetch and store one, and later calls reuse whichever was
        // stored.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("id");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      // id is boxed to an Integer and always written, since a primitive has no null case.
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.name("reportId");
      // A null reportId is written as an explicit JSON null.
      if (object.reportId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.reportId());
      }
      jsonWriter.endObject();
    }

    @Override
    public Game read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null Game rather than an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      // A missing id reads as 0; a missing reportId stays null.
      int id = 0;
      Integer reportId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value is consumed and ignored, so the field keeps its start value:
        // {"id": null} leaves id at 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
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
            // Unboxes the read Integer; the null check above means a null token never reaches
            // here.
            id = int__adapter.read(jsonReader);
            break;
          }
          case "reportId": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            reportId = integer_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped so extra fields in the JSON don't stop the read.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException when "name" was missing or null in the JSON.
      return new AutoValue_Game(
          name,
          id,
          reportId);
    }
  }

}
