/*
 * Converts a page of quiz questions, a total count plus a list of Question objects, to and from
 * JSON. The nested adapter writes "totalItems" and "items" through adapters it fetches from the
 * supplied Gson on first use and caches. Reading accepts keys in any order, skips unknown ones,
 * and leaves absent or null values at 0 and null.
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

final class AutoValue_QuizQuestionsResponse extends $AutoValue_QuizQuestionsResponse {

    AutoValue_QuizQuestionsResponse(
            final int totalItems,
            final List<Question> items) {
        super(totalItems, items);
    }

    /**
     * The list adapter converts each Question element through whatever adapter Gson holds for the
     * Question type.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<QuizQuestionsResponse> {
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<List<Question>> listQuestionAdapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, QuizQuestionsResponse object) throws IOException {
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
            // A null list is written as "items": null, so the key is kept in the output.
            if (object.items() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Question>> listQuestionAdapter = this.listQuestionAdapter;
                if (listQuestionAdapter == null) {
                    // getParameterized builds the List-of-Question type at runtime, and the
                    // unchecked cast gives the adapter that element type.
                    listQuestionAdapter = (TypeAdapter<List<Question>>) gson.getAdapter(TypeToken.getParameterized(List.class, Question.class));
                    this.listQuestionAdapter = listQuestionAdapter;
                }
                listQuestionAdapter.write(jsonWriter, object.items());
            }
            jsonWriter.endObject();
        }

        @Override
        public QuizQuestionsResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // When items is absent the list stays null rather than empty, and the constructor
            // rejects it.
            int totalItems = 0;
            List<Question> items = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Both keys share this null handling: a JSON null leaves totalItems at 0 and items
                // at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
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
                            TypeAdapter<List<Question>> listQuestionAdapter = this.listQuestionAdapter;
                            if (listQuestionAdapter == null) {
                                listQuestionAdapter = (TypeAdapter<List<Question>>) gson.getAdapter(TypeToken.getParameterized(List.class, Question.class));
                                this.listQuestionAdapter = listQuestionAdapter;
                            }
                            // totalItems and items are read independently, so nothing here checks
                            // that the count matches the list's size; {"totalItems":10,"items":[]}
                            // keeps both as given.
                            items = listQuestionAdapter.read(jsonReader);
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            jsonReader.endObject();
            // The values read are handed to the constructor unchanged.
            return new AutoValue_QuizQuestionsResponse(
                    totalItems,
                    items);
        }
    }
}
