/*
 * Streams KeyMarketsItem values to and from a two-member JSON object through a Gson TypeAdapter
 * nested in an abstract base, which forwards both constructor arguments to its parent. Write
 * always emits both keys, and read tolerates missing, null and unknown keys. Both directions share
 * String and Integer delegates that are fetched on first use.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Key market with a name and an int id, mapped from the JSON keys "name" and "id".
 */
abstract class $AutoValue_KeyMarketsItem extends $$AutoValue_KeyMarketsItem {

  $AutoValue_KeyMarketsItem(
      String name,
      int id) {
    super(name, id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<KeyMarketsItem> {

    private final Gson gson;
    /**
     * Fetched from Gson on first use and kept for later calls; volatile makes the stored reference
     * visible to other threads.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, KeyMarketsItem object) throws IOException {
      // A null item is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // A null name is written as JSON null, so the "name" key is always present. id is a
      // primitive and is always written as a number.
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("id");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }

    @Override
    public KeyMarketsItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String _name = null;
      // Defaults apply when a key is missing or null. For {"name":"North"}, the result has name
      // "North" and id 0.
      int _id = 0;
      while (jsonReader.hasNext()) {
        String _nextName = jsonReader.nextName();
        // Null values are consumed and skipped before the switch, leaving the default. So
        // {"name":null,"id":7} gives name null and id 7.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_nextName) {
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            _name = stringAdapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer result is unboxed here. It cannot be a JSON null at this point, because
            // those were skipped above.
            _id = intAdapter.read(jsonReader);
            break;
          }
          // The value under any other key is skipped whole, nested content included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_KeyMarketsItem(
          _name,
          _id);
    }
  }

}
