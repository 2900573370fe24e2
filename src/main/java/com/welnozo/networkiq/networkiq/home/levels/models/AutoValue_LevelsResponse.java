/*
 * Concrete LevelsResponse plus a Gson TypeAdapter that writes it as a JSON object with
 * "totalItems" and "items" keys and reads such an object back into a new instance. The adapter
 * looks up Gson's Integer adapter and List<Level> adapter only when first needed and caches them
 * in volatile fields shared by read and write. Reading collects values into locals and builds the
 * instance only after the whole object has been consumed.
 */
package com.welnozo.networkiq.networkiq.home.levels.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("all")
final class AutoValue_LevelsResponse extends $AutoValue_LevelsResponse {

  AutoValue_LevelsResponse(
    int totalItems,
    List<Level> items) {
    super(totalItems,
      items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LevelsResponse> {

    /**
     * Cached on first use; volatile so a value cached by one thread is seen by others, and a race
     * only repeats the lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<Level>> levelListAdapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LevelsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("totalItems");
      // Copied to a local so the volatile field is read once before the null check and the call.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.totalItems());
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Level>> listTypeAdapter = this.levelListAdapter;
        if (listTypeAdapter == null) {
          // TypeToken.getParameterized keeps the Level element type, so Gson resolves an adapter
          // for Level elements; the cast is needed because getAdapter returns a wildcard type
          // here.
          listTypeAdapter = (TypeAdapter<List<Level>>) gson.getAdapter(TypeToken.getParameterized(List.class, Level.class));
          this.levelListAdapter = listTypeAdapter;
        }
        listTypeAdapter.write(jsonWriter, object.items());
      }
      jsonWriter.endObject();
    }

    @Override
    public LevelsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for a key that is missing or null: totalItems becomes 0 and items stays null, and
      // a null items makes the constructor below throw NullPointerException ("Null items").
      int _totalItems = 0;
      List<Level> _items = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so the default above stays in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "totalItems": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            _totalItems = integerAdapter.read(jsonReader);
            break;
          }
          case "items": {
            TypeAdapter<List<Level>> listTypeAdapter = this.levelListAdapter;
            if (listTypeAdapter == null) {
              listTypeAdapter = (TypeAdapter<List<Level>>) gson.getAdapter(TypeToken.getParameterized(List.class, Level.class));
              this.levelListAdapter = listTypeAdapter;
            }
            _items = listTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, including any nested object or array, so extra
            // server fields do not break reading.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new com.welnozo.networkiq.networkiq.home.levels.models.AutoValue_LevelsResponse(
        _totalItems,
        _items
      );
    }
  }
}
