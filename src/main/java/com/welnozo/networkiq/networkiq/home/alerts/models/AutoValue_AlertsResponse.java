/*
 * Converts a page of alerts between JSON and an immutable value holding three integer counters and
 * a list of alert items. The adapter writes the counters and the list under fixed keys and reads
 * them back in any order, skipping unknown keys. The list goes through a List<AlertsItem> adapter
 * that Gson resolves once and caches here. That list adapter in turn uses whatever adapter the
 * Gson instance resolves for AlertsItem.
 */
package com.welnozo.networkiq.networkiq.home.alerts.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AlertsResponse extends $AutoValue_AlertsResponse {

  /**
   * The three counters are primitives and items is the only reference among the arguments; each
   * value is forwarded unchanged to the superclass constructor.
   */
  AutoValue_AlertsResponse(
      int totalUnchecked,
      int totalItems,
      int totalRead,
      List<AlertsItem> items) {
    super(totalUnchecked, totalItems, totalRead, items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AlertsResponse> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * The cached adapter is built for the parameterized List<AlertsItem> type. A lookup with the
     * raw List class would lose the element type, and Gson would then produce untyped elements
     * instead of AlertsItem values.
     */
    private volatile TypeAdapter<List<AlertsItem>> alertsItemListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, AlertsResponse object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("totalUnchecked");
      // All three counters share one cached Integer adapter and one local.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.totalUnchecked());
      writer.name("totalItems");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.totalItems());
      writer.name("totalRead");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.totalRead());
      writer.name("items");
      if (object.items() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<AlertsItem>> alertsItemListAdapter = this.alertsItemListAdapter;
        if (alertsItemListAdapter == null) {
          // getAdapter with a TypeToken built by getParameterized returns a wildcard-typed
          // adapter, so this cast is unchecked and is why the method suppresses that warning.
          this.alertsItemListAdapter = alertsItemListAdapter = (TypeAdapter<List<AlertsItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AlertsItem.class));
        }
        alertsItemListAdapter.write(writer, object.items());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AlertsResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the response is consumed and null is returned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing or null counters stay 0 and a missing items key leaves the list null, so an absent
      // counter reads the same as a real zero. For input {"totalItems":2}, the result has
      // totalItems 2, both other counters 0 and items null.
      int totalUnchecked = 0;
      int totalItems = 0;
      int totalRead = 0;
      List<AlertsItem> items = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "totalUnchecked": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            totalUnchecked = intAdapter.read(jsonReader);
            continue;
          }
          case "totalItems": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            totalItems = intAdapter.read(jsonReader);
            continue;
          }
          case "totalRead": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            totalRead = intAdapter.read(jsonReader);
            continue;
          }
          case "items": {
            TypeAdapter<List<AlertsItem>> alertsItemListAdapter = this.alertsItemListAdapter;
            if (alertsItemListAdapter == null) {
              this.alertsItemListAdapter = alertsItemListAdapter = (TypeAdapter<List<AlertsItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AlertsItem.class));
            }
            // Nothing checks the counters against the list, so totalItems may differ from
            // items.size(). An empty JSON array yields an empty list rather than null.
            items = alertsItemListAdapter.read(jsonReader);
            continue;
          }
          default: {
            // An unrecognized key is skipped together with its value, so extra fields sent by the
            // server do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AlertsResponse(totalUnchecked, totalItems, totalRead, items);
    }
  }

}
