/*
 * Converts ChallengedUser values to and from JSON objects with fourteen fixed keys, using a
 * streaming Gson TypeAdapter nested in an abstract base that only forwards its constructor
 * arguments upward. Writing emits every key in a fixed order, with JSON null for absent strings.
 * Reading accepts keys in any order, ignores unknown keys and JSON nulls, and builds the concrete
 * AutoValue_ChallengedUser. String and int fields share two delegates held on the adapter
 * instance; each is fetched from Gson on first need and then reused for later calls.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ChallengedUser extends $$AutoValue_ChallengedUser {

  /**
   * The parameter order here must match the super call and the call in read. Seven strings and
   * seven ints are passed by position, so swapping two values of the same type still compiles
   * without any error.
   */
  $AutoValue_ChallengedUser(
      String firstName,
      String lastName,
      int betCategoryId,
      int regionId,
      String imageUrl,
      int id,
      String designation,
      String countryName,
      String department,
      int score,
      int timeBonus,
      int challengeBonus,
      int countryId,
      String email) {
    super(firstName, lastName, betCategoryId, regionId, imageUrl, id, designation, countryName, department, score, timeBonus, challengeBonus, countryId, email);
  }

  /**
   * Built around one Gson instance and keeps no per-call state, so one instance can be reused for
   * any number of reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ChallengedUser> {

    private final Gson gson;
    /**
     * Cached delegates, null until first needed. Volatile makes a value stored by one thread
     * visible to other threads. If two threads race, each stores an adapter for the same type from
     * the same Gson, so either result serves.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChallengedUser object) throws IOException {
      // A null ChallengedUser is written as JSON null rather than an empty object, which mirrors
      // read returning null for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("firstName");
      // A null string is written as JSON null, so the key is still always present. The delegate is
      // only fetched once a non-null string has to be written.
      if (object.firstName() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the later use see the
        // same reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.firstName());
      }
      jsonWriter.name("lastName");
      if (object.lastName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.lastName());
      }
      jsonWriter.name("betCategoryId");
      // Int values are boxed for the Integer delegate and have no null branch, because a primitive
      // can never be null. A zero is written as 0 and is never left out.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.betCategoryId());
      jsonWriter.name("regionId");
      // Each int key reloads the field before use; after the first fetch this only re-reads the
      // cached reference.
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.regionId());
      jsonWriter.name("imageUrl");
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("id");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("designation");
      if (object.designation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.designation());
      }
      jsonWriter.name("countryName");
      if (object.countryName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.countryName());
      }
      jsonWriter.name("department");
      if (object.department() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.department());
      }
      jsonWriter.name("score");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.score());
      jsonWriter.name("timeBonus");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.timeBonus());
      jsonWriter.name("challengeBonus");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.challengeBonus());
      jsonWriter.name("countryId");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.countryId());
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      // Closes the object opened by beginObject. Keys come out in constructor order, from
      // "firstName" through "email", although read does not depend on that order.
      jsonWriter.endObject();
    }

    @Override
    public ChallengedUser read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed, so the reader moves past it, and null is returned
      // instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for any key that is absent or null: strings stay null and ints stay 0. As a
      // result, a missing score cannot be told apart from a score of 0.
      String _firstName = null;
      String _lastName = null;
      int _betCategoryId = 0;
      int _regionId = 0;
      String _imageUrl = null;
      int _id = 0;
      String _designation = null;
      String _countryName = null;
      String _department = null;
      int _score = 0;
      int _timeBonus = 0;
      int _challengeBonus = 0;
      int _countryId = 0;
      String _email = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped before the switch, so the field keeps its default.
        // For example, {"firstName":"Ann","score":null} yields firstName "Ann", score 0 and every
        // other field at its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and are case-sensitive. If a key appears twice, the later value
        // overwrites the earlier one.
        switch (_name) {
          case "firstName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            _firstName = stringAdapter.read(jsonReader);
            break;
          }
          case "lastName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            _lastName = stringAdapter.read(jsonReader);
            break;
          }
          case "betCategoryId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer from the delegate is unboxed into the int. The null check above keeps a
            // JSON null from ever reaching this unboxing.
            _betCategoryId = intAdapter.read(jsonReader);
            break;
          }
          case "regionId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            _regionId = intAdapter.read(jsonReader);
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
          case "id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            _id = intAdapter.read(jsonReader);
            break;
          }
          case "designation": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            _designation = stringAdapter.read(jsonReader);
            break;
          }
          case "countryName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            _countryName = stringAdapter.read(jsonReader);
            break;
          }
          case "department": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            _department = stringAdapter.read(jsonReader);
            break;
          }
          case "score": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            _score = intAdapter.read(jsonReader);
            break;
          }
          case "timeBonus": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            _timeBonus = intAdapter.read(jsonReader);
            break;
          }
          case "challengeBonus": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            _challengeBonus = intAdapter.read(jsonReader);
            break;
          }
          case "countryId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            _countryId = intAdapter.read(jsonReader);
            break;
          }
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            _email = stringAdapter.read(jsonReader);
            break;
          }
          // For an unknown key, the whole value is skipped, including nested objects or arrays, so
          // extra fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs every member to have been consumed, and the loop ensures this by reading
      // or skipping each value.
      jsonReader.endObject();
      // Arguments go in the same order as the constructor declares them.
      return new AutoValue_ChallengedUser(
          _firstName,
          _lastName,
          _betCategoryId,
          _regionId,
          _imageUrl,
          _id,
          _designation,
          _countryName,
          _department,
          _score,
          _timeBonus,
          _challengeBonus,
          _countryId,
          _email);
    }
  }

}
