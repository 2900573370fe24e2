/*
 * Concrete GameVariantsResponse value type and its Gson adapter for a JSON object holding a
 * totalItems count and an items array of GameVariant. Two volatile fields cache the Integer and
 * List<GameVariant> adapters, fetched from the shared Gson on first use by either write or read.
 * Each element of the array is read or written by the Gson instance's own GameVariant adapter, so
 * the list adapter only frames the array.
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

final class AutoValue_GameVariantsResponse extends $AutoValue_GameVariantsResponse {

  AutoValue_GameVariantsResponse(
      int totalItems,
      List<GameVariant> items) {
    super(totalItems, items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameVariantsResponse> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<List<GameVariant>> list__gameVariant_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GameVariantsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("totalItems");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      // totalItems is written as given; nothing compares it with the size of items.
      int__adapter.write(jsonWriter, object.totalItems());
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<GameVariant>> list__gameVariant_adapter = this.list__gameVariant_adapter;
        if (list__gameVariant_adapter == null) {
          // The List<GameVariant> type is built at runtime with TypeToken, and casting the adapter
          // Gson returns is what needs the unchecked suppression.
          this.list__gameVariant_adapter = list__gameVariant_adapter = (TypeAdapter<List<GameVariant>>) gson.getAdapter(TypeToken.getParameterized(List.class, GameVariant.class));
        }
        list__gameVariant_adapter.write(jsonWriter, object.items());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GameVariantsResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top reads as a null response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Start values when keys are absent: totalItems 0, items null.
      int totalItems = 0;
      List<GameVariant> items = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is skipped, leaving the start value: {"totalItems": null} yields
        // 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "totalItems": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            totalItems = int__adapter.read(jsonReader);
            break;
          }
          case "items": {
            TypeAdapter<List<GameVariant>> list__gameVariant_adapter = this.list__gameVariant_adapter;
            if (list__gameVariant_adapter == null) {
              this.list__gameVariant_adapter = list__gameVariant_adapter = (TypeAdapter<List<GameVariant>>) gson.getAdapter(TypeToken.getParameterized(List.class, GameVariant.class));
            }
            // The list adapter reads every element through the GameVariant adapter; an element
            // that is itself JSON null stays a null entry in the list.
            items = list__gameVariant_adapter.read(jsonReader);
            break;
          }
          default:
            // Unrecognised keys are skipped rather than failing the read.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException when "items" was missing or null in the JSON.
      return new AutoValue_GameVariantsResponse(
          totalItems,
          items);
    }
  }

}
