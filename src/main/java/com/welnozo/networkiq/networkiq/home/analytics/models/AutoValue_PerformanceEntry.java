/*
 * Serializes PerformanceEntry values as JSON objects with the keys score, totalQuestions, name,
 * incorrectQuestions, id, skippedQuestions and correctQuestions, and parses such objects back. The
 * constructor takes the seven values in the order in which PerformanceEntry declares its accessors
 * and forwards them to its superclass; read is the path that calls it. Inside the nested
 * GsonTypeAdapter, write and read share two lazily cached delegates: one Integer adapter reused
 * for all six int fields and one String adapter for name.
 */
package com.welnozo.networkiq.networkiq.home.analytics.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PerformanceEntry extends $AutoValue_PerformanceEntry {

  /**
   * The arguments are positional and six of them are int, so swapping two counts still compiles
   * but mislabels them; this order must match the call at the end of read.
   */
  AutoValue_PerformanceEntry(
      final int score,
      final int totalQuestions,
      final String name,
      final int incorrectQuestions,
      final int id,
      final int skippedQuestions,
      final int correctQuestions) {
    super(score, totalQuestions, name, incorrectQuestions, id, skippedQuestions, correctQuestions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PerformanceEntry> {

    private final Gson gson;
    /**
     * One Integer adapter serves every int key: whichever int key is handled first in write or
     * read fills this field, and the others find it already set.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final PerformanceEntry object) throws IOException {
      // A null entry is written as JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order, from score to correctQuestions, but read accepts them
      // in any order.
      jsonWriter.beginObject();
      jsonWriter.name("score");
      TypeAdapter<Integer> scoreAdapter = intAdapter;
      if (scoreAdapter == null) {
        scoreAdapter = gson.getAdapter(Integer.class);
        intAdapter = scoreAdapter;
      }
      scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.name("totalQuestions");
      // The same null check repeats for each int key. Within one call, once score has stored the
      // adapter above, the check no longer finds null.
      TypeAdapter<Integer> totalQuestionsAdapter = intAdapter;
      if (totalQuestionsAdapter == null) {
        totalQuestionsAdapter = gson.getAdapter(Integer.class);
        intAdapter = totalQuestionsAdapter;
      }
      totalQuestionsAdapter.write(jsonWriter, object.totalQuestions());
      jsonWriter.name("name");
      // name is the only reference-typed property. When it is null the key is still written with a
      // JSON null, so the output always carries all seven keys.
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> nameAdapter = stringAdapter;
        if (nameAdapter == null) {
          nameAdapter = gson.getAdapter(String.class);
          stringAdapter = nameAdapter;
        }
        nameAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("incorrectQuestions");
      TypeAdapter<Integer> incorrectQuestionsAdapter = intAdapter;
      if (incorrectQuestionsAdapter == null) {
        incorrectQuestionsAdapter = gson.getAdapter(Integer.class);
        intAdapter = incorrectQuestionsAdapter;
      }
      incorrectQuestionsAdapter.write(jsonWriter, object.incorrectQuestions());
      jsonWriter.name("id");
      TypeAdapter<Integer> idAdapter = intAdapter;
      if (idAdapter == null) {
        idAdapter = gson.getAdapter(Integer.class);
        intAdapter = idAdapter;
      }
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("skippedQuestions");
      TypeAdapter<Integer> skippedQuestionsAdapter = intAdapter;
      if (skippedQuestionsAdapter == null) {
        skippedQuestionsAdapter = gson.getAdapter(Integer.class);
        intAdapter = skippedQuestionsAdapter;
      }
      skippedQuestionsAdapter.write(jsonWriter, object.skippedQuestions());
      jsonWriter.name("correctQuestions");
      TypeAdapter<Integer> correctQuestionsAdapter = intAdapter;
      if (correctQuestionsAdapter == null) {
        correctQuestionsAdapter = gson.getAdapter(Integer.class);
        intAdapter = correctQuestionsAdapter;
      }
      correctQuestionsAdapter.write(jsonWriter, object.correctQuestions());
      jsonWriter.endObject();
    }

    @Override
    public PerformanceEntry read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Any int whose key is missing stays 0 and name stays null. For example, {"id":4,"score":7}
      // gives id 4, score 7 and 0 for all four question counts.
      int score = 0;
      int totalQuestions = 0;
      String name = null;
      int incorrectQuestions = 0;
      int id = 0;
      int skippedQuestions = 0;
      int correctQuestions = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because explicit nulls are skipped here, {"name": null} and a missing name both leave
        // name null, and a null count reads as 0 instead of being unboxed from null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "score": {
            TypeAdapter<Integer> scoreAdapter = intAdapter;
            if (scoreAdapter == null) {
              scoreAdapter = gson.getAdapter(Integer.class);
              intAdapter = scoreAdapter;
            }
            // The boxed value returned by the Integer adapter is unboxed into the int local.
            score = scoreAdapter.read(jsonReader);
            continue;
          }
          case "totalQuestions": {
            TypeAdapter<Integer> totalQuestionsAdapter = intAdapter;
            if (totalQuestionsAdapter == null) {
              totalQuestionsAdapter = gson.getAdapter(Integer.class);
              intAdapter = totalQuestionsAdapter;
            }
            totalQuestions = totalQuestionsAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            TypeAdapter<String> nameAdapter = stringAdapter;
            if (nameAdapter == null) {
              nameAdapter = gson.getAdapter(String.class);
              stringAdapter = nameAdapter;
            }
            name = nameAdapter.read(jsonReader);
            continue;
          }
          case "incorrectQuestions": {
            TypeAdapter<Integer> incorrectQuestionsAdapter = intAdapter;
            if (incorrectQuestionsAdapter == null) {
              incorrectQuestionsAdapter = gson.getAdapter(Integer.class);
              intAdapter = incorrectQuestionsAdapter;
            }
            incorrectQuestions = incorrectQuestionsAdapter.read(jsonReader);
            continue;
          }
          case "id": {
            TypeAdapter<Integer> idAdapter = intAdapter;
            if (idAdapter == null) {
              idAdapter = gson.getAdapter(Integer.class);
              intAdapter = idAdapter;
            }
            id = idAdapter.read(jsonReader);
            continue;
          }
          case "skippedQuestions": {
            TypeAdapter<Integer> skippedQuestionsAdapter = intAdapter;
            if (skippedQuestionsAdapter == null) {
              skippedQuestionsAdapter = gson.getAdapter(Integer.class);
              intAdapter = skippedQuestionsAdapter;
            }
            skippedQuestions = skippedQuestionsAdapter.read(jsonReader);
            continue;
          }
          case "correctQuestions": {
            TypeAdapter<Integer> correctQuestionsAdapter = intAdapter;
            if (correctQuestionsAdapter == null) {
              correctQuestionsAdapter = gson.getAdapter(Integer.class);
              intAdapter = correctQuestionsAdapter;
            }
            correctQuestions = correctQuestionsAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their entire value skipped, objects and arrays included, so extra
          // fields in the input do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The locals are passed in accessor order. A key that appeared twice has already been
      // overwritten, so its last occurrence is the one kept.
      return new AutoValue_PerformanceEntry(score, totalQuestions, name, incorrectQuestions, id, skippedQuestions, correctQuestions);
    }
  }
}
