/*
 * Converts a GroupUserResponse to and from a JSON object with Gson. The sixteen properties mix
 * ints, nullable Integers, a boolean, a nested User and a String. write emits every property under
 * a fixed key in constructor order, sends nulls to nullValue() and hands the nested user to the
 * adapter Gson has for User. read visits keys in any order, skips JSON nulls and unknown keys,
 * fills locals that start at 0, false or null, and passes them to the package-private constructor.
 * Both directions share five lazily filled delegate adapters.
 */
package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete GroupUserResponse; its constructor passes every value straight to
 * $AutoValue_GroupUserResponse.
 */
final class AutoValue_GroupUserResponse extends $AutoValue_GroupUserResponse {

  AutoValue_GroupUserResponse(
      final int gameVariantId,
      final int gameId,
      final int globalRank,
      final Integer currentLevelId,
      final Integer currentLevelIndex,
      final int groupId,
      final int regionalRank,
      final Integer commondbUliId,
      final int score,
      final Integer gameOverTimestamp,
      final boolean hasReadSplashScreen,
      final int id,
      final User user,
      final int countryRank,
      final Integer currentQuizId,
      final String reportLink) {
    // The sixteen arguments are positional, and many ints sit next to other ints. Swapping a pair
    // such as globalRank and regionalRank would compile and would only show up as wrong values.
    super(
        gameVariantId,
        gameId,
        globalRank,
        currentLevelId,
        currentLevelIndex,
        groupId,
        regionalRank,
        commondbUliId,
        score,
        gameOverTimestamp,
        hasReadSplashScreen,
        id,
        user,
        countryRank,
        currentQuizId,
        reportLink);
  }

