/*
 * Converts MetaData values to and from JSON objects with eight keys: three nullable Integer ids
 * and five nullable strings. The nested Gson TypeAdapter writes every key in a fixed order:
 * badgeId, badgeName, quizId, quizName, levelId, levelName, imageUrl, htmlBody. It reads the keys
 * in any order and ignores unknown ones. All Integer fields share one lazily fetched adapter and
 * all String fields share another, so each Gson lookup normally happens once per adapter instance.
 * read ends by passing the collected values to the package-private constructor.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MetaData extends $AutoValue_MetaData {

    /**
     * All eight values, each possibly null, are forwarded to the superclass constructor in
     * declaration order. Callers must keep that order, because the Integer parameters can be
     * swapped among themselves without a type error, and so can the String parameters.
     */
    AutoValue_MetaData(
            final Integer badgeId,
            final String badgeName,
            final Integer quizId,
            final String quizName,
            final Integer levelId,
            final String levelName,
            final String imageUrl,
            final String htmlBody) {
        super(badgeId, badgeName, quizId, quizName, levelId, levelName, imageUrl, htmlBody);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MetaData> {
        private final Gson gson;
        /**
         * Both fields start null and are set the first time a field of that type is converted.
         * They are volatile so the stored adapter is visible across threads, and because they are
         * never reset a set field stays usable.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, MetaData object) throws IOException {
            // A null MetaData becomes a JSON null, not an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("badgeId");
            // Every field here is boxed and may be null. A null is written as JSON null under its
            // key, so the output names all eight keys unless the writer is set to drop null
            // members.
            if (object.badgeId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read into a local first, so the adapter used is the one
                // just checked or stored.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.badgeId());
            }
            jsonWriter.name("badgeName");
            if (object.badgeName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.badgeName());
            }
            jsonWriter.name("quizId");
            if (object.quizId() == null) {
                jsonWriter.nullValue();
            } else {
                // Same shared Integer slot as badgeId.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.quizId());
            }
            jsonWriter.name("quizName");
            if (object.quizName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.quizName());
            }
            jsonWriter.name("levelId");
            if (object.levelId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.levelId());
            }
            jsonWriter.name("levelName");
            if (object.levelName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.levelName());
            }
            jsonWriter.name("imageUrl");
            if (object.imageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                // Strings are written exactly as held, with only the JSON writer's own escaping
                // applied.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.imageUrl());
            }
            jsonWriter.name("htmlBody");
            if (object.htmlBody() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.htmlBody());
            }
            // This closes the object opened by beginObject above; the two calls must pair, or the
            // writer rejects the output.
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public MetaData read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null MetaData. The token is consumed
            // first so the enclosing reader can continue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All eight locals start null, so an absent key and a key with a JSON null value both
            // produce null. For example, {"quizId":7,"quizName":"Basics"} gives quizId 7, quizName
            // Basics and null for the other six.
            Integer badgeId = null;
            String badgeName = null;
            Integer quizId = null;
            String quizName = null;
            Integer levelId = null;
            String levelName = null;
            String imageUrl = null;
            String htmlBody = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and its key skipped, leaving that local null, so null
                // tokens never reach the Integer or String adapters.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys must match exactly, including case, so "BadgeId" falls to the default
                // branch. If a key repeats, its last value is kept.
                switch (_name) {
                    case "badgeId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // A value the Integer adapter cannot read as an int ends the whole read
                        // with an exception from Gson.
                        badgeId = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "badgeName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        badgeName = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "quizId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        quizId = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "quizName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        quizName = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "levelId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        levelId = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "levelName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        levelName = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "imageUrl": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        imageUrl = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "htmlBody": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        htmlBody = stringAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // The entire value of an unrecognised key is skipped, nested content
                        // included, so the loop resumes at the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The arguments follow the constructor's declaration order, which is also the write
            // order above.
            return new AutoValue_MetaData(badgeId, badgeName, quizId, quizName, levelId,
                    levelName, imageUrl, htmlBody);
        }
    }
}
