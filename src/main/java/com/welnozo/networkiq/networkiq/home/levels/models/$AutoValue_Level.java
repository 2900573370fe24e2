/*
 * Adds a Gson `TypeAdapter` that turns a `Level` into a flat JSON object and back, with one key
 * per accessor. The outer constructor only forwards its 19 arguments to the parent, which does the
 * null checks. `write` always emits all 19 keys in a fixed order and writes JSON null for null
 * references. `read` accepts the keys in any order, drops unknown keys and explicit nulls, and
 * leaves absent values at 0, false or null. It builds the object only after the closing brace.
 * Both directions share four lazily fetched per-type adapters, cached in volatile fields on the
 * adapter instance.
 */
package com.welnozo.networkiq.networkiq.home.levels.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Level extends $$AutoValue_Level {

  /**
   * Adds no checks of its own; a null required string passes straight to the parent constructor,
   * which throws there.
   */
  $AutoValue_Level(
      final int quizzesFinished,
      final String heading,
      final String smallDescription,
      final int phaseId,
      final int phaseIndex,
      final boolean isUnlocked,
      final String description,
      final int levelIndex,
      final boolean isCurrent,
      final Long unlockTimestamp,
      final int totalQuizzes,
      final Long expireTimestamp,
      final String imageUrl,
      final String primaryImageUrl,
      final String secondaryImageUrl,
      final String name,
      final int id,
      final boolean isExpired,
      final String phaseName) {
    super(
    quizzesFinished,
    heading,
    smallDescription,
    phaseId,
    phaseIndex,
    isUnlocked,
    description,
    levelIndex,
    isCurrent,
    unlockTimestamp,
    totalQuizzes,
    expireTimestamp,
    imageUrl,
    primaryImageUrl,
    secondaryImageUrl,
    name,
    id,
    isExpired,
    phaseName);
  }
  
  /**
   * Per-`Gson` converter for `Level`. The four cached element adapters start null and are fetched
   * from `gson` on first need by either `write` or `read`, then reused. Because the fields are
   * volatile and not locked, two threads may both fetch on first use. Each then stores the adapter
   * it got for the same type from the same `Gson`, so either one kept works.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Level> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Long> longAdapter;

    /**
     * Only stores the `Gson`; no adapter lookup happens until the first `write` or `read` call.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Level object) throws IOException {
      // A null `Level` becomes a JSON null token instead of an empty object, and `read` maps that
      // token back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("quizzesFinished");
      // The volatile field is read once into a local, fetched and published if still null, and
      // then used from the local. The same steps repeat before every field so that each key is
      // correct even when it is the first to need a given type.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      // The primitive `int` is boxed to `Integer` for the adapter; ints have no null branch
      // because the value always exists.
      intAdapter.write(jsonWriter, object.quizzesFinished());
      jsonWriter.name("heading");
      // Objects built through the parent constructor never have a null heading, but `object` can
      // be any `Level` implementation, so the null branch keeps the output well formed either way.
      if (object.heading() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.heading());
      }
      jsonWriter.name("smallDescription");
      if (object.smallDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.smallDescription());
      }
      jsonWriter.name("phaseId");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.phaseId());
      jsonWriter.name("phaseIndex");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.phaseIndex());
      // Booleans go through the `Boolean` adapter and are written as JSON true or false.
      jsonWriter.name("isUnlocked");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.isUnlocked());
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("levelIndex");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.levelIndex());
      jsonWriter.name("isCurrent");
      booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.isCurrent());
      jsonWriter.name("unlockTimestamp");
      // When no unlock time is set, the key is still written with a null value, so the output
      // always carries all 19 keys. For example, a level with no timestamps produces
      // `"unlockTimestamp":null` and `"expireTimestamp":null`.
      if (object.unlockTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          longAdapter = this.gson.getAdapter(Long.class);
          this.longAdapter = longAdapter;
        }
        longAdapter.write(jsonWriter, object.unlockTimestamp());
      }
      jsonWriter.name("totalQuizzes");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.totalQuizzes());
      jsonWriter.name("expireTimestamp");
      if (object.expireTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          longAdapter = this.gson.getAdapter(Long.class);
          this.longAdapter = longAdapter;
        }
        longAdapter.write(jsonWriter, object.expireTimestamp());
      }
      // The three image URLs are optional and follow the same null-or-string pattern as the other
      // reference fields.
      jsonWriter.name("imageUrl");
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("primaryImageUrl");
      if (object.primaryImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.primaryImageUrl());
      }
      jsonWriter.name("secondaryImageUrl");
      if (object.secondaryImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.secondaryImageUrl());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("id");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("isExpired");
      booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.isExpired());
      // The last key written; key order here follows field declaration order and has no effect on
      // `read`, which takes keys in any order.
      jsonWriter.name("phaseName");
      if (object.phaseName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.phaseName());
      }
      jsonWriter.endObject();
    }

    @Override
    public Level read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as a null `Level`, mirroring `write`.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Start values used when a key is absent or null: 0 for ints, false for booleans, null for
      // strings and timestamps. A level with no "totalQuizzes" key therefore reads as 0 quizzes,
      // not as an error.
      int quizzesFinished = 0;
      String heading = null;
      String smallDescription = null;
      int phaseId = 0;
      int phaseIndex = 0;
      boolean isUnlocked = false;
      String description = null;
      int levelIndex = 0;
      boolean isCurrent = false;
      Long unlockTimestamp = null;
      int totalQuizzes = 0;
      Long expireTimestamp = null;
      String imageUrl = null;
      String primaryImageUrl = null;
      String secondaryImageUrl = null;
      String name = null;
      int id = 0;
      boolean isExpired = false;
      String phaseName = null;
      while (jsonReader.hasNext()) {
        // Each key is read before its value. A key that appears twice is handled twice, and the
        // later value overwrites the earlier one.
        final String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so the field keeps its start value. This
        // avoids unboxing a null `Integer` or `Boolean` below, but a null required string still
        // reaches the constructor as null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "quizzesFinished": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // The value unboxes from `Integer`; the null case was already skipped. Gson's
            // `Integer` adapter throws `JsonSyntaxException` for values it cannot read as an int,
            // such as 2.5, which aborts the whole read.
            quizzesFinished = intAdapter.read(jsonReader);
            break;
          }
          case "heading": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // Required on construction: if "heading" is absent or null in the JSON, the
            // constructor chain receives null here and the `$$AutoValue_Level` check throws
            // `NullPointerException`.
            heading = stringAdapter.read(jsonReader);
            break;
          }
          case "smallDescription": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            smallDescription = stringAdapter.read(jsonReader);
            break;
          }
          case "phaseId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            phaseId = intAdapter.read(jsonReader);
            break;
          }
          case "phaseIndex": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            phaseIndex = intAdapter.read(jsonReader);
            break;
          }
          case "isUnlocked": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            // Boolean fields accept only JSON booleans through Gson's adapter; any other token
            // makes it throw.
            isUnlocked = booleanAdapter.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            description = stringAdapter.read(jsonReader);
            break;
          }
          case "levelIndex": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            levelIndex = intAdapter.read(jsonReader);
            break;
          }
          case "isCurrent": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            isCurrent = booleanAdapter.read(jsonReader);
            break;
          }
          case "unlockTimestamp": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = this.gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            // Left null when the key is missing, so an absent timestamp is kept apart from 0 and
            // survives a write/read round trip as null.
            unlockTimestamp = longAdapter.read(jsonReader);
            break;
          }
          case "totalQuizzes": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            totalQuizzes = intAdapter.read(jsonReader);
            break;
          }
          case "expireTimestamp": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = this.gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            // Read with the same cached `Long` adapter as the unlock time; each field's value is
            // independent of the other.
            expireTimestamp = longAdapter.read(jsonReader);
            break;
          }
          case "imageUrl": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            imageUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "primaryImageUrl": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            primaryImageUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "secondaryImageUrl": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            secondaryImageUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // The name is required like heading: if it is absent, the result is a
            // `NullPointerException` at construction, not a partly filled level.
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // A missing "id" quietly becomes 0 rather than failing, so 0 cannot tell an absent id
            // from a real one.
            id = intAdapter.read(jsonReader);
            break;
          }
          case "isExpired": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            isExpired = booleanAdapter.read(jsonReader);
            break;
          }
          case "phaseName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // The phase name is the last required string; if it is missing, construction throws
            // "Null phaseName".
            phaseName = stringAdapter.read(jsonReader);
            break;
          }
          // Keys not listed above are skipped along with their whole value, including nested
          // objects or arrays, so extra server fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace before construction, so a truncated object fails with an
      // `IOException` from the reader rather than yielding a level.
      jsonReader.endObject();
      // The level is built from the collected locals only after every key is read. Because of
      // that, key order and missing optional keys do not matter, and the constructor's null checks
      // run once here on the final values.
      return new AutoValue_Level(
        quizzesFinished,
        heading,
        smallDescription,
        phaseId,
        phaseIndex,
        isUnlocked,
        description,
        levelIndex,
        isCurrent,
        unlockTimestamp,
        totalQuizzes,
        expireTimestamp,
        imageUrl,
        primaryImageUrl,
        secondaryImageUrl,
        name,
        id,
        isExpired,
        phaseName);
    }
  }

}
