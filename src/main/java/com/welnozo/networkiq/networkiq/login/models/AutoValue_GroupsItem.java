/*
 * Concrete GroupsItem type plus a Gson TypeAdapter that turns it into and out of a JSON object
 * with "name" and "id" keys. Write emits null for a null item, and otherwise writes name then id
 * through adapters fetched from the Gson instance on first use. Read skips null-valued and unknown
 * keys, keeping defaults of a null name and id 0. It then builds the item, so a missing name ends
 * in the constructor's NullPointerException.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
final class AutoValue_GroupsItem extends $AutoValue_GroupsItem {

  AutoValue_GroupsItem(
      String name,
      int id) {
    super(name, id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupsItem> {

    private final Gson gson;
    /**
     * Filled in on first use from gson.getAdapter and then reused. Volatile makes a value stored
     * by one thread visible to others; if two threads race, the lookup just runs twice.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupsItem object) throws IOException {
      // A null item becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // A null name is written as an explicit JSON null under the "name" key, so the key is always
      // present.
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
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      // The int id is boxed to Integer for the adapter and is always written, including when it is
      // 0.
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }

    @Override
    public GroupsItem read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null item instead of an error.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      int id = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, leaving that value at its default.
        // For example, {"name":"A","id":null} reads as name "A", id 0.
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
            // Unboxing cannot meet null here, because a null value was already skipped above.
            id = int__adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value, nested objects included, so extra
          // fields do not break reading.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If "name" was absent or null, name is still null here and construction throws "Null name".
      // For example, {"id":5} fails while {"name":"A"} gives id 0.
      return new AutoValue_GroupsItem(name, id);
    }
  }
}
