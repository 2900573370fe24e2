/*
 * Maps quiz-submission results between JSON and the immutable QuizSubmitResponse value type. The
 * abstract class only forwards its 34 constructor arguments unchanged to its superclass. The
 * nested GsonTypeAdapter does the real work. Its write() emits every property under a fixed key in
 * a fixed order. Its read() walks the keys of one JSON object in any order, collects values into
 * locals that start with defaults, then builds one AutoValue_QuizSubmitResponse. Both methods
 * share delegate adapters that are fetched lazily and cached in volatile fields, so repeat calls
 * on one adapter instance skip the Gson lookup after each type is first used.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.welnozo.networkiq.networkiq.home.models.Badge;

import java.io.IOException;
import java.util.List;

/**
 * The unchecked warnings come from casting the wildcard TypeAdapter returned for a parameterized
 * TypeToken to TypeAdapter<List<Badge>> and TypeAdapter<List<LifelinesItem>> inside the nested
 * adapter.
 */
@SuppressWarnings("unchecked")
abstract class $AutoValue_QuizSubmitResponse extends $$AutoValue_QuizSubmitResponse {

  /**
   * Parameter order is positional and must match the superclass constructor exactly. Many
   * neighbours share a type; for example, totalQuestions, timeBonus and aggregateScore are all
   * int. Swapping two of them would still compile but would silently move values between
   * properties.
   */
  $AutoValue_QuizSubmitResponse(
      final int totalQuestions,
      final String instructions,
      final int timeBonus,
      final int aggregateScore,
      final boolean isUnlocked,
      final int eachQuestionScore,
      final boolean showScore,
      final int duration,
      final int score,
      final int questionsSkipped,
      final int levelId,
      final boolean hasConfidenceFeature,
      final Integer completedTimestamp,
      final boolean showAnswers,
      final List<Badge> newBadges,
      final int id,
      final boolean isCompleted,
      final String challengeDomain,
      final ChallengedUser challengedUser,
      final boolean hasTimebonus,
      final int questionsRead,
      final int eachQuestionNegativeScore,
      final int challengeBonus,
      final boolean isStarted,
      final int questionsAttempted,
      final int maxScore,
      final boolean hasNegativeMarking,
      final int negativeMarks,
      final Integer startedTimestamp,
      final List<LifelinesItem> lifelines,
      final Integer unlockTimestamp,
      final Integer expireTimestamp,
      final String name,
      final boolean needToChallenge) {
    // Forwards every argument unchanged and in the same order; nothing at this level validates or
    // copies them.
    super(
        totalQuestions,
        instructions,
        timeBonus,
        aggregateScore,
        isUnlocked,
        eachQuestionScore,
        showScore,
        duration,
        score,
        questionsSkipped,
        levelId,
        hasConfidenceFeature,
        completedTimestamp,
        showAnswers,
        newBadges,
        id,
        isCompleted,
        challengeDomain,
        challengedUser,
        hasTimebonus,
        questionsRead,
        eachQuestionNegativeScore,
        challengeBonus,
        isStarted,
        questionsAttempted,
        maxScore,
        hasNegativeMarking,
        negativeMarks,
        startedTimestamp,
        lifelines,
        unlockTimestamp,
        expireTimestamp,
        name,
        needToChallenge
        );
  }

  /**
   * Converts one QuizSubmitResponse to and from a JSON object. It holds only the Gson instance and
   * the cached delegates, so it needs a Gson to be constructed and keeps no per-call state beyond
   * locals.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<QuizSubmitResponse> {
    /**
     * Source of every delegate adapter; its registered adapters and settings decide how nested
     * Badge, ChallengedUser and LifelinesItem values are serialized.
     */
    private final Gson gson;
    /**
     * Delegate for the primitive int properties. It is fetched for Integer.class, so values are
     * boxed on write and unboxed on read.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    /**
     * Shared by instructions, challengeDomain and name, which are each passed to it only when
     * non-null.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Delegate for all the primitive boolean properties, such as isUnlocked and needToChallenge.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * Holds the same kind of adapter as int__adapter, also fetched for Integer.class, but is used
     * only for the nullable timestamp properties. The two fields are filled independently of each
     * other.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * Fetched through a parameterized TypeToken so that list elements become Badge objects rather
     * than generic maps; the lifelines list field below works the same way.
     */
    private volatile TypeAdapter<List<Badge>> list__badge_adapter;
    private volatile TypeAdapter<ChallengedUser> challengedUser_adapter;
    private volatile TypeAdapter<List<LifelinesItem>> list__lifelinesItem_adapter;