  /**
   * Holds cached delegates, so reusing one instance keeps Gson lookups to one per delegate type.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GroupUserResponse> {
    private final Gson gson;

    /**
     * intAdapter serves the eight primitive int properties and integerAdapter the five nullable
     * Integer properties. Both hold Gson's Integer adapter, and each is filled on its first use.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Looked up only when the first non-null user is written or read, so creating this adapter
     * never resolves anything for User.
     */
    private volatile TypeAdapter<User> userAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final GroupUserResponse object)
        throws IOException {
      // A null response becomes a JSON null literal, which the null check at the start of read
      // turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Output keys follow the order of these name() calls, regardless of the key order in any
      // JSON that was read.
      jsonWriter.name("gameVariantId");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.gameVariantId());
      jsonWriter.name("gameId");
      // Each primitive field reuses the intAdapter local, which reads and fills the same cached
      // intAdapter field.
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.gameId());
      jsonWriter.name("globalRank");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.globalRank());
      jsonWriter.name("currentLevelId");
      // currentLevelId is an Integer, so null and 0 stay distinct: null goes to nullValue(), and 0
      // is written as the number 0.
      if (object.currentLevelId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.currentLevelId());
      }
      // Same null-or-delegate pattern as currentLevelId, using the shared integerAdapter field.
      jsonWriter.name("currentLevelIndex");
      if (object.currentLevelIndex() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.currentLevelIndex());
      }
      jsonWriter.name("groupId");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.groupId());
      jsonWriter.name("regionalRank");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.regionalRank());
      // The key is spelled exactly as the read switch expects, so write and read must be changed
      // together if it is renamed.
      jsonWriter.name("commondbUliId");
      if (object.commondbUliId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.commondbUliId());
      }
      // score is an int, so a score missing on read becomes 0 and is written back as 0. A round
      // trip therefore cannot tell an absent score from zero.
      jsonWriter.name("score");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.score());
      // Stored as an Integer, so a JSON number outside int range makes read throw instead of
      // storing it.
      jsonWriter.name("gameOverTimestamp");
      if (object.gameOverTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.gameOverTimestamp());
      }
      // Primitive boolean: no null branch, and a value missing on read comes back as false.
      jsonWriter.name("hasReadSplashScreen");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.hasReadSplashScreen());
      jsonWriter.name("id");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("user");
      // A non-null user is written as whatever the User adapter produces for it, inline under this
      // key.
      if (object.user() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<User> userAdapter = this.userAdapter;
        if (userAdapter == null) {
          userAdapter = gson.getAdapter(User.class);
          this.userAdapter = userAdapter;
        }
        userAdapter.write(jsonWriter, object.user());
      }
      jsonWriter.name("countryRank");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.countryRank());
      jsonWriter.name("currentQuizId");
      if (object.currentQuizId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.currentQuizId());
      }
      // reportLink is the only String property, so stringAdapter is filled at most once, on its
      // first non-null value.
      jsonWriter.name("reportLink");
      if (object.reportLink() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.reportLink());
      }
      // Closes the object after all sixteen keys.
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GroupUserResponse read(final JsonReader jsonReader) throws IOException {
      // A top-level null is consumed and returns null before beginObject(), which would otherwise
      // throw on a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for missing keys: reading {} gives 0 for the eight ints, false for
      // hasReadSplashScreen, and null for the five Integers, user and reportLink.
      int gameVariantId = 0;
      int gameId = 0;
      int globalRank = 0;
      Integer currentLevelId = null;
      Integer currentLevelIndex = null;
      int groupId = 0;
      int regionalRank = 0;
      Integer commondbUliId = null;
      int score = 0;
      Integer gameOverTimestamp = null;
      boolean hasReadSplashScreen = false;
      int id = 0;
      User user = null;
      int countryRank = 0;
      Integer currentQuizId = null;
      String reportLink = null;
      // Each pass reads one key and then its value. A duplicate key overwrites the earlier value,
      // so the last one wins.
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        // Nulls are consumed here so that they never reach an adapter whose result is unboxed into
        // an int or boolean local, which would throw a NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively, so "GameId" falls to default and is skipped.
        // For example, {"gameId":12,"score":null,"extra":[1,2]} gives gameId 12 and score 0, and
        // skips extra.
        switch (name) {
          case "gameVariantId":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // Unboxes the adapter's Integer into the int local; nulls were already filtered out.
            gameVariantId = intAdapter.read(jsonReader);
            continue;
          }
          case "gameId":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            gameId = intAdapter.read(jsonReader);
            continue;
          }
          case "globalRank":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            globalRank = intAdapter.read(jsonReader);
            continue;
          }
          case "currentLevelId":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // The Integer is kept boxed, so a JSON 0 stays 0 and a missing key stays null.
            currentLevelId = integerAdapter.read(jsonReader);
            continue;
          }
          case "currentLevelIndex":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            currentLevelIndex = integerAdapter.read(jsonReader);
            continue;
          }
          case "groupId":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            groupId = intAdapter.read(jsonReader);
            continue;
          }
          case "regionalRank":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            regionalRank = intAdapter.read(jsonReader);
            continue;
          }
          case "commondbUliId":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            commondbUliId = integerAdapter.read(jsonReader);
            continue;
          }
          case "score":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            score = intAdapter.read(jsonReader);
            continue;
          }
          case "gameOverTimestamp":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            gameOverTimestamp = integerAdapter.read(jsonReader);
            continue;
          }
          case "hasReadSplashScreen":
          {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            // Unboxes the Boolean into the local.
            hasReadSplashScreen = booleanAdapter.read(jsonReader);
            continue;
          }
          case "id":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            id = intAdapter.read(jsonReader);
            continue;
          }
          case "user":
          {
            TypeAdapter<User> userAdapter = this.userAdapter;
            if (userAdapter == null) {
              userAdapter = gson.getAdapter(User.class);
              this.userAdapter = userAdapter;
            }
            // Reads the complete nested object through the User adapter, leaving the reader at the
            // next key.
            user = userAdapter.read(jsonReader);
            continue;
          }
          case "countryRank":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            countryRank = intAdapter.read(jsonReader);
            continue;
          }
          case "currentQuizId":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            currentQuizId = integerAdapter.read(jsonReader);
            continue;
          }
          case "reportLink":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // Reads the string value.
            reportLink = stringAdapter.read(jsonReader);
            continue;
          }
          default:
          {
            // Skips an unrecognized key's value, including nested structures. With no continue,
            // control leaves the switch and returns to the loop.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the next read starts after this object.
      jsonReader.endObject();
      // The locals are passed in the same order as the constructor parameters.
      return new AutoValue_GroupUserResponse(
          gameVariantId,
          gameId,
          globalRank,
          currentLevelId,
          currentLevelIndex,
          groupId,
          regionalRank,
          commondbUliId,
          score,
          gameOverTimestamp,
          hasReadSplashScreen,
          id,
          user,
          countryRank,
          currentQuizId,
          reportLink);
    }
  }

}
