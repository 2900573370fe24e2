/*
 * Final concrete LifelineUsedItem plus the Gson TypeAdapter that maps it to a JSON object with
 * "lifelineId", "usedCount" and "optionsRemoved". Write always emits all three keys: the ints as
 * numbers, and the list either through a parameterized List<Integer> delegate or as null. Read
 * accepts keys in any order, skips unknown keys and JSON nulls, and passes the gathered values to
 * the constructor. The Integer and List delegates are fetched from Gson on first use and shared by
 * both directions.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_LifelineUsedItem extends $AutoValue_LifelineUsedItem {

    AutoValue_LifelineUsedItem(
            final int lifelineId,
            final int usedCount,
            final List<Integer> optionsRemoved) {
        // The three values are passed to the parent by position. lifelineId and usedCount are both
        // ints, so swapping them here or in read would still compile without warning.
        super(lifelineId, usedCount, optionsRemoved);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LifelineUsedItem> {

        private final Gson gson;
        /**
         * One delegate serves both int fields; the list delegate is kept separately because its
         * type differs.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<List<Integer>> listIntegerAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, LifelineUsedItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("lifelineId");
            // Int fields are boxed for the Integer delegate and have no null branch, so a zero is
            // written as 0.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.lifelineId());
            jsonWriter.name("usedCount");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.usedCount());
            jsonWriter.name("optionsRemoved");
            // A null list is written as JSON null, which keeps the key in the output.
            if (object.optionsRemoved() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Integer>> listIntegerAdapter = this.listIntegerAdapter;
                if (listIntegerAdapter == null) {
                    // The parameterized token describes List<Integer> at runtime, which erasure
                    // hides from a class literal. The cast is unchecked but matches the type that
                    // was requested.
                    this.listIntegerAdapter = listIntegerAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                }
                listIntegerAdapter.write(jsonWriter, object.optionsRemoved());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LifelineUsedItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A missing or null key leaves these defaults: 0 for the two ints and null for the
            // list, which is then passed on as null.
            int _lifelineId = 0;
            int _usedCount = 0;
            List<Integer> _optionsRemoved = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Nulls are consumed here so they never reach the Integer unboxing below. For
                // example, {"lifelineId":2,"usedCount":null,"optionsRemoved":[1,3]} gives
                // lifelineId 2, usedCount 0 and the list [1, 3].
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "lifelineId": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        _lifelineId = intAdapter.read(jsonReader);
                        break;
                    }
                    case "usedCount": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        _usedCount = intAdapter.read(jsonReader);
                        break;
                    }
                    case "optionsRemoved": {
                        TypeAdapter<List<Integer>> listIntegerAdapter = this.listIntegerAdapter;
                        if (listIntegerAdapter == null) {
                            this.listIntegerAdapter = listIntegerAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                        }
                        _optionsRemoved = listIntegerAdapter.read(jsonReader);
                        break;
                    }
                    // Values under any other key are skipped, nested content included.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LifelineUsedItem(
                    _lifelineId,
                    _usedCount,
                    _optionsRemoved);
        }
    }
}
