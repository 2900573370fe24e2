/*
 * Converts Badge values to and from JSON objects with Gson, and defines the concrete Badge that
 * reading produces. GsonTypeAdapter.write emits the nine properties under fixed keys in a fixed
 * order. read accepts those keys in any order, skips unknown keys and builds an AutoValue_Badge
 * through the package-private constructor. Both directions share four adapter fields, each fetched
 * from the supplied Gson on first use and reused after that. A JSON null at the top level reads as
 * a null Badge, and a null Badge is written as a JSON null.
 */
package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete Badge carrying nine values; its constructor only passes every argument on to
 * $AutoValue_Badge, in parameter order.
 */
final class AutoValue_Badge extends $AutoValue_Badge {

  /**
   * Package-private, so code outside this package cannot call it directly; read below is one
   * caller inside the package.
   */
  AutoValue_Badge(
      final int id,
      final Integer badgeTypeId,
      final String badgeType,
      final String name,
      final String details,
      final String heading,
      final String icon,
      final String imageUrl,
      final boolean yetToAchieve) {
    // Argument order must match the superclass constructor exactly. Swapping two of the String
    // arguments, such as name and details, would still compile and would silently exchange their
    // values.
    super(id, badgeTypeId, badgeType, name, details, heading, icon, imageUrl, yetToAchieve);
  }

  /**
   * One instance keeps its cached delegate adapters across calls, so reusing the same instance
   * avoids repeated Gson lookups.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Badge> {
    /**
     * Source of every delegate adapter. A null Gson is not rejected here; it fails with a
     * NullPointerException at the first field lookup.
     */
    private final Gson gson;

    /**
     * intAdapter serves the primitive id, and integerAdapter serves the nullable badgeTypeId. Both
     * end up holding Gson's Integer adapter but are filled separately. Because the fields are
     * volatile, an adapter stored by one thread is visible to others. Two threads can still both
     * look it up before either stores it, and then the later store replaces the earlier one.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Serves the primitive yetToAchieve, which is boxed on write and unboxed on read.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final Badge object) throws IOException {
      // Writes a null literal in place of an object, matching the null check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      // id is an int and is boxed for the adapter, so it is always written as a number, including
      // 0.
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("badgeTypeId");
      // Each nullable property is checked first so that a null goes to nullValue() and never
      // reaches the delegate. Whether the key then appears in the output depends on the writer's
      // serializeNulls setting.
      if (object.badgeTypeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.badgeTypeId());
      }
      jsonWriter.name("badgeType");
      if (object.badgeType() == null) {
        jsonWriter.nullValue();
      } else {
        // The same String field serves all six String properties. Each block re-reads the field,
        // so only the first non-null String triggers a lookup.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.badgeType());
      }
      jsonWriter.name("name");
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
      jsonWriter.name("details");
      if (object.details() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.details());
      }
      jsonWriter.name("heading");
      if (object.heading() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.heading());
      }
      jsonWriter.name("icon");
      if (object.icon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.icon());
      }
      jsonWriter.name("imageUrl");
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.imageUrl());
      }
      // yetToAchieve is primitive, so there is no null branch, and it is always written as true or
      // false.
      jsonWriter.name("yetToAchieve");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.yetToAchieve());
      // Key order in the output is fixed by the sequence above, for example
      // {"id":7,"badgeTypeId":2,...,"yetToAchieve":false}.
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Badge read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the results for keys missing from the input: reading {} gives id 0, yetToAchieve
      // false and null for every other property.
      int id = 0;
      Integer badgeTypeId = null;
      String badgeType = null;
      String name = null;
      String details = null;
      String heading = null;
      String icon = null;
      String imageUrl = null;
      boolean yetToAchieve = false;
      // Visits keys in the order the JSON gives them. A repeated key overwrites the earlier value,
      // so {"id":1,"id":2} reads id as 2.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Null values are consumed before the switch, so the property keeps its default. This also
        // keeps a JSON null from being unboxed into id or yetToAchieve, which would throw a
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // The Integer adapter requires a whole number within int range. A value such as 1.5 or
            // 3000000000 makes it throw instead of truncating.
            id = intAdapter.read(jsonReader);
            continue;
          }
          case "badgeTypeId":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            badgeTypeId = integerAdapter.read(jsonReader);
            continue;
          }
          case "badgeType":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            badgeType = stringAdapter.read(jsonReader);
            continue;
          }
          case "name":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            continue;
          }
          case "details":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            details = stringAdapter.read(jsonReader);
            continue;
          }
          case "heading":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            heading = stringAdapter.read(jsonReader);
            continue;
          }
          case "icon":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            icon = stringAdapter.read(jsonReader);
            continue;
          }
          case "imageUrl":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            imageUrl = stringAdapter.read(jsonReader);
            continue;
          }
          case "yetToAchieve":
          {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            // Unboxes the Boolean; it cannot be null here because nulls were skipped above.
            yetToAchieve = booleanAdapter.read(jsonReader);
            continue;
          }
          default:
          {
            // Skips the key's entire value, including nested objects or arrays, so extra fields do
            // not stop parsing. There is no continue here; control leaves the switch and returns
            // to the loop.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. Without it, the reader would stay inside the object for
      // whatever reads next.
      jsonReader.endObject();
      // Values are passed in the same order as the constructor parameters, which is also the order
      // write emits the keys.
      return new AutoValue_Badge(
          id,
          badgeTypeId,
          badgeType,
          name,
          details,
          heading,
          icon,
          imageUrl,
          yetToAchieve);
    }
  }

}
