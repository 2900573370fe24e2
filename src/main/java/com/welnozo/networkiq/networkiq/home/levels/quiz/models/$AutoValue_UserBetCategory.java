/*
 * Converts UserBetCategory objects to and from JSON with a hand-written Gson TypeAdapter; the
 * abstract class itself only forwards its two constructor values to its superclass. The adapter
 * writes betCategoryId and betCategoryName as one JSON object and reads them back into an
 * AutoValue_UserBetCategory. The Integer and String adapters are looked up from the Gson instance
 * on first use and cached in volatile fields that write and read share.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_UserBetCategory extends $$AutoValue_UserBetCategory {

  $AutoValue_UserBetCategory(
      final int betCategoryId,
      final String betCategoryName) {
    super(betCategoryId, betCategoryName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserBetCategory> {

    private final Gson gson;
    /**
     * volatile lets an adapter looked up on one thread be seen by others; at worst, a race repeats
     * the lookup.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserBetCategory object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("betCategoryId");
      // The volatile field is read into a local once, and it is written back only when a lookup
      // actually happened.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.betCategoryId());
      jsonWriter.name("betCategoryName");
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      // A null name is written as an explicit JSON null rather than left out, so the
      // betCategoryName key is always present in the output.
      if (object.betCategoryName() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.betCategoryName());
      }
      jsonWriter.endObject();
    }

    @Override
    public UserBetCategory read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stand when a key is absent or JSON null: {"betCategoryName":"x"} yields id
      // 0, and {"betCategoryId":null} is consumed by the null check below and also leaves 0.
      int betCategoryId = 0;
      String betCategoryName = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "betCategoryId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            betCategoryId = intAdapter.read(jsonReader);
            break;
          }
          case "betCategoryName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            betCategoryName = stringAdapter.read(jsonReader);
            break;
          }
          // Keys other than the two known ones have their values consumed and dropped, so the
          // reader stays positioned at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserBetCategory(
        betCategoryId,
        betCategoryName);
    }
  }

}
