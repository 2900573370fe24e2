/*
 * Concrete LookupsItem value type, a pair of value and key strings, with a Gson adapter for a JSON
 * object holding those two keys. A single volatile String adapter, fetched from the shared Gson on
 * first use, serves both properties in write and read, and reading accepts the two keys in either
 * order.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LookupsItem extends $AutoValue_LookupsItem {

  AutoValue_LookupsItem(
      String value,
      String key) {
    super(value, key);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LookupsItem> {
    private final Gson gson;
    /**
     * Shared by value and key; whichever branch runs first fills it.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LookupsItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      // Null properties are written as explicit JSON nulls, but read skips nulls, so such JSON
      // reaches the constructor with that property null.
      if (object.value() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.value());
      }
      // key is written after value; the order affects only the text, since read accepts either
      // order.
      jsonWriter.name("key");
      if (object.key() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.key());
      }
      jsonWriter.endObject();
    }

    @Override
    public LookupsItem read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top reads as a null item.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String value = null;
      String key = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so {"value": null, "key": "k"} leaves value at null when the
        // constructor is called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "value": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            value = string_adapter.read(jsonReader);
            break;
          }
          case "key": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            key = string_adapter.read(jsonReader);
            break;
          }
          default:
            // Extra keys are skipped whatever their values hold.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException when "value" or "key" was missing or null in the JSON.
      return new AutoValue_LookupsItem(
          value,
          key);
    }
  }

}
