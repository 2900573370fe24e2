/*
 * Converts lifeline entries to and from JSON objects with the keys metaData, name, id, used and
 * maxAvailable, and passes the constructor values straight to the parent class. The nested adapter
 * writes the five keys in that fixed order and reads them in any order, building the result
 * through AutoValue_LifelinesItem. The String and Integer adapters are fetched from the shared
 * Gson instance the first time they are needed, then cached in fields that both write and read
 * reuse.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LifelinesItem extends $$AutoValue_LifelinesItem {
  $AutoValue_LifelinesItem(
      String metaData,
      String name,
      int id,
      int used,
      int maxAvailable) {
    super(metaData, name, id, used, maxAvailable);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LifelinesItem> {
    private final Gson gson;
    /**
     * volatile makes an adapter stored by one thread visible to the others; two threads that both
     * reach first use may each call gson.getAdapter, and the later store wins.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, LifelinesItem object) throws IOException {
      // A null item becomes a JSON null rather than an empty object, matching the null check at
      // the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("metaData");
      // A null string is written as an explicit null value under its key instead of being passed
      // to the string adapter.
      if (object.metaData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.metaData());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("id");
      // id, used and maxAvailable share the one cached Integer adapter and its local.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.id());
      jsonWriter.name("used");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.used());
      jsonWriter.name("maxAvailable");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.maxAvailable());
      jsonWriter.endObject();
    }

    @Override
    public LifelinesItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at its default, so a key that is absent or given as JSON null leaves the
      // strings null and the counts 0; e.g. {"id":3} yields id 3, used 0, maxAvailable 0 and both
      // strings null.
      String metaData = null;
      String name = null;
      int id = 0;
      int used = 0;
      int maxAvailable = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch, which also keeps the Integer
        // reads below from unboxing a null into an int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "metaData": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            metaData = stringAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            id = integerAdapter.read(jsonReader);
            break;
          }
          case "used": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            used = integerAdapter.read(jsonReader);
            break;
          }
          case "maxAvailable": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            maxAvailable = integerAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, including any nested object or array, so
          // the reader stays in step for the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key appears twice, the last value read is the one used.
      return new AutoValue_LifelinesItem(
          metaData,
          name,
          id,
          used,
          maxAvailable);
    }
  }

}
