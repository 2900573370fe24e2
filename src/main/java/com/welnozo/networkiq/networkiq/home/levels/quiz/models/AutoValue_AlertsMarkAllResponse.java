/*
 * Converts an alerts mark-all result between JSON and its value object through Gson. The nested
 * adapter writes an object with a single "success" key and reads such an object back into a new
 * instance. The Boolean adapter comes from the Gson instance passed in, is fetched on first use,
 * and is kept in a field that write and read share.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_AlertsMarkAllResponse extends $AutoValue_AlertsMarkAllResponse {

    AutoValue_AlertsMarkAllResponse(
            final boolean success) {
        super(success);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AlertsMarkAllResponse> {
        private final com.google.gson.Gson gson;
        /**
         * Cached lazily and volatile, so a reference stored by one thread is seen by others. If
         * two threads race on the first call, the only cost is a repeated lookup.
         */
        private volatile com.google.gson.TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, AlertsMarkAllResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("success");
            com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.success());
            jsonWriter.endObject();
        }

        @Override
        public AlertsMarkAllResponse read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A missing or null "success" key leaves this false, so {} and {"success":null} both
            // give false.
            boolean success = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed here and not passed to the adapter, because unboxing a
                // null Boolean into the primitive would throw.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "success": {
                        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        success = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped along with their whole value, nested objects
                        // included, so extra fields in the response don't break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AlertsMarkAllResponse(success);
        }
    }
}
