/*
 * Converts InstructionsItem values to and from JSON objects with the keys id, sequance and
 * content, using a Gson TypeAdapter nested in the concrete subclass. write emits the three keys in
 * that fixed order. read accepts them in any order, skips unknown keys and builds a new instance
 * through the package-private constructor. Both directions get their Integer and String adapters
 * from the supplied Gson on first use and keep them in fields for later calls.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_InstructionsItem extends $AutoValue_InstructionsItem {

    /**
     * The three values are passed unchanged to the superclass constructor; in this code it is
     * called only by read below.
     */
    AutoValue_InstructionsItem(
            final int id,
            final int sequance,
            final String content) {
        super(id, sequance, content);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<InstructionsItem> {
        private final Gson gson;
        /**
         * Each field starts null, is filled on first need and is never reset. It is volatile so a
         * stored adapter is visible to other threads; if two threads race, each fetches and stores
         * an adapter.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, InstructionsItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The volatile field is copied to a local before the null test, so the adapter used is
            // the one that was checked or just stored.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, object.id());
            jsonWriter.name("sequance");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, object.sequance());
            jsonWriter.name("content");
            // id and sequance are primitives and always get a value. content may be null, and then
            // it is written as an explicit JSON null instead of going through the String adapter.
            if (object.content() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.content());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public InstructionsItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults remain when a key is absent or its value is JSON null. For example,
            // {"id":3,"extra":[1],"content":null} reads as id 3, sequance 0, content null.
            int id = 0;
            int sequance = 0;
            String content = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and its key ignored, so no null Integer ever reaches
                // the int locals.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        id = intAdapter.read(jsonReader);
                        break;
                    }
                    case "sequance": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        sequance = intAdapter.read(jsonReader);
                        break;
                    }
                    case "content": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        content = stringAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // The whole value of an unknown key is consumed, nested arrays and objects
                        // included, so the reader is left on the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_InstructionsItem(id, sequance, content);
        }
    }
}
