/*
 * Maps a quiz clue between JSON and its value object with Gson. The nested adapter writes six keys
 * in a fixed order (isSelected, isDummy, sequence, imageUrl, id, content) and reads them back in
 * any order into locals that start at defaults. Element adapters come from the Gson instance given
 * at construction. Each is fetched only when a field first needs it and is then cached in a field
 * that write and read share.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_CluesItem extends $AutoValue_CluesItem {

    AutoValue_CluesItem(
            final boolean isSelected,
            final boolean isDummy,
            final int sequence,
            final String imageUrl,
            final Integer id,
            final String content) {
        super(isSelected, isDummy, sequence, imageUrl, id, content);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CluesItem> {
        private final com.google.gson.Gson gson;
        /**
         * Shared by isSelected and isDummy. It is volatile so a cached reference becomes visible
         * to other threads, and a race on first use only repeats a lookup.
         */
        private volatile com.google.gson.TypeAdapter<Boolean> booleanAdapter;
        /**
         * Used for the primitive sequence, which is always written and reads as 0 when absent.
         */
        private volatile com.google.gson.TypeAdapter<Integer> intAdapter;
        private volatile com.google.gson.TypeAdapter<String> stringAdapter;
        /**
         * Also an Integer adapter, but for the boxed id. The id may be null, and a null is written
         * as a JSON null without reaching this adapter.
         */
        private volatile com.google.gson.TypeAdapter<Integer> integerAdapter;

        public GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, CluesItem object) throws IOException {
            // A null clue becomes a JSON null, not an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("isSelected");
            com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isSelected());
            jsonWriter.name("isDummy");
            // The field already holds the adapter stored just above, so isDummy reuses it without
            // a second lookup.
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isDummy());
            jsonWriter.name("sequence");
            com.google.gson.TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, object.sequence());
            jsonWriter.name("imageUrl");
            // The key is always emitted. A null imageUrl is written directly as a JSON null and
            // never reaches the String adapter.
            if (object.imageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.imageUrl());
            }
            jsonWriter.name("id");
            // Same pattern for the boxed id: null is written as a JSON null, and a value goes
            // through the Integer adapter.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("content");
            if (object.content() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.content());
            }
            jsonWriter.endObject();
        }

        @Override
        public CluesItem read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object yields a null clue, not an instance with
            // defaults.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for keys that are missing or null are false, false, 0 and null. For
            // example, {"sequence":3} gives an unselected, non-dummy clue with sequence 3 and no
            // image, id or content.
            boolean isSelected = false;
            boolean isDummy = false;
            int sequence = 0;
            String imageUrl = null;
            Integer id = null;
            String content = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped, so the primitives keep their defaults
                // instead of failing to unbox a null.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, its last value wins, because each case simply overwrites
                // the local.
                switch (_name) {
                    case "isSelected": {
                        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        isSelected = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    case "isDummy": {
                        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        isDummy = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    case "sequence": {
                        com.google.gson.TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        // The Integer read here is unboxed into the int. A JSON null never reaches
                        // this point because of the null check above.
                        sequence = intAdapter.read(jsonReader);
                        continue;
                    }
                    case "imageUrl": {
                        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        imageUrl = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "id": {
                        com.google.gson.TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        id = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "content": {
                        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        content = stringAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Keys outside the six known names are skipped with their whole value, and
                        // the loop moves on to the next key.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // endObject runs first, so an object that doesn't close properly fails before any clue
            // is built.
            return new AutoValue_CluesItem(isSelected, isDummy, sequence, imageUrl, id, content);
        }
    }
}
