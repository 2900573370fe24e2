/*
 * Writes Topic values as JSON objects with "name" and "id" and reads them back, through the nested
 * GsonTypeAdapter built from a Gson instance. Both directions fetch Gson's String and Integer
 * adapters once and keep them in fields for reuse. read collects the two values and passes them to
 * the constructor, which forwards them to its superclass.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Topic extends $AutoValue_Topic {

  AutoValue_Topic(
      final String name,
      final int id) {
    super(name, id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Topic> {

    private final Gson gson;
    /**
     * Filled on the first write or read that meets a non-null name; volatile so that other threads
     * see the stored adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Topic object) throws IOException {
      // A null Topic becomes JSON null, and read returns null for it.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // A null name is written as "name": null rather than left out, so both keys always appear.
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> nameAdapter = stringAdapter;
        if (nameAdapter == null) {
          nameAdapter = gson.getAdapter(String.class);
          stringAdapter = nameAdapter;
        }
        nameAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("id");
      TypeAdapter<Integer> idAdapter = intAdapter;
      if (idAdapter == null) {
        idAdapter = gson.getAdapter(Integer.class);
        intAdapter = idAdapter;
      }
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }

    @Override
    public Topic read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // An empty object {} yields a Topic with a null name and id 0. An explicit null for either
      // key gives the same defaults, because such values are consumed and skipped below.
      String name = null;
      int id = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<String> nameAdapter = stringAdapter;
            if (nameAdapter == null) {
              nameAdapter = gson.getAdapter(String.class);
              stringAdapter = nameAdapter;
            }
            name = nameAdapter.read(jsonReader);
            continue;
          }
          case "id": {
            TypeAdapter<Integer> idAdapter = intAdapter;
            if (idAdapter == null) {
              idAdapter = gson.getAdapter(Integer.class);
              intAdapter = idAdapter;
            }
            id = idAdapter.read(jsonReader);
            continue;
          }
          // Unrecognized keys are skipped whole, and a key seen twice keeps its last value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Topic(name, id);
    }
  }
}
