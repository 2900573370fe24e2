/*
 * Gson TypeAdapter for BetCategoryResponse, which holds a UserBetCategory and a list of
 * BetRulesItem. The write and read methods share the same two adapters, fetched from Gson the
 * first time they are needed and then cached. Writing emits both keys every time, using JSON null
 * for a missing value. Reading accepts the keys in any order and ignores unknown ones. A key that
 * is absent or null leaves its field null.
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

abstract class $AutoValue_BetCategoryResponse extends $$AutoValue_BetCategoryResponse {

  $AutoValue_BetCategoryResponse(
      UserBetCategory userBetCategory,
      List<BetRulesItem> betRules) {
    super(userBetCategory, betRules);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BetCategoryResponse> {

    private final Gson gson;
    /**
     * Both adapters are volatile and are written once after a lazy lookup. Two threads can race,
     * but the worst outcome is a second lookup from Gson.
     */
    private volatile TypeAdapter<UserBetCategory> userBetCategoryAdapter;
    private volatile TypeAdapter<List<BetRulesItem>> betRulesAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BetCategoryResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("userBetCategory");
      if (object.userBetCategory() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read into a local first, so the null check and the write both use one
        // snapshot of the volatile field.
        TypeAdapter<UserBetCategory> userBetCategoryAdapter = this.userBetCategoryAdapter;
        if (userBetCategoryAdapter == null) {
          this.userBetCategoryAdapter = userBetCategoryAdapter = gson.getAdapter(UserBetCategory.class);
        }
        userBetCategoryAdapter.write(jsonWriter, object.userBetCategory());
      }
      jsonWriter.name("betRules");
      if (object.betRules() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<BetRulesItem>> betRulesAdapter = this.betRulesAdapter;
        if (betRulesAdapter == null) {
          // A plain List.class would lose the element type. The parameterized token tells Gson to
          // build each element as a BetRulesItem.
          this.betRulesAdapter = betRulesAdapter = (TypeAdapter<List<BetRulesItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, BetRulesItem.class));
        }
        betRulesAdapter.write(jsonWriter, object.betRules());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BetCategoryResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      UserBetCategory _userBetCategory = null;
      List<BetRulesItem> _betRules = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and the key skipped, so its field keeps its null default. For
        // example, {"betRules":null} yields betRules null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "userBetCategory": {
            TypeAdapter<UserBetCategory> userBetCategoryAdapter = this.userBetCategoryAdapter;
            if (userBetCategoryAdapter == null) {
              this.userBetCategoryAdapter = userBetCategoryAdapter = gson.getAdapter(UserBetCategory.class);
            }
            _userBetCategory = userBetCategoryAdapter.read(jsonReader);
            break;
          }
          case "betRules": {
            TypeAdapter<List<BetRulesItem>> betRulesAdapter = this.betRulesAdapter;
            if (betRulesAdapter == null) {
              this.betRulesAdapter = betRulesAdapter = (TypeAdapter<List<BetRulesItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, BetRulesItem.class));
            }
            _betRules = betRulesAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed whole, including nested objects or arrays, so the loop
            // stays aligned on the next key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A JSON object with no keys, {}, still produces an instance, with both fields null.
      return new AutoValue_BetCategoryResponse(
          _userBetCategory,
          _betRules);
    }
  }

}
