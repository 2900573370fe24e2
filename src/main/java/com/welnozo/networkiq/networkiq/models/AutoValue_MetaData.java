/*
 * MetaData with no properties, and a Gson adapter that maps it to and from an empty JSON object;
 * reading consumes whatever object arrives, so any JSON object yields a fresh instance.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete class that Gson's adapter builds. MetaData has no properties, so every instance equals
 * every other.
 */
final class AutoValue_MetaData extends MetaData {

  AutoValue_MetaData() {
  }

  @Override
  public String toString() {
    return "MetaData{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MetaData counts as equal, including instances of other subclasses.
    if (o instanceof MetaData) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant hash of 1 keeps hashCode consistent with equals, which treats all MetaData
    // instances as equal.
    int h = 1;
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MetaData> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MetaData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Written as an empty JSON object.
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public MetaData read(JsonReader jsonReader) throws IOException {
      // A JSON null still reads as null rather than an empty instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the value is not an object, for example an array.
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        jsonReader.nextName();
        // Every key is skipped: there is nothing to keep.
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new AutoValue_MetaData();
    }
  }

}
