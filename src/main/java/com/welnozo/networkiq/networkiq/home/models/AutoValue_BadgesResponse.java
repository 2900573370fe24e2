/*
 * Converts a BadgesResponse, a count plus a list of Badge values, to and from a JSON object with
 * Gson. write emits totalItems and then items. read accepts the two keys in any order, skips other
 * keys and builds an AutoValue_BadgesResponse. The list adapter is obtained from Gson for
 * List<Badge>, so each element goes through whatever adapter that Gson instance has for Badge. A
 * top-level JSON null maps to a null response and back.
 */
package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete BadgesResponse whose constructor forwards both values to $AutoValue_BadgesResponse.
 */
final class AutoValue_BadgesResponse extends $AutoValue_BadgesResponse {

  AutoValue_BadgesResponse(
      final int totalItems,
      final List<Badge> items) {
    super(totalItems, items);
  }

  /**
   * Instances cache their two delegates, so reusing one instance avoids repeated lookups.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BadgesResponse> {
    private final Gson gson;

    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * getAdapter with a TypeToken built at runtime returns a wildcard-typed adapter, which is why
     * the unchecked cast is needed where this field is filled.
     */
    private volatile TypeAdapter<List<Badge>> listBadgeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final BadgesResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("totalItems");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      // totalItems is primitive and is always written, even as 0.
      intAdapter.write(jsonWriter, object.totalItems());
      jsonWriter.name("items");
      // Only a null list goes to nullValue(). An empty list is not null, so it goes through the
      // adapter and is written as [].
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Badge>> listBadgeAdapter = this.listBadgeAdapter;
        if (listBadgeAdapter == null) {
          listBadgeAdapter = (TypeAdapter<List<Badge>>) gson.getAdapter(TypeToken.getParameterized(List.class, Badge.class));
          this.listBadgeAdapter = listBadgeAdapter;
        }
        listBadgeAdapter.write(jsonWriter, object.items());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public BadgesResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // If the keys are absent, totalItems reads as 0 and items as null, not an empty list.
      // Nothing here compares totalItems with the number of items read.
      int totalItems = 0;
      List<Badge> items = null;
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "totalItems":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            totalItems = intAdapter.read(jsonReader);
            continue;
          }
          case "items":
          {
            TypeAdapter<List<Badge>> listBadgeAdapter = this.listBadgeAdapter;
            if (listBadgeAdapter == null) {
              listBadgeAdapter = (TypeAdapter<List<Badge>>) gson.getAdapter(TypeToken.getParameterized(List.class, Badge.class));
              this.listBadgeAdapter = listBadgeAdapter;
            }
            // Reads the whole JSON array, one Badge per element.
            items = listBadgeAdapter.read(jsonReader);
            continue;
          }
          default:
          {
            // Unknown keys are skipped together with their values, and the loop moves on to the
            // next key.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is positioned after this object.
      jsonReader.endObject();
      return new AutoValue_BadgesResponse(
          totalItems,
          items);
    }
  }

}
