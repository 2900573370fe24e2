/*
 * Converts an alert record of ten values to and from a JSON object using Gson's streaming API. The
 * immutable value class receives every value through its constructor. The nested adapter writes
 * those values under fixed keys in a fixed order. It reads them back in any order and builds a new
 * instance only after the closing brace is consumed. Each nested type adapter is requested lazily
 * from the Gson instance given to the adapter and stored in a volatile field, so later calls on
 * the same adapter object reuse it.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AlertsItem extends $AutoValue_AlertsItem {

  /**
   * The three timestamps are boxed Integer so they can be null, while id and sendAt are primitives
   * that read() sets to 0 when absent. Every argument is handed to the superclass constructor
   * unchanged and in the same order.
   */
  AutoValue_AlertsItem(
      Integer createdAt,
      MetaData metaData,
      Integer checkedAt,
      String heading,
      int id,
      String smallText,
      String text,
      long sendAt,
      String type,
      Integer readAt) {
    super(createdAt, metaData, checkedAt, heading, id, smallText, text, sendAt, type, readAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AlertsItem> {

    private final Gson gson;
    /**
     * integerAdapter and intAdapter both end up holding gson's Integer adapter, but they are
     * filled separately. The first serves the nullable createdAt, checkedAt and readAt, and the
     * second serves the primitive id, so either may be filled while the other is still null.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<MetaData> metaDataAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Long> longAdapter;

    /**
     * Only the Gson instance is stored here and no adapter is fetched yet, so the first lookup
     * happens on the first write or read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, AlertsItem object) throws IOException {
      // A null item becomes a JSON null literal rather than an empty object, and read() maps that
      // literal back to null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("createdAt");
      // A null field still emits its key followed by null. Whether that pair reaches the output
      // depends on the writer's serializeNulls setting, because JsonWriter drops the pending name
      // when nulls are not serialized.
      if (object.createdAt() == null) {
        writer.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use the
        // same reference. If two threads race here, each may fetch an adapter from gson and the
        // last store wins.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(writer, object.createdAt());
      }
      writer.name("metaData");
      if (object.metaData() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<MetaData> metaDataAdapter = this.metaDataAdapter;
        if (metaDataAdapter == null) {
          this.metaDataAdapter = metaDataAdapter = this.gson.getAdapter(MetaData.class);
        }
        metaDataAdapter.write(writer, object.metaData());
      }
      writer.name("checkedAt");
      if (object.checkedAt() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(writer, object.checkedAt());
      }
      writer.name("heading");
      if (object.heading() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.heading());
      }
      writer.name("id");
      // id is a primitive int, so it is never null and is always written; it is boxed to Integer
      // for the adapter, and a value of 0 is written as 0 rather than omitted.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.id());
      writer.name("smallText");
      if (object.smallText() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.smallText());
      }
      writer.name("text");
      if (object.text() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.text());
      }
      writer.name("sendAt");
      // sendAt is a primitive long and, like id, is written unconditionally, but through the Long
      // adapter instead of the Integer one.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
      }
      longAdapter.write(writer, object.sendAt());
      writer.name("type");
      if (object.type() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.type());
      }
      writer.name("readAt");
      if (object.readAt() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(writer, object.readAt());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AlertsItem read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole item is consumed and null is returned, leaving the
      // reader positioned past that token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These starting values are what a missing key produces: null for the objects and the boxed
      // Integers, and 0 for id and sendAt.
      Integer createdAt = null;
      MetaData metaData = null;
      Integer checkedAt = null;
      String heading = null;
      int id = 0;
      String smallText = null;
      String text = null;
      long sendAt = 0;
      String type = null;
      Integer readAt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value for any key is consumed and ignored, so the current value is kept.
        // This also means the unboxing of id and sendAt below never meets a null token; for input
        // {"id":7,"id":null} the result keeps id 7.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively, and when a key appears twice with
        // non-null values the later value overwrites the earlier one.
        switch (_name) {
          case "createdAt": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // The Integer adapter accepts only numbers that fit an int without a fraction; a value
            // above 2147483647 or such as 1.5 makes the read throw instead of truncating.
            createdAt = integerAdapter.read(jsonReader);
            continue;
          }
          case "metaData": {
            TypeAdapter<MetaData> metaDataAdapter = this.metaDataAdapter;
            if (metaDataAdapter == null) {
              this.metaDataAdapter = metaDataAdapter = this.gson.getAdapter(MetaData.class);
            }
            metaData = metaDataAdapter.read(jsonReader);
            continue;
          }
          case "checkedAt": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            checkedAt = integerAdapter.read(jsonReader);
            continue;
          }
          case "heading": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            heading = stringAdapter.read(jsonReader);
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
          case "smallText": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            smallText = stringAdapter.read(jsonReader);
            continue;
          }
          case "text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            text = stringAdapter.read(jsonReader);
            continue;
          }
          case "sendAt": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            // sendAt goes through the Long adapter, so a value too large for an int, such as
            // 1700000000000, is accepted here but would make the read throw under the Integer
            // adapter used for createdAt.
            sendAt = longAdapter.read(jsonReader);
            continue;
          }
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            type = stringAdapter.read(jsonReader);
            continue;
          }
          case "readAt": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            readAt = integerAdapter.read(jsonReader);
            continue;
          }
          // An unknown key has its whole value skipped, including any nested object or array, and
          // control then falls out of the switch to the next loop iteration.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This is reached only once hasNext reports no more names; it consumes the closing brace
      // before the instance is built from the collected values.
      jsonReader.endObject();
      return new AutoValue_AlertsItem(createdAt, metaData, checkedAt, heading, id, smallText, text, sendAt, type, readAt);
    }
  }

}
