/*
 * Serializes a lifeline request body, a single integer lifelineId, to and from JSON through Gson.
 * The adapter writes a one-key object and reads one back into a new instance. It fetches the
 * Integer adapter from the given Gson once and caches it for both directions.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_LifelineBody extends $AutoValue_LifelineBody {

    AutoValue_LifelineBody(
            final int lifelineId) {
        super(lifelineId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LifelineBody> {
        private final com.google.gson.Gson gson;
        /**
         * Lazily cached. volatile makes a stored reference visible across threads, and concurrent
         * first calls only repeat the lookup.
         */
        private volatile com.google.gson.TypeAdapter<Integer> intAdapter;

        public GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, LifelineBody object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("lifelineId");
            com.google.gson.TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            // The int is boxed for the Integer adapter, so a lifelineId of 7 is written as
            // {"lifelineId":7}.
            intAdapter.write(jsonWriter, object.lifelineId());
            jsonWriter.endObject();
        }

        @Override
        public LifelineBody read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays 0 if the key is missing or null, so {} and {"lifelineId":null} both give
            // lifelineId 0.
            int lifelineId = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming the null here stops a null Integer from being unboxed into the int.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "lifelineId": {
                        com.google.gson.TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        lifelineId = intAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LifelineBody(lifelineId);
        }
    }
}
