/*
 * Maps a leaderboard page between JSON and its value object with Gson: a total count, a list of
 * user entries, and the current user's entry. The nested adapter writes the keys totalItems, items
 * and currentUser, and reads them back in any order into locals with defaults. The list adapter is
 * built from a parameterized List type. Like the int and user adapters, it is fetched from the
 * supplied Gson on first use and cached for both directions.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

final class AutoValue_LeaderboardResponse extends $AutoValue_LeaderboardResponse {

    AutoValue_LeaderboardResponse(
            final int totalItems,
            final List<UsersItem> users,
            final UsersItem currentUser) {
        super(totalItems, users, currentUser);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LeaderboardResponse> {
        private final com.google.gson.Gson gson;
        private volatile com.google.gson.TypeAdapter<Integer> intAdapter;
        /**
         * Holds the adapter for List<UsersItem>. It is built from the full parameterized type so
         * that elements are read as UsersItem.
         */
        private volatile com.google.gson.TypeAdapter<List<UsersItem>> listUsersItemAdapter;
        private volatile com.google.gson.TypeAdapter<UsersItem> usersItemAdapter;

        public GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(com.google.gson.stream.JsonWriter jsonWriter, LeaderboardResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("totalItems");
            com.google.gson.TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, object.totalItems());
            // The users list travels under the JSON key "items", not "users". Renaming either side
            // alone would leave the list null after a round trip.
            jsonWriter.name("items");
            if (object.users() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<List<UsersItem>> listUsersItemAdapter = this.listUsersItemAdapter;
                if (listUsersItemAdapter == null) {
                    // getParameterized builds the List<UsersItem> type at runtime. getAdapter
                    // returns a wildcard adapter, which is why the method needs the unchecked cast
                    // it suppresses.
                    listUsersItemAdapter = (com.google.gson.TypeAdapter<List<UsersItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UsersItem.class));
                    this.listUsersItemAdapter = listUsersItemAdapter;
                }
                listUsersItemAdapter.write(jsonWriter, object.users());
            }
            jsonWriter.name("currentUser");
            // A missing current user is written as an explicit JSON null, so the key is always
            // present.
            if (object.currentUser() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<UsersItem> usersItemAdapter = this.usersItemAdapter;
                if (usersItemAdapter == null) {
                    usersItemAdapter = this.gson.getAdapter(UsersItem.class);
                    this.usersItemAdapter = usersItemAdapter;
                }
                usersItemAdapter.write(jsonWriter, object.currentUser());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LeaderboardResponse read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A JSON null where the object should be returns null, not an empty leaderboard.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults apply for absent or null keys. For example, {"totalItems":5} alone yields 5
            // with a null list and no current user, so callers must handle a null users list.
            int totalItems = 0;
            List<UsersItem> users = null;
            UsersItem currentUser = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are skipped, so totalItems stays 0 instead of unboxing a null
                // Integer.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "totalItems": {
                        com.google.gson.TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        totalItems = intAdapter.read(jsonReader);
                        continue;
                    }
                    case "items": {
                        com.google.gson.TypeAdapter<List<UsersItem>> listUsersItemAdapter = this.listUsersItemAdapter;
                        if (listUsersItemAdapter == null) {
                            listUsersItemAdapter = (com.google.gson.TypeAdapter<List<UsersItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UsersItem.class));
                            this.listUsersItemAdapter = listUsersItemAdapter;
                        }
                        // Each element of the array is read through the adapter Gson resolves for
                        // the UsersItem element type.
                        users = listUsersItemAdapter.read(jsonReader);
                        continue;
                    }
                    case "currentUser": {
                        com.google.gson.TypeAdapter<UsersItem> usersItemAdapter = this.usersItemAdapter;
                        if (usersItemAdapter == null) {
                            usersItemAdapter = this.gson.getAdapter(UsersItem.class);
                            this.usersItemAdapter = usersItemAdapter;
                        }
                        currentUser = usersItemAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Any other key, including a key named "users", is skipped with its whole
                        // value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LeaderboardResponse(totalItems, users, currentUser);
        }
    }
}
