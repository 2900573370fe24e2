/*
 * Concrete CountryLeaderboardEntry plus a Gson TypeAdapter that converts it to and from a JSON
 * object. write emits the six keys in a fixed order. read accepts the keys in any order, fills
 * locals that start at defaults, and calls the constructor once the object ends. Delegate adapters
 * for Integer, String and Float are fetched from the Gson instance on first use and cached in
 * volatile fields shared by both directions.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CountryLeaderboardEntry extends $AutoValue_CountryLeaderboardEntry {

  AutoValue_CountryLeaderboardEntry(
      int aggregateScore,
      String name,
      Integer rank,
      int noOfUsers,
      int id,
      float averageScore) {
    super(aggregateScore, name, rank, noOfUsers, id, averageScore);
  }

  /**
   * One adapter instance may serve many threads. Because the caches are volatile, a race at worst
   * fetches the same kind of delegate twice.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CountryLeaderboardEntry> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Fetched the same way as intAdapter, through Integer.class, but kept separately for the
     * nullable rank field.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Float> floatAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CountryLeaderboardEntry object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("aggregateScore");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.aggregateScore());
      jsonWriter.name("name");
      // The null branch writes a JSON null instead of passing null to the String adapter.
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("rank");
      // A null rank goes to jsonWriter.nullValue() instead of the Integer adapter. Whether the key
      // then appears in the output depends on the writer's null setting.
      if (object.rank() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.rank());
      }
      jsonWriter.name("noOfUsers");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.noOfUsers());
      jsonWriter.name("id");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("averageScore");
      TypeAdapter<Float> floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        floatAdapter = gson.getAdapter(Float.class);
        this.floatAdapter = floatAdapter;
      }
      // Written through Gson's Float adapter, which may reject NaN or infinity depending on how
      // Gson is configured.
      floatAdapter.write(jsonWriter, object.averageScore());
      jsonWriter.endObject();
    }

    @Override
    public CountryLeaderboardEntry read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object yields a null entry rather than an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults apply to any key missing from the JSON: 0 for the ints, 0.0f for
      // averageScore and null for rank. name stays null, which makes the constructor throw
      // NullPointerException.
      int aggregateScore = 0;
      String name = null;
      Integer rank = null;
      int noOfUsers = 0;
      int id = 0;
      float averageScore = 0.0f;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so the field keeps its default. For
        // example, {"rank": null} leaves rank null and {"id": null} leaves id at 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "aggregateScore": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // Unboxes the adapter result into an int; the NULL check above keeps this from
            // unboxing null.
            aggregateScore = intAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "rank": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            rank = integerAdapter.read(jsonReader);
            break;
          }
          case "noOfUsers": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            noOfUsers = intAdapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            id = intAdapter.read(jsonReader);
            break;
          }
          case "averageScore": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            averageScore = floatAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra fields do not make parsing fail.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key repeats, the last value read wins, because each case simply overwrites its local.
      return new AutoValue_CountryLeaderboardEntry(aggregateScore, name, rank, noOfUsers, id, averageScore);
    }
  }
}
