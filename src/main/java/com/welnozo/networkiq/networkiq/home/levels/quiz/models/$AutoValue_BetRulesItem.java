/*
 * Gson TypeAdapter for BetRulesItem: a category id and name, two double multipliers and a
 * multiplication type. Fields of the same Java type share one cached adapter, so the Integer
 * adapter serves both int fields and the Double adapter serves both multipliers. Each adapter is
 * fetched from Gson on first use. Writing always emits all five keys in a fixed order. Reading
 * accepts any order, ignores unknown keys and uses 0, 0.0 or null for anything missing or null.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BetRulesItem extends $$AutoValue_BetRulesItem {

  $AutoValue_BetRulesItem(
      int betCategoryId,
      String betCategoryName,
      double loseMultiplier,
      int multiplicationType,
      double winMultiplier) {
    super(betCategoryId, betCategoryName, loseMultiplier, multiplicationType, winMultiplier);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BetRulesItem> {

    private final Gson gson;
    /**
     * One Integer and one Double adapter each serve two fields. Each is fetched lazily and stored
     * in a volatile field, so a race between threads only repeats the lookup.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BetRulesItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("betCategoryId");
      // Primitive fields are boxed and written with no null check, because an int or double value
      // cannot be null.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.betCategoryId());
      jsonWriter.name("betCategoryName");
      if (object.betCategoryName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.betCategoryName());
      }
      jsonWriter.name("loseMultiplier");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.loseMultiplier());
      jsonWriter.name("multiplicationType");
      // The cached field is reloaded here because the earlier local may have been null before the
      // first lookup set it.
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.multiplicationType());
      jsonWriter.name("winMultiplier");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.winMultiplier());
      jsonWriter.endObject();
    }

    @Override
    public BetRulesItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults survive any key that is absent or null. For example,
      // {"betCategoryName":"X","winMultiplier":1.5,"extra":7} reads as id 0, name "X",
      // loseMultiplier 0.0, type 0 and winMultiplier 1.5.
      int _betCategoryId = 0;
      String _betCategoryName = null;
      double _loseMultiplier = 0.0d;
      int _multiplicationType = 0;
      double _winMultiplier = 0.0d;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null tokens are consumed here, so the read calls below never return a null that
        // would then be unboxed into an int or double.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "betCategoryId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // The returned Integer is unboxed into the int local. A non-numeric value makes Gson's
            // number adapter throw instead of defaulting.
            _betCategoryId = intAdapter.read(jsonReader);
            break;
          }
          case "betCategoryName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            _betCategoryName = stringAdapter.read(jsonReader);
            break;
          }
          case "loseMultiplier": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            _loseMultiplier = doubleAdapter.read(jsonReader);
            break;
          }
          case "multiplicationType": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            _multiplicationType = intAdapter.read(jsonReader);
            break;
          }
          case "winMultiplier": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            _winMultiplier = doubleAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, which keeps the reader on the next
            // key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor's parameter order. Because both multipliers
      // are doubles, swapping them would still compile.
      return new AutoValue_BetRulesItem(
          _betCategoryId,
          _betCategoryName,
          _loseMultiplier,
          _multiplicationType,
          _winMultiplier);
    }
  }

}
