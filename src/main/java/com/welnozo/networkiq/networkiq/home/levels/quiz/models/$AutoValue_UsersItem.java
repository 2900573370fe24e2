/*
 * Converts UsersItem objects, each with twelve fields, to and from JSON through a Gson
 * TypeAdapter; the abstract class only passes its twelve constructor values to its superclass in
 * the same order. write emits every key in a fixed order and sends nulls as JSON null. read
 * accepts keys in any order, drops unknown ones and builds an AutoValue_UsersItem. The int fields
 * (score, regionId, id, countryId) and the nullable Integer fields (betCategoryId, rank, radius)
 * go through two separately cached Integer adapters, and the five String fields share one adapter.
 * All three adapters are fetched lazily from Gson and cached in volatile fields used in both
 * directions.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_UsersItem extends $$AutoValue_UsersItem {

  /**
   * Parameters are forwarded unchanged; the Integer and String parameters may be null here, since
   * read passes null for keys that are absent.
   */
  $AutoValue_UsersItem(
      final String firstName,
      final String lastName,
      final int score,
      final Integer betCategoryId,
      final String regionName,
      final int regionId,
      final String imageUrl,
      final Integer rank,
      final int id,
      final String countryName,
      final Integer radius,
      final int countryId) {
    super(firstName, lastName, score, betCategoryId, regionName, regionId, imageUrl, rank, id, countryName, radius, countryId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UsersItem> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Serves the four int fields; it only ever sees non-null tokens, because read skips JSON nulls
     * before reaching the switch.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * Serves the three nullable Integer fields; it and intAdapter both come from
     * gson.getAdapter(Integer.class), but each is cached on its own.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UsersItem object) throws IOException {
      // A null item is written as a bare JSON null, with no braces.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("firstName");
      // This local is shared by all five String fields in write, so once one of them triggers the
      // lookup, the later ones reuse it.
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      // A null string is written as JSON null, so the firstName key always appears; an unset name
      // produces {"firstName":null, ...}.
      if (object.firstName() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.firstName());
      }
      jsonWriter.name("lastName");
      if (object.lastName() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.lastName());
      }
      jsonWriter.name("score");
      // The int fields need no null check: score is boxed to Integer and always written as a
      // number, 0 included.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.score());
      jsonWriter.name("betCategoryId");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      // Unlike the int fields, the nullable Integer fields write JSON null when unset, so a rank
      // of null and a rank of 0 stay distinguishable in the output.
      if (object.betCategoryId() == null) {
        jsonWriter.nullValue();
      } else {
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.betCategoryId());
      }
      jsonWriter.name("regionName");
      if (object.regionName() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.regionName());
      }
      jsonWriter.name("regionId");
      // The lazy check is repeated before each int field; once score has filled the local, it
      // passes straight through.
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.regionId());
      jsonWriter.name("imageUrl");
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("rank");
      if (object.rank() == null) {
        jsonWriter.nullValue();
      } else {
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.rank());
      }
      jsonWriter.name("id");
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("countryName");
      if (object.countryName() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.countryName());
      }
      jsonWriter.name("radius");
      if (object.radius() == null) {
        jsonWriter.nullValue();
      } else {
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.radius());
      }
      jsonWriter.name("countryId");
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.countryId());
      jsonWriter.endObject();
    }

    @Override
    public UsersItem read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as a null UsersItem instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at the value used when its key is absent or JSON null: null for Strings
      // and Integers, 0 for ints; so {"id":7} reads as id 7, score 0, rank null.
      String firstName = null;
      String lastName = null;
      int score = 0;
      Integer betCategoryId = null;
      String regionName = null;
      int regionId = 0;
      String imageUrl = null;
      Integer rank = null;
      int id = 0;
      String countryName = null;
      Integer radius = null;
      int countryId = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped here, before the switch, so no adapter ever sees a
        // null token and the int locals never unbox a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
        // {"score":1,"score":2} reads as score 2.
        switch (_name) {
          case "firstName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            firstName = stringAdapter.read(jsonReader);
            break;
          }
          case "lastName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            lastName = stringAdapter.read(jsonReader);
            break;
          }
          case "score": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // The Integer the adapter returns is unboxed into the int local; this is safe because
            // nulls were already filtered out above.
            score = intAdapter.read(jsonReader);
            break;
          }
          case "betCategoryId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // betCategoryId stays null when absent, unlike score, because its local is an Integer
            // rather than an int.
            betCategoryId = integerAdapter.read(jsonReader);
            break;
          }
          case "regionName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            regionName = stringAdapter.read(jsonReader);
            break;
          }
          case "regionId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            regionId = intAdapter.read(jsonReader);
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
          case "rank": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            rank = integerAdapter.read(jsonReader);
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
          case "countryName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            countryName = stringAdapter.read(jsonReader);
            break;
          }
          case "radius": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            radius = integerAdapter.read(jsonReader);
            break;
          }
          case "countryId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            countryId = intAdapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value of an unrecognised key, nested objects and arrays
          // included, so the loop lands on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject expects the closing brace, which is where the reader stands once hasNext()
      // returns false.
      jsonReader.endObject();
      // The arguments must follow the constructor's parameter order; score, regionId, id and
      // countryId are all int, so a swap would compile and silently mix values.
      return new AutoValue_UsersItem(
        firstName,
        lastName,
        score,
        betCategoryId,
        regionName,
        regionId,
        imageUrl,
        rank,
        id,
        countryName,
        radius,
        countryId);
    }
  }

}
