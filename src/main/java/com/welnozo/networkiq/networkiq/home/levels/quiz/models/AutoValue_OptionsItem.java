/*
 * Converts answer options to and from JSON for Gson. GsonTypeAdapter writes an OptionsItem as a
 * JSON object with nine fixed keys and reads such an object back into a new AutoValue_OptionsItem.
 * Reading collects each key into a local that starts at a default, accepts keys in any order, and
 * calls the constructor once at the end. Values go through Boolean, String and Integer adapters
 * that are fetched from the Gson instance on first use. Those adapters are kept in fields shared
 * by write and read.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OptionsItem extends $AutoValue_OptionsItem {

    /**
     * GsonTypeAdapter.read calls this with the values it parsed. The argument order must match the
     * superclass constructor, and the compiler cannot catch a swap between two of the same-typed
     * booleans or ints.
     */
    AutoValue_OptionsItem(
            final boolean hasAnswer,
            final boolean hasReachText,
            final String imageUrl,
            final boolean isSelected,
            final int id,
            final int typeId,
            final String type,
            final String content,
            final boolean isCorrect) {
        super(hasAnswer, hasReachText, imageUrl, isSelected, id, typeId, type, content, isCorrect);
    }

    /**
     * Adapter bound to one Gson instance. Apart from its cached adapters it keeps no state, so one
     * instance can serve many calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<OptionsItem> {

        private final Gson gson;
        /**
         * These fields are null until first needed and then reused. volatile makes a stored
         * adapter visible to other threads. If two threads race, both call gson.getAdapter and the
         * later store wins, which costs only a duplicate lookup.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, OptionsItem object) throws IOException {
            // A null item becomes JSON null rather than an empty object, which matches read
            // returning null for a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All nine keys are written in a fixed order on every call. The boolean and int
            // properties are primitives, so they always produce a value.
            jsonWriter.beginObject();
            jsonWriter.name("hasAnswer");
            // The field is copied to a local so the null check and the write use the same adapter,
            // even if another thread stores into the field in between.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.hasAnswer());
            jsonWriter.name("hasReachText");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.hasReachText());
            jsonWriter.name("imageUrl");
            // Null strings go through jsonWriter.nullValue(). Whether the key then appears in the
            // output depends on the writer's serializeNulls setting.
            if (object.imageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.imageUrl());
            }
            jsonWriter.name("isSelected");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.isSelected());
            jsonWriter.name("id");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.id());
            jsonWriter.name("typeId");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.typeId());
            jsonWriter.name("type");
            if (object.type() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.type());
            }
            jsonWriter.name("content");
            if (object.content() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.content());
            }
            jsonWriter.name("isCorrect");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.isCorrect());
            jsonWriter.endObject();
        }

        @Override
        public OptionsItem read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null OptionsItem. nextNull consumes that token so the reader
            // stays correctly positioned for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // These are the defaults used when a key is missing or null: false for booleans, 0 for
            // ints, null for strings. For example, {"id":4} gives an item with id 4, typeId 0,
            // every flag false and every string null.
            jsonReader.beginObject();
            boolean _hasAnswer = false;
            boolean _hasReachText = false;
            String _imageUrl = null;
            boolean _isSelected = false;
            int _id = 0;
            int _typeId = 0;
            String _type = null;
            String _content = null;
            boolean _isCorrect = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null under any key is consumed and ignored, so that local keeps its
                // default. This also stops null from being unboxed into the int and boolean
                // locals, which would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively. If a key appears twice, the later value
                // overwrites the earlier one.
                switch (_name) {
                    case "hasAnswer": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        _hasAnswer = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "hasReachText": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        _hasReachText = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "imageUrl": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        _imageUrl = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "isSelected": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        _isSelected = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        // The Integer from Gson's adapter is unboxed here. A value that cannot be
                        // read as an int makes the adapter throw instead of falling back to 0.
                        _id = intAdapter.read(jsonReader);
                        break;
                    }
                    case "typeId": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        _typeId = intAdapter.read(jsonReader);
                        break;
                    }
                    case "type": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        _type = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "content": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        _content = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "isCorrect": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        _isCorrect = booleanAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key is skipped together with its whole value, including nested
                    // objects and arrays, so extra fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject needs the loop to have consumed every member. Each branch, default
            // included, reads exactly one value.
            jsonReader.endObject();
            // The item is built once after the loop, so the order of keys in the JSON does not
            // matter.
            return new AutoValue_OptionsItem(
                    _hasAnswer,
                    _hasReachText,
                    _imageUrl,
                    _isSelected,
                    _id,
                    _typeId,
                    _type,
                    _content,
                    _isCorrect);
        }
    }
}
