/*
 * Converts TopicsResponse values to and from JSON objects holding "totalItems" and an "items"
 * array of Topic objects. The nested GsonTypeAdapter caches Gson's Integer adapter and its
 * List<Topic> adapter on first use, and each list element is handled by whatever adapter the same
 * Gson supplies for Topic. read gathers both values from keys in any order and hands them to the
 * constructor, which forwards them to its superclass.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_TopicsResponse extends $AutoValue_TopicsResponse {

  AutoValue_TopicsResponse(
      final int totalItems,
      final List<Topic> items) {
    super(totalItems, items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TopicsResponse> {

    private final Gson gson;
    /**
     * Set lazily by the first write of a non-null list or the first read of a non-null "items"
     * value; volatile so the stored adapter is visible across threads.
     */
    private volatile TypeAdapter<List<Topic>> topicListAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final TopicsResponse object) throws IOException {
      // A null response is written as JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("totalItems");
      TypeAdapter<Integer> totalItemsAdapter = intAdapter;
      if (totalItemsAdapter == null) {
        totalItemsAdapter = gson.getAdapter(Integer.class);
        intAdapter = totalItemsAdapter;
      }
      totalItemsAdapter.write(jsonWriter, object.totalItems());
      jsonWriter.name("items");
      // A null list is still written under "items" as an explicit JSON null.
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Topic>> itemsAdapter = topicListAdapter;
        if (itemsAdapter == null) {
          // The cast is needed because getParameterized returns a wildcard TypeToken.
          itemsAdapter = (TypeAdapter<List<Topic>>) gson.getAdapter(TypeToken.getParameterized(List.class, Topic.class));
          topicListAdapter = itemsAdapter;
        }
        itemsAdapter.write(jsonWriter, object.items());
      }
      jsonWriter.endObject();
    }

    @Override
    public TopicsResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A missing key leaves these defaults, so {"totalItems":2} yields 2 and a null list. Nothing
      // compares the count with the list size, so {"totalItems":5,"items":[]} keeps 5 alongside an
      // empty list.
      int totalItems = 0;
      List<Topic> items = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed without assigning anything, so "items": null also leaves
        // items null and "totalItems": null leaves 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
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
            TypeAdapter<List<Topic>> itemsAdapter = topicListAdapter;
            if (itemsAdapter == null) {
              itemsAdapter = (TypeAdapter<List<Topic>>) gson.getAdapter(TypeToken.getParameterized(List.class, Topic.class));
              topicListAdapter = itemsAdapter;
            }
            items = itemsAdapter.read(jsonReader);
            continue;
          }
          // Any other key has its whole value skipped, and a repeated known key keeps its last
          // value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TopicsResponse(totalItems, items);
    }
  }
}
