/*
 * Gson TypeAdapter for BadgeMetaData, which carries no fields. Writing produces an empty JSON
 * object, or JSON null for a null object. Reading consumes a whole object, throws away every
 * member and returns a fresh empty instance.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BadgeMetaData extends $$AutoValue_BadgeMetaData {

  public static final class GsonTypeAdapter extends TypeAdapter<BadgeMetaData> {

    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BadgeMetaData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // An empty object is written as {}, so nothing in the instance is serialized.
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public BadgeMetaData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed here. Every other member is consumed by skipValue below, so
        // the reader stays correctly positioned.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Input that is JSON null gives a null result, and any other object gives a new instance.
      return new AutoValue_BadgeMetaData(
          );
    }
  }

}
