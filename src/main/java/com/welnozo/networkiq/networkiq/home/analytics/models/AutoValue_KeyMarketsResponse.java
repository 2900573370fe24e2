/*
 * Converts KeyMarketsResponse values to and from JSON objects with the keys "totalItems" and
 * "items", for use by a Gson instance. The nested GsonTypeAdapter is built with that Gson. Both
 * write and read borrow Gson's Integer adapter and its List<KeyMarketsItem> adapter, caching each
 * in a field on first use so later calls reuse it. read is the path that builds instances from
 * parsed JSON, and the outer constructor only forwards the two values to its superclass.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.KeyMarketsItem;

import java.io.IOException;
import java.util.List;

final class AutoValue_KeyMarketsResponse extends $AutoValue_KeyMarketsResponse {

  AutoValue_KeyMarketsResponse(
      final int totalItems,
      final List<KeyMarketsItem> items) {
    super(totalItems, items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<KeyMarketsResponse> {

    private final Gson gson;
    /**
     * Filled lazily by whichever of write or read first needs the list adapter; volatile so that a
     * value stored by one thread is visible to others.
     */
    private volatile TypeAdapter<List<KeyMarketsItem>> keyMarketsItemListAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final KeyMarketsResponse object) throws IOException {
      // A null response is written as JSON null rather than an empty object, and read turns that
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("totalItems");
      // Copying the field to a local reads it once; on a miss the adapter is fetched from gson and
      // stored for later calls.
      TypeAdapter<Integer> totalItemsAdapter = intAdapter;
      if (totalItemsAdapter == null) {
        totalItemsAdapter = gson.getAdapter(Integer.class);
        intAdapter = totalItemsAdapter;
      }
      totalItemsAdapter.write(jsonWriter, object.totalItems());
      jsonWriter.name("items");
      // The "items" key is always written: a null list becomes an explicit JSON null instead of
      // the key being left out.
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<KeyMarketsItem>> itemsAdapter = keyMarketsItemListAdapter;
        if (itemsAdapter == null) {
          // getParameterized yields a wildcard TypeToken, so the adapter must be cast to the list
          // type; the elements are handled by the KeyMarketsItem adapter of the same Gson.
          itemsAdapter = (TypeAdapter<List<KeyMarketsItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, KeyMarketsItem.class));
          keyMarketsItemListAdapter = itemsAdapter;
        }
        itemsAdapter.write(jsonWriter, object.items());
      }
      jsonWriter.endObject();
    }

    @Override
    public KeyMarketsResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults for absent keys: a body of {} yields totalItems 0 and a null items
      // list.
      int totalItems = 0;
      List<KeyMarketsItem> items = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so {"totalItems": null} leaves totalItems at
        // 0, the same as omitting the key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may come in any order, and a repeated key overwrites the earlier value. An unknown
        // key has its whole value skipped, so {"page":{"n":1},"totalItems":3} yields totalItems 3.
        switch (_name) {
          case "totalItems": {
            TypeAdapter<Integer> totalItemsAdapter = intAdapter;
            if (totalItemsAdapter == null) {
              totalItemsAdapter = gson.getAdapter(Integer.class);
              intAdapter = totalItemsAdapter;
            }
            totalItems = totalItemsAdapter.read(jsonReader);
            continue;
          }
          case "items": {
            TypeAdapter<List<KeyMarketsItem>> itemsAdapter = keyMarketsItemListAdapter;
            if (itemsAdapter == null) {
              itemsAdapter = (TypeAdapter<List<KeyMarketsItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, KeyMarketsItem.class));
              keyMarketsItemListAdapter = itemsAdapter;
            }
            items = itemsAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_KeyMarketsResponse(totalItems, items);
    }
  }
}
