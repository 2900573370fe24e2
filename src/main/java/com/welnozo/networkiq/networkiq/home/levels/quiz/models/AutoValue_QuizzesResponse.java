/*
 * Converts QuizzesResponse values to and from JSON with Gson, and read always returns an
 * AutoValue_QuizzesResponse. The nested adapter writes an object with "totalItems" and "items"
 * keys and reads those keys back in any order. The integer and list parts go to adapters that are
 * fetched lazily from the shared Gson instance and cached in volatile fields.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_QuizzesResponse extends $AutoValue_QuizzesResponse {
  AutoValue_QuizzesResponse(
      final int totalItems,
      final List<Quiz> items) {
    super(totalItems, items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QuizzesResponse> {
    private final Gson gson;
    /**
     * Both cached adapters are filled on first use by either write or read. Volatile makes a value
     * cached on one thread visible to others; if two threads race, each fetches the adapter from
     * Gson and one result overwrites the other.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<Quiz>> quizListAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }



    @Override
    public void write(final JsonWriter jsonWriter, final QuizzesResponse object) throws IOException {
      // A null response is written as JSON null, and read turns JSON null back into null, so null
      // round-trips.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("totalItems");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.totalItems());
      jsonWriter.name("items");
      // A null list is written as an explicit "items": null, not left out.
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Quiz>> quizListAdapter = this.quizListAdapter;
        if (quizListAdapter == null) {
          // The cast is unchecked because getAdapter with a TypeToken built by getParameterized
          // returns a wildcard-typed adapter.
          this.quizListAdapter = quizListAdapter = (TypeAdapter<List<Quiz>>) gson.getAdapter(TypeToken.getParameterized(List.class, Quiz.class));
        }
        quizListAdapter.write(jsonWriter, object.items());
      }
      jsonWriter.endObject();
    }

    @Override
    public QuizzesResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults remain when a key is missing or null. For example, {"items":[]} gives
      // totalItems 0 and an empty list, and {} gives 0 and null.
      int totalItems = 0;
      List<Quiz> items = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the matching default stays in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "totalItems": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            totalItems = integerAdapter.read(jsonReader);
            break;
          }
          case "items": {
            TypeAdapter<List<Quiz>> quizListAdapter = this.quizListAdapter;
            if (quizListAdapter == null) {
              this.quizListAdapter = quizListAdapter = (TypeAdapter<List<Quiz>>) gson.getAdapter(TypeToken.getParameterized(List.class, Quiz.class));
            }
            items = quizListAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra fields in the JSON do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_QuizzesResponse(totalItems, items);
    }
  }
}
