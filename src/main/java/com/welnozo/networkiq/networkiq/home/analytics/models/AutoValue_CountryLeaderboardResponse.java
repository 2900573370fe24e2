/*
 * Concrete CountryLeaderboardResponse plus a Gson TypeAdapter for it. write emits totalItems and
 * then items. read accepts the keys in any order and hands the list to a Gson adapter for
 * List<CountryLeaderboardEntry>, which uses whatever adapter Gson resolves for
 * CountryLeaderboardEntry. Delegates are looked up on first use and cached in volatile fields
 * shared by both directions.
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

final class AutoValue_CountryLeaderboardResponse extends $AutoValue_CountryLeaderboardResponse {

  AutoValue_CountryLeaderboardResponse(
      int totalItems,
      List<CountryLeaderboardEntry> items) {
    super(totalItems, items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CountryLeaderboardResponse> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<List<CountryLeaderboardEntry>> listCountryLeaderboardEntryAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CountryLeaderboardResponse object) throws IOException {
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
      intAdapter.write(jsonWriter, object.totalItems());
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CountryLeaderboardEntry>> listCountryLeaderboardEntryAdapter = this.listCountryLeaderboardEntryAdapter;
        if (listCountryLeaderboardEntryAdapter == null) {
          // TypeToken.getParameterized builds the List<CountryLeaderboardEntry> type at runtime,
          // and Gson returns a wildcard-typed adapter for it, hence the unchecked cast.
          listCountryLeaderboardEntryAdapter = (TypeAdapter<List<CountryLeaderboardEntry>>) gson.getAdapter(TypeToken.getParameterized(List.class, CountryLeaderboardEntry.class));
          this.listCountryLeaderboardEntryAdapter = listCountryLeaderboardEntryAdapter;
        }
        listCountryLeaderboardEntryAdapter.write(jsonWriter, object.items());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CountryLeaderboardResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole response yields null rather than a response object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int totalItems = 0;
      // items starts out null, so JSON without an items key, or with "items": null, makes the
      // constructor throw NullPointerException. An empty array gives an empty list.
      List<CountryLeaderboardEntry> items = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped, so in that case totalItems keeps 0 and items keeps null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "totalItems": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            totalItems = intAdapter.read(jsonReader);
            break;
          }
          case "items": {
            TypeAdapter<List<CountryLeaderboardEntry>> listCountryLeaderboardEntryAdapter = this.listCountryLeaderboardEntryAdapter;
            if (listCountryLeaderboardEntryAdapter == null) {
              listCountryLeaderboardEntryAdapter = (TypeAdapter<List<CountryLeaderboardEntry>>) gson.getAdapter(TypeToken.getParameterized(List.class, CountryLeaderboardEntry.class));
              this.listCountryLeaderboardEntryAdapter = listCountryLeaderboardEntryAdapter;
            }
            items = listCountryLeaderboardEntryAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than totalItems and items are skipped instead of causing a failure.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // totalItems is kept as sent and is not checked against items.size(). For example,
      // {"totalItems": 50} with a three-entry items array keeps 50.
      return new AutoValue_CountryLeaderboardResponse(totalItems, items);
    }
  }
}
