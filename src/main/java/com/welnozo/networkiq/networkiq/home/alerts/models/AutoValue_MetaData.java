package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class produced by the Gson adapter; every field is nullable and passed straight
 * to the superclass.
 */
final class AutoValue_MetaData extends $AutoValue_MetaData {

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

    /**
     * Reads and writes MetaData as a JSON object of eight keys; the key strings must match the
     * serialized names in MetaData.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<MetaData> {
        private final Gson gson;
        /**
         * One cached Integer adapter and one cached String adapter serve all fields; volatile
         * makes the lazy caching visible across threads, and a race just repeats the lookup.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, MetaData object) throws IOException {
            // A null MetaData is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Every key is always emitted, with an explicit JSON null when the value is null, so
            // the written object always has all eight keys.
            jsonWriter.name("badgeId");
            if (object.badgeId() == null) {
                jsonWriter.nullValue();
            } else {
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
                // Same shared Integer slot as badgeId; the numbered locals only avoid name clashes
                // between blocks.
                TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
                if (integerAdapter1 == null) {
                    integerAdapter1 = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter1;
                }
                integerAdapter1.write(jsonWriter, object.quizId());
            }
            jsonWriter.name("quizName");
            if (object.quizName() == null) {
                jsonWriter.nullValue();
            } else {
                // Same shared String slot as badgeName.
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.quizName());
            }
            jsonWriter.name("levelId");
            if (object.levelId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                if (integerAdapter2 == null) {
                    integerAdapter2 = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter2;
                }
                integerAdapter2.write(jsonWriter, object.levelId());
            }
            jsonWriter.name("levelName");
            if (object.levelName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.levelName());
            }
            jsonWriter.name("imageUrl");
            if (object.imageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.imageUrl());
            }
            jsonWriter.name("htmlBody");
            if (object.htmlBody() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                // htmlBody is written as an ordinary JSON string; the JSON writer escapes its
                // markup like any other text.
                stringAdapter4.write(jsonWriter, object.htmlBody());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public MetaData read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Fields start as null so keys absent from the input stay null, matching the boxed
            // Integer types used for ids.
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
                // An explicit JSON null is consumed and skipped, giving the same result as an
                // absent key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "badgeId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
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
                        TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
                        if (integerAdapter1 == null) {
                            integerAdapter1 = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter1;
                        }
                        quizId = integerAdapter1.read(jsonReader);
                        break;
                    }
                    case "quizName": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        quizName = stringAdapter1.read(jsonReader);
                        break;
                    }
                    case "levelId": {
                        TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                        if (integerAdapter2 == null) {
                            integerAdapter2 = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter2;
                        }
                        levelId = integerAdapter2.read(jsonReader);
                        break;
                    }
                    case "levelName": {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        levelName = stringAdapter2.read(jsonReader);
                        break;
                    }
                    case "imageUrl": {
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        imageUrl = stringAdapter3.read(jsonReader);
                        break;
                    }
                    case "htmlBody": {
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            stringAdapter4 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter4;
                        }
                        htmlBody = stringAdapter4.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unrecognized keys are skipped whole, including nested objects or arrays,
                        // so new server fields are tolerated.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Argument order must match the constructor, which forwards in the same order to the
            // superclass.
            return new AutoValue_MetaData(badgeId, badgeName, quizId, quizName, levelId,
                    levelName, imageUrl, htmlBody);
        }
    }
}
