/*
 * Maps the user profile attached to an alert to and from a JSON object with twelve keys: seven
 * strings and five ints. write emits every key in a fixed order and writes null for missing
 * strings. read accepts the keys in any order, ignores unknown ones and leaves absent or null keys
 * at null or 0 before constructing the value. Two lazily filled volatile fields cache the String
 * and Integer adapters obtained from the Gson instance, and both methods share them.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ChallengedUserInAlert extends $AutoValue_ChallengedUserInAlert {

  /**
   * The five int parameters are primitives, so an instance cannot hold a missing id or score, and
   * read passes 0 for those instead. Several neighbouring parameters share a type, such as
   * firstName and lastName, so a reordering here would still compile but would silently swap
   * values.
   */
  AutoValue_ChallengedUserInAlert(
      String firstName,
      String lastName,
      int betCategoryId,
      int regionId,
      String imageUrl,
      int id,
      String designation,
      String countryName,
      String department,
      int quizAggregateScore,
      int countryId,
      String email) {
    super(firstName, lastName, betCategoryId, regionId, imageUrl, id, designation, countryName, department, quizAggregateScore, countryId, email);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChallengedUserInAlert> {

    private final Gson gson;
    /**
     * Both caches start null and are filled on first use by either write or read; each holds only
     * the String or Integer adapter from the same gson instance.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    /**
     * The Gson instance is the sole source of the nested adapters, so any custom String or Integer
     * adapter registered on it changes how these fields are written and read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ChallengedUserInAlert object) throws IOException {
      // A null profile is written as a JSON null literal, which read maps back to null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("firstName");
      // Each String field is checked for null first, so the String adapter is never asked to write
      // null; the key is still written ahead of the null value.
      if (object.firstName() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.firstName());
      }
      writer.name("lastName");
      if (object.lastName() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.lastName());
      }
      writer.name("betCategoryId");
      // Every int field reuses the intAdapter local, which reads and fills the same cached field.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      // betCategoryId is a primitive int and is written unconditionally, so a default of 0 appears
      // in the output as 0 rather than being left out.
      intAdapter.write(writer, object.betCategoryId());
      writer.name("regionId");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.regionId());
      writer.name("imageUrl");
      if (object.imageUrl() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.imageUrl());
      }
      // id sits between string keys in the output, but only the write order is fixed; read does
      // not depend on key order.
      writer.name("id");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.id());
      writer.name("designation");
      if (object.designation() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.designation());
      }
      writer.name("countryName");
      if (object.countryName() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.countryName());
      }
      writer.name("department");
      if (object.department() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.department());
      }
      writer.name("quizAggregateScore");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.quizAggregateScore());
      writer.name("countryId");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.countryId());
      writer.name("email");
      // email is the last key written, after which the object is closed.
      if (object.email() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.email());
      }
      writer.endObject();
    }

    @Override
    public ChallengedUserInAlert read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the profile is consumed and null is returned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These starting values are what absent keys produce: the seven strings stay null and the
      // five ints stay 0, so a profile sent without an id reads back with id 0.
      String firstName = null;
      String lastName = null;
      int betCategoryId = 0;
      int regionId = 0;
      String imageUrl = null;
      int id = 0;
      String designation = null;
      String countryName = null;
      String department = null;
      int quizAggregateScore = 0;
      int countryId = 0;
      String email = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped before the switch, so a null score never reaches
        // int unboxing and the earlier or default value is kept. For input {"id":5,"id":null} the
        // result keeps id 5.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are compared exactly and case-sensitively, so a key such as "FirstName" falls to
        // the default case and is discarded.
        switch (_name) {
          case "firstName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            firstName = stringAdapter.read(jsonReader);
            continue;
          }
          case "lastName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            lastName = stringAdapter.read(jsonReader);
            continue;
          }
          case "betCategoryId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            // The boxed Integer from the adapter is unboxed into an int. A number outside the int
            // range makes the read throw.
            betCategoryId = intAdapter.read(jsonReader);
            continue;
          }
          case "regionId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            regionId = intAdapter.read(jsonReader);
            continue;
          }
          case "imageUrl": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            imageUrl = stringAdapter.read(jsonReader);
            continue;
          }
          case "id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            id = intAdapter.read(jsonReader);
            continue;
          }
          case "designation": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            designation = stringAdapter.read(jsonReader);
            continue;
          }
          case "countryName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            countryName = stringAdapter.read(jsonReader);
            continue;
          }
          case "department": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            department = stringAdapter.read(jsonReader);
            continue;
          }
          case "quizAggregateScore": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            // quizAggregateScore is read like the other ints, so a fractional score such as 12.5
            // makes the read throw rather than being rounded.
            quizAggregateScore = intAdapter.read(jsonReader);
            continue;
          }
          case "countryId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            countryId = intAdapter.read(jsonReader);
            continue;
          }
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            email = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue discards the value of an unknown key even when it is a nested object or
            // array, keeping the reader aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      // This consumes the closing brace. All twelve values are then passed positionally, so this
      // argument list must follow the constructor's parameter order.
      jsonReader.endObject();
      return new AutoValue_ChallengedUserInAlert(firstName, lastName, betCategoryId, regionId, imageUrl, id, designation, countryName, department, quizAggregateScore, countryId, email);
    }
  }

}
