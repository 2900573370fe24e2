/*
 * Final concrete LifelineResponse plus the Gson TypeAdapter that reads and writes it as a JSON
 * object with "optionsToRemove" and "lifelines" arrays. Both lists are handled by delegates for
 * the parameterized List types; these are looked up from Gson on first use and cached in volatile
 * fields. Reading collects the two lists in any order and then hands them to the constructor. Its
 * parent rejects null, so input that lacks either array fails at that final step.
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

final class AutoValue_LifelineResponse extends $AutoValue_LifelineResponse {

    AutoValue_LifelineResponse(
            final List<Integer> optionsToRemove,
            final List<LifelinesItem> lifelines) {
        // Forwards both lists unchanged; the null checks happen in the parent constructor.
        super(optionsToRemove, lifelines);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LifelineResponse> {

        private final Gson gson;
        /**
         * Cached per adapter instance. Volatile makes a stored delegate visible to other threads,
         * though a racing thread may look the same type up again.
         */
        private volatile TypeAdapter<List<Integer>> listIntegerAdapter;
        private volatile TypeAdapter<List<LifelinesItem>> listLifelinesItemAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, LifelineResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("optionsToRemove");
            // A null list is written as JSON null, so the key is still emitted. Values of this
            // class never take this branch, because its constructor rejects null lists.
            if (object.optionsToRemove() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Integer>> listIntegerAdapter = this.listIntegerAdapter;
                if (listIntegerAdapter == null) {
                    // TypeToken.getParameterized builds the full List<Integer> type, which a plain
                    // class literal cannot express after erasure. Gson returns the adapter as
                    // TypeAdapter<?>, hence the unchecked cast that the annotation permits.
                    this.listIntegerAdapter = listIntegerAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                }
                listIntegerAdapter.write(jsonWriter, object.optionsToRemove());
            }
            jsonWriter.name("lifelines");
            if (object.lifelines() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<LifelinesItem>> listLifelinesItemAdapter = this.listLifelinesItemAdapter;
                if (listLifelinesItemAdapter == null) {
                    this.listLifelinesItemAdapter = listLifelinesItemAdapter = (TypeAdapter<List<LifelinesItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LifelinesItem.class));
                }
                listLifelinesItemAdapter.write(jsonWriter, object.lifelines());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LifelineResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both start as null and are only replaced when the key is present with a non-null
            // value.
            List<Integer> _optionsToRemove = null;
            List<LifelinesItem> _lifelines = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and skipped, which leaves the list null; the constructor
                // below then rejects it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "optionsToRemove": {
                        TypeAdapter<List<Integer>> listIntegerAdapter = this.listIntegerAdapter;
                        if (listIntegerAdapter == null) {
                            this.listIntegerAdapter = listIntegerAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                        }
                        _optionsToRemove = listIntegerAdapter.read(jsonReader);
                        break;
                    }
                    case "lifelines": {
                        TypeAdapter<List<LifelinesItem>> listLifelinesItemAdapter = this.listLifelinesItemAdapter;
                        if (listLifelinesItemAdapter == null) {
                            this.listLifelinesItemAdapter = listLifelinesItemAdapter = (TypeAdapter<List<LifelinesItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LifelinesItem.class));
                        }
                        _lifelines = listLifelinesItemAdapter.read(jsonReader);
                        break;
                    }
                    // Values under unknown keys are skipped whole.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // For {"optionsToRemove":[2,3],"lifelines":[]}, this builds a value with [2, 3] and an
            // empty list. For {"lifelines":[]} or {"optionsToRemove":null,"lifelines":[]}, it
            // throws NullPointerException "Null optionsToRemove".
            return new AutoValue_LifelineResponse(
                    _optionsToRemove,
                    _lifelines);
        }
    }
}
