/*
 * Converts new-badge entries to and from JSON objects with the keys badgeMetaData, badgeType and
 * badgeId, and passes the constructor values to the parent class. The nested adapter writes the
 * keys in that order and reads them in any order. It hands the nested badgeMetaData object to
 * whatever adapter the shared Gson instance supplies for BadgeMetaData. Both adapters it needs are
 * looked up lazily and cached in fields that write and read share.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NewBadgesItem extends $$AutoValue_NewBadgesItem {
  $AutoValue_NewBadgesItem(
      BadgeMetaData badgeMetaData,
      int badgeType,
      int badgeId) {
    super(badgeMetaData, badgeType, badgeId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NewBadgesItem> {
    private final Gson gson;
    /**
     * Cached on first use; volatile lets other threads see a stored adapter, though threads that
     * both reach first use may each look one up.
     */
    private volatile TypeAdapter<BadgeMetaData> badgeMetaDataAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, NewBadgesItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("badgeMetaData");
      // A missing badgeMetaData is written as an explicit JSON null under its key rather than
      // going through the BadgeMetaData adapter.
      if (object.badgeMetaData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BadgeMetaData> badgeMetaDataAdapter = this.badgeMetaDataAdapter;
        if (badgeMetaDataAdapter == null) {
          this.badgeMetaDataAdapter = badgeMetaDataAdapter = gson.getAdapter(BadgeMetaData.class);
        }
        badgeMetaDataAdapter.write(jsonWriter, object.badgeMetaData());
      }
      jsonWriter.name("badgeType");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.badgeType());
      jsonWriter.name("badgeId");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.badgeId());
      jsonWriter.endObject();
    }

    @Override
    public NewBadgesItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults stand in for absent keys: with input {"badgeId":7} the result has a null
      // badgeMetaData, badgeType 0 and badgeId 7.
      BadgeMetaData badgeMetaData = null;
      int badgeType = 0;
      int badgeId = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so a null badgeType keeps 0 instead of
        // failing when the Integer result is unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "badgeMetaData": {
            TypeAdapter<BadgeMetaData> badgeMetaDataAdapter = this.badgeMetaDataAdapter;
            if (badgeMetaDataAdapter == null) {
              this.badgeMetaDataAdapter = badgeMetaDataAdapter = gson.getAdapter(BadgeMetaData.class);
            }
            badgeMetaData = badgeMetaDataAdapter.read(jsonReader);
            break;
          }
          case "badgeType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            badgeType = integerAdapter.read(jsonReader);
            break;
          }
          case "badgeId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            badgeId = integerAdapter.read(jsonReader);
            break;
          }
          // Keys other than the three known ones are skipped value and all, which keeps the reader
          // aligned.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Repeated keys overwrite earlier ones, so the last occurrence decides.
      return new AutoValue_NewBadgesItem(
          badgeMetaData,
          badgeType,
          badgeId);
    }
  }

}