    /**
     * Fetches nothing up front; each delegate is looked up from this Gson the first time a
     * property of its type is written or read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes the object as {"totalQuestions":…, …, "needToChallenge":…}, naming all 34 keys in
     * declaration order whatever their values.
     */
    @Override
    public void write(JsonWriter jsonWriter, QuizSubmitResponse object) throws IOException {
      // A null response becomes a JSON null rather than an empty object, which matches read()
      // turning a JSON null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("totalQuestions");
      // Every delegate uses this lazy-cache pattern: copy the volatile field into a local, fetch
      // from Gson only if it is still null, then publish it. If two threads race, both may fetch
      // and store an adapter for the same type; the last store wins, and both callers still end up
      // with a usable adapter.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      // Autoboxes the primitive int, so a primitive property can never be written as JSON null; an
      // unset count comes out as 0.
      int__adapter.write(jsonWriter, object.totalQuestions());
      jsonWriter.name("instructions");
      // Reference-typed properties are checked for null first, so the delegate is never handed
      // null. The name stays deferred, and on a Gson JsonWriter the "instructions": null pair
      // appears only when the writer serializes nulls; otherwise the key is dropped entirely.
      if (object.instructions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.instructions());
      }
      jsonWriter.name("timeBonus");
      // Reassigns the local declared for totalQuestions instead of declaring a new one. The null
      // check repeats because each property's block stands alone, and after the first fetch it
      // always finds the cached delegate.
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.timeBonus());
      jsonWriter.name("aggregateScore");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.aggregateScore());
      jsonWriter.name("isUnlocked");
      // Boolean properties follow the same cached-delegate path as the ints, with the value boxed
      // to Boolean before writing.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.isUnlocked());
      jsonWriter.name("eachQuestionScore");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.eachQuestionScore());
      jsonWriter.name("showScore");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.showScore());
      jsonWriter.name("duration");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.duration());
      jsonWriter.name("score");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.score());
      jsonWriter.name("questionsSkipped");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.questionsSkipped());
      jsonWriter.name("levelId");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.levelId());
      jsonWriter.name("hasConfidenceFeature");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.hasConfidenceFeature());
      jsonWriter.name("completedTimestamp");
      // Timestamps are nullable Integers, unlike the int counters, so an absent timestamp is
      // written as null instead of 0.
      if (object.completedTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        // Declared inside the else block, so this local is scoped to this property and declared
        // again for each later timestamp.
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.completedTimestamp());
      }
      jsonWriter.name("showAnswers");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.showAnswers());
      jsonWriter.name("newBadges");
      // A null badge list is written as null, while an empty list goes through the delegate and
      // becomes [], so the two cases stay distinguishable in the JSON.
      if (object.newBadges() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Badge>> list__badge_adapter = this.list__badge_adapter;
        if (list__badge_adapter == null) {
          // TypeToken.getParameterized(List.class, Badge.class) carries the element type that
          // erasure removes from List<Badge>, so the returned adapter handles Badge elements. Gson
          // returns it as a wildcard type, hence the unchecked cast.
          list__badge_adapter = (TypeAdapter<List<Badge>>) gson.getAdapter(TypeToken.getParameterized(List.class, Badge.class));
          this.list__badge_adapter = list__badge_adapter;
        }
        list__badge_adapter.write(jsonWriter, object.newBadges());
      }
      jsonWriter.name("id");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.name("isCompleted");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.isCompleted());
      jsonWriter.name("challengeDomain");
      if (object.challengeDomain() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.challengeDomain());
      }
      jsonWriter.name("challengedUser");
      // The nested ChallengedUser object is handed whole to whatever adapter this Gson supplies
      // for that class.
      if (object.challengedUser() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ChallengedUser> challengedUser_adapter = this.challengedUser_adapter;
        if (challengedUser_adapter == null) {
          challengedUser_adapter = gson.getAdapter(ChallengedUser.class);
          this.challengedUser_adapter = challengedUser_adapter;
        }
        challengedUser_adapter.write(jsonWriter, object.challengedUser());
      }
      // The key is spelled "hasTimebonus" with a lowercase b, and read() matches that exact
      // spelling, so both must change together for round trips to keep working.
      jsonWriter.name("hasTimebonus");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.hasTimebonus());
      jsonWriter.name("questionsRead");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.questionsRead());
      jsonWriter.name("eachQuestionNegativeScore");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.eachQuestionNegativeScore());
      jsonWriter.name("challengeBonus");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.challengeBonus());
      jsonWriter.name("isStarted");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.isStarted());
      jsonWriter.name("questionsAttempted");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.questionsAttempted());
      jsonWriter.name("maxScore");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.maxScore());
      jsonWriter.name("hasNegativeMarking");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.hasNegativeMarking());
      jsonWriter.name("negativeMarks");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.negativeMarks());
      jsonWriter.name("startedTimestamp");
      if (object.startedTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.startedTimestamp());
      }
      // The lifelines list follows the same null-versus-empty rule as newBadges.
      jsonWriter.name("lifelines");
      if (object.lifelines() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LifelinesItem>> list__lifelinesItem_adapter = this.list__lifelinesItem_adapter;
        if (list__lifelinesItem_adapter == null) {
          list__lifelinesItem_adapter = (TypeAdapter<List<LifelinesItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LifelinesItem.class));
          this.list__lifelinesItem_adapter = list__lifelinesItem_adapter;
        }
        list__lifelinesItem_adapter.write(jsonWriter, object.lifelines());
      }
      jsonWriter.name("unlockTimestamp");
      if (object.unlockTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.unlockTimestamp());
      }
      jsonWriter.name("expireTimestamp");
      if (object.expireTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.expireTimestamp());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.name());
      }
      // needToChallenge is the last key written. read() does not rely on key order, so reordering
      // these blocks changes only the output text.
      jsonWriter.name("needToChallenge");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.needToChallenge());
      // Closes the object opened by beginObject. Every name written above must be followed by
      // exactly one value, including the nullValue cases, because a JsonWriter throws if name() is
      // called twice in a row.
      jsonWriter.endObject();
    }

    /**
     * Builds one QuizSubmitResponse from a JSON object. It accepts keys in any order, tolerates
     * missing and unknown keys, and returns null for a JSON null.
     */
    @Override
    public QuizSubmitResponse read(JsonReader jsonReader) throws IOException {
      // A top-level null is consumed with nextNull, which leaves the reader past it, and null is
      // returned without building an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is anything other than an object, such as an array or
      // a bare number.
      jsonReader.beginObject();
      // Locals start at 0, false or null, and any key that never appears keeps its default. For
      // example, {"id":7} yields id 7, score 0, isStarted false and a null name.
      int totalQuestions = 0;
      String instructions = null;
      int timeBonus = 0;
      int aggregateScore = 0;
      boolean isUnlocked = false;
      int eachQuestionScore = 0;
      boolean showScore = false;
      int duration = 0;
      int score = 0;
      int questionsSkipped = 0;
      int levelId = 0;
      boolean hasConfidenceFeature = false;
      Integer completedTimestamp = null;
      boolean showAnswers = false;
      List<Badge> newBadges = null;
      int id = 0;
      boolean isCompleted = false;
      String challengeDomain = null;
      ChallengedUser challengedUser = null;
      boolean hasTimebonus = false;
      int questionsRead = 0;
      int eachQuestionNegativeScore = 0;
      int challengeBonus = 0;
      boolean isStarted = false;
      int questionsAttempted = 0;
      int maxScore = 0;
      boolean hasNegativeMarking = false;
      int negativeMarks = 0;
      Integer startedTimestamp = null;
      List<LifelinesItem> lifelines = null;
      Integer unlockTimestamp = null;
      Integer expireTimestamp = null;
      String name = null;
      boolean needToChallenge = false;
      // Loops until the end of the current object. If the same key appears twice, the later value
      // overwrites the earlier one in the local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, which leaves the local at its default.
        // This keeps the unboxing reads below from ever receiving null, so {"score":null} gives
        // score 0 rather than an exception.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively, so "HasTimebonus" or "total_questions"
        // would fall to the default branch and be ignored.
        switch (_name) {
          case "totalQuestions": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            // The Integer returned by the delegate is unboxed into the int local. With Gson's
            // built-in Integer adapter, a number outside int range such as 3000000000 makes the
            // read fail rather than wrap.
            totalQuestions = int__adapter.read(jsonReader);
            break;
          }
          case "instructions": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            instructions = string_adapter.read(jsonReader);
            break;
          }
          case "timeBonus": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            timeBonus = int__adapter.read(jsonReader);
            break;
          }
          case "aggregateScore": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            aggregateScore = int__adapter.read(jsonReader);
            break;
          }
          case "isUnlocked": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            // Unboxed into the primitive local; any value that is present replaces the false
            // default.
            isUnlocked = boolean__adapter.read(jsonReader);
            break;
          }
          case "eachQuestionScore": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            eachQuestionScore = int__adapter.read(jsonReader);
            break;
          }
          case "showScore": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            showScore = boolean__adapter.read(jsonReader);
            break;
          }
          case "duration": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            duration = int__adapter.read(jsonReader);
            break;
          }
          case "score": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            score = int__adapter.read(jsonReader);
            break;
          }
          case "questionsSkipped": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            questionsSkipped = int__adapter.read(jsonReader);
            break;
          }
          case "levelId": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            levelId = int__adapter.read(jsonReader);
            break;
          }
          case "hasConfidenceFeature": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            hasConfidenceFeature = boolean__adapter.read(jsonReader);
            break;
          }
          // Stays a boxed Integer, so a missing or null completedTimestamp remains null instead of
          // becoming 0.
          case "completedTimestamp": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            completedTimestamp = integer_adapter.read(jsonReader);
            break;
          }
          case "showAnswers": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            showAnswers = boolean__adapter.read(jsonReader);
            break;
          }
          // The list comes back as whatever List implementation the Gson delegate builds; an empty
          // JSON array yields an empty list, not null.
          case "newBadges": {
            TypeAdapter<List<Badge>> list__badge_adapter = this.list__badge_adapter;
            if (list__badge_adapter == null) {
              // Uses the same parameterized lookup as write(). Both methods store into the same
              // field, so whichever runs first fills the cache for the other.
              list__badge_adapter = (TypeAdapter<List<Badge>>) gson.getAdapter(TypeToken.getParameterized(List.class, Badge.class));
              this.list__badge_adapter = list__badge_adapter;
            }
            newBadges = list__badge_adapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            id = int__adapter.read(jsonReader);
            break;
          }
          case "isCompleted": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            isCompleted = boolean__adapter.read(jsonReader);
            break;
          }
          case "challengeDomain": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            challengeDomain = string_adapter.read(jsonReader);
            break;
          }
          // Reads the nested object through Gson's adapter for ChallengedUser; a malformed nested
          // value makes the whole read fail.
          case "challengedUser": {
            TypeAdapter<ChallengedUser> challengedUser_adapter = this.challengedUser_adapter;
            if (challengedUser_adapter == null) {
              challengedUser_adapter = gson.getAdapter(ChallengedUser.class);
              this.challengedUser_adapter = challengedUser_adapter;
            }
            challengedUser = challengedUser_adapter.read(jsonReader);
            break;
          }
          case "hasTimebonus": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            hasTimebonus = boolean__adapter.read(jsonReader);
            break;
          }
          case "questionsRead": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            questionsRead = int__adapter.read(jsonReader);
            break;
          }
          case "eachQuestionNegativeScore": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            eachQuestionNegativeScore = int__adapter.read(jsonReader);
            break;
          }
          case "challengeBonus": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            challengeBonus = int__adapter.read(jsonReader);
            break;
          }
          case "isStarted": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            isStarted = boolean__adapter.read(jsonReader);
            break;
          }
          case "questionsAttempted": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            questionsAttempted = int__adapter.read(jsonReader);
            break;
          }
          case "maxScore": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            maxScore = int__adapter.read(jsonReader);
            break;
          }
          case "hasNegativeMarking": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            hasNegativeMarking = boolean__adapter.read(jsonReader);
            break;
          }
          case "negativeMarks": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            negativeMarks = int__adapter.read(jsonReader);
            break;
          }
          case "startedTimestamp": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            startedTimestamp = integer_adapter.read(jsonReader);
            break;
          }
          case "lifelines": {
            TypeAdapter<List<LifelinesItem>> list__lifelinesItem_adapter = this.list__lifelinesItem_adapter;
            if (list__lifelinesItem_adapter == null) {
              list__lifelinesItem_adapter = (TypeAdapter<List<LifelinesItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LifelinesItem.class));
              this.list__lifelinesItem_adapter = list__lifelinesItem_adapter;
            }
            lifelines = list__lifelinesItem_adapter.read(jsonReader);
            break;
          }
          case "unlockTimestamp": {
            // All four timestamps share the integer_adapter field, so it is fetched once and
            // reused for each of them.
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            unlockTimestamp = integer_adapter.read(jsonReader);
            break;
          }
          case "expireTimestamp": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            expireTimestamp = integer_adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          case "needToChallenge": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            needToChallenge = boolean__adapter.read(jsonReader);
            break;
          }
          // Skips the whole value of an unknown key, nested objects and arrays included, so extra
          // fields in the input do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. It runs only after hasNext() turns false, which the loop
      // guarantees.
      jsonReader.endObject();
      // Arguments go in the same positional order as the constructor above. As there, swapping two
      // values of the same type would compile but would assign them to the wrong properties.
      return new AutoValue_QuizSubmitResponse(
          totalQuestions,
          instructions,
          timeBonus,
          aggregateScore,
          isUnlocked,
          eachQuestionScore,
          showScore,
          duration,
          score,
          questionsSkipped,
          levelId,
          hasConfidenceFeature,
          completedTimestamp,
          showAnswers,
          newBadges,
          id,
          isCompleted,
          challengeDomain,
          challengedUser,
          hasTimebonus,
          questionsRead,
          eachQuestionNegativeScore,
          challengeBonus,
          isStarted,
          questionsAttempted,
          maxScore,
          hasNegativeMarking,
          negativeMarks,
          startedTimestamp,
          lifelines,
          unlockTimestamp,
          expireTimestamp,
          name,
          needToChallenge);
    }
  }

}
