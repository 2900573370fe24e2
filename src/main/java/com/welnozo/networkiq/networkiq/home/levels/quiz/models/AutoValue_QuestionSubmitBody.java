/*
 * Converts the request body a quiz question is submitted with to and from JSON, using Gson's
 * streaming reader and writer. The nested adapter writes the five values as one JSON object and
 * reads such an object back into a new instance. Each field's Gson adapter is looked up from the
 * Gson instance given to the constructor the first time it is needed, then kept for later calls.
 * On reading, absent keys, JSON nulls and unknown keys all leave a field at its default of false,
 * 0 or null.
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

/**
 * Immutable value holding the five submission values; it only forwards them to its superclass,
 * whose accessors the adapter reads.
 */
final class AutoValue_QuestionSubmitBody extends $AutoValue_QuestionSubmitBody {

    AutoValue_QuestionSubmitBody(
            final boolean isAttended,
            final int selectedConfidenceLevel,
            final List<Integer> selectedOptions,
            final boolean isMarkedForLater,
            final boolean isSubmit) {
        super(isAttended, selectedConfidenceLevel, selectedOptions, isMarkedForLater, isSubmit);
    }

    /**
     * Writes keys in a fixed order and reads them in any order, so JSON field order does not
     * matter on input.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<QuestionSubmitBody> {
        /**
         * Adapters are fetched lazily; volatile makes a stored adapter visible to other threads,
         * though two threads meeting a null field may both do the lookup.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<List<Integer>> listIntegerAdapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, QuestionSubmitBody object) throws IOException {
            // A null body becomes a JSON null rather than an empty object, and read turns it back
            // into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("isAttended");
            // The field is copied into a local so it is read once, and the Gson lookup happens
            // only while it is still null.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isAttended());
            jsonWriter.name("selectedConfidenceLevel");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, object.selectedConfidenceLevel());
            jsonWriter.name("selectedOptions");
            // A null list is still written under its key as an explicit null, so the key is never
            // dropped from the output.
            if (object.selectedOptions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Integer>> listIntegerAdapter = this.listIntegerAdapter;
                if (listIntegerAdapter == null) {
                    listIntegerAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                    this.listIntegerAdapter = listIntegerAdapter;
                }
                listIntegerAdapter.write(jsonWriter, object.selectedOptions());
            }
            jsonWriter.name("isMarkedForLater");
            // The same cached Boolean adapter serves all three boolean keys, so only the first of
            // them can trigger a lookup.
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isMarkedForLater());
            jsonWriter.name("isSubmit");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isSubmit());
            jsonWriter.endObject();
        }

        @Override
        public QuestionSubmitBody read(JsonReader jsonReader) throws IOException {
            // The JSON literal null yields a null body, which matches how write handles a null
            // object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults used when a key is absent or null, for example {"isSubmit":true} reads as
            // attended false, confidence 0, options null, marked false, submit true.
            boolean isAttended = false;
            int selectedConfidenceLevel = 0;
            List<Integer> selectedOptions = null;
            boolean isMarkedForLater = false;
            boolean isSubmit = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // The null check comes before the switch, so a JSON null for any key is consumed
                // and the default stays, even for the primitive fields.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "isAttended": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            isAttended = booleanAdapter.read(jsonReader);
                            break;
                        }
                        case "selectedConfidenceLevel": {
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                intAdapter = gson.getAdapter(Integer.class);
                                this.intAdapter = intAdapter;
                            }
                            selectedConfidenceLevel = intAdapter.read(jsonReader);
                            break;
                        }
                        case "selectedOptions": {
                            TypeAdapter<List<Integer>> listIntegerAdapter = this.listIntegerAdapter;
                            if (listIntegerAdapter == null) {
                                listIntegerAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                                this.listIntegerAdapter = listIntegerAdapter;
                            }
                            selectedOptions = listIntegerAdapter.read(jsonReader);
                            break;
                        }
                        case "isMarkedForLater": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            isMarkedForLater = booleanAdapter.read(jsonReader);
                            break;
                        }
                        case "isSubmit": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            isSubmit = booleanAdapter.read(jsonReader);
                            break;
                        }
                        // Unknown keys are skipped whole, nested objects included; a repeated
                        // known key overwrites the earlier value, so the last one wins.
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            jsonReader.endObject();
            // For {"selectedConfidenceLevel":3,"selectedOptions":[2,4],"extra":1} this builds
            // attended false, confidence 3, options [2, 4], marked false, submit false.
            return new AutoValue_QuestionSubmitBody(
                    isAttended,
                    selectedConfidenceLevel,
                    selectedOptions,
                    isMarkedForLater,
                    isSubmit);
        }
    }
}
