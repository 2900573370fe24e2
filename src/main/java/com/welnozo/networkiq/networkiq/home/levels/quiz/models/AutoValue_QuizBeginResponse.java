/*
 * Converts the response to beginning a quiz, an object with one boolean "success", to and from
 * JSON. The nested adapter writes that key through a Boolean adapter fetched lazily from the
 * supplied Gson instance and cached. On reading, unknown keys are skipped, and a missing or null
 * "success" becomes false.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_QuizBeginResponse extends $AutoValue_QuizBeginResponse {

    AutoValue_QuizBeginResponse(
            final boolean success) {
        super(success);
    }

    /**
     * Shares one lazily cached Boolean adapter between write and read.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<QuizBeginResponse> {
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, QuizBeginResponse object) throws IOException {
            // A null response is written as JSON null, and read maps JSON null back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("success");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.success());
            jsonWriter.endObject();
        }

        @Override
        public QuizBeginResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Success defaults to false, so {} and {"success":null} both read as a failed begin.
            boolean success = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed here before the switch, so the boolean is never
                // assigned from a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "success": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            success = booleanAdapter.read(jsonReader);
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            jsonReader.endObject();
            // For {"success":true,"message":"x"} the unknown message is skipped, and the result
            // holds success true.
            return new AutoValue_QuizBeginResponse(success);
        }
    }
}
