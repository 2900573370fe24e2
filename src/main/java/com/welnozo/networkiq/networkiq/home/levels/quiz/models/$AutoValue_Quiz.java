/*
 * Converts Quiz values to and from JSON objects through Gson, and passes the full set of quiz
 * values from a constructor up to its superclass. GsonTypeAdapter.write emits every key in one
 * fixed order. It writes int and boolean values directly and writes JSON null for any reference
 * value that is null. GsonTypeAdapter.read accepts keys in any order, skips unknown keys and null
 * values, and fills anything it does not read with 0, false or null before building an
 * AutoValue_Quiz. Both methods fetch per-type adapters from the shared Gson on first use and cache
 * them in volatile fields, so one adapter instance reuses them across calls.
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

/**
 * Abstract and package-private, so it can only be created through a subclass in this package. It
 * declares no fields of its own and adds only the forwarding constructor and the nested Gson
 * adapter.
 */
abstract class $AutoValue_Quiz extends $$AutoValue_Quiz {

  /**
   * Forwards every argument to the superclass constructor, unchanged and in the same order.
   * Nothing is checked or copied here, so null strings, lists, timestamps or challengedUser pass
   * straight through. Many neighbouring parameters share a type, as in the runs of int and
   * boolean. A caller that swaps two of them still compiles, so this order must stay in step with
   * the call at the end of read.
   */
  $AutoValue_Quiz(
      final int aggregateScore,
      final int totalQuestions,
      final String instructions,
      final int timeBonus,
      final int clueBonusScore,
      final List<KeyMarketsItem> keyMarkets,
      final boolean isUnlocked,
      final int eachQuestionScore,
      final int groupUserLevelId,
      final int duration,
      final int score,
      final boolean hasConfidenceQuestions,
      final String correctAnswerExplanation,
      final Long completedTimestamp,
      final String challengeHelptext,
      final String helpText,
      final int id,
      final List<CategoriesItem> categories,
      final boolean isCompleted,
      final boolean isAttemptedByUser,
      final ChallengedUser challengedUser,
      final int totalQuestionsAttempted,
      final boolean hasTimebonus,
      final int eachQuestionNegativeScore,
      final int challengeBonus,
      final String challengeDomain,
      final boolean isStarted,
      final int maxScore,
      final boolean hasNegativeMarking,
      final int negativeMarks,
      final boolean showAnswers,
      final Long startedTimestamp,
      final boolean isScoreReady,
      final boolean isChallengeScoreReady,
      final int maximumConfidenceLevel,
      final List<Integer> confidenceLevels,
      final List<LifelinesItem> lifelines,
      final Long unlockTimestamp,
      final Long expireTimestamp,
      final boolean hasChallengeQuestions,
      final String confidenceLevelHelptext,
      final String name,
      final boolean isExpired) {
    super(aggregateScore, totalQuestions, instructions, timeBonus, clueBonusScore, keyMarkets, isUnlocked, eachQuestionScore, groupUserLevelId, duration, score, hasConfidenceQuestions, correctAnswerExplanation, completedTimestamp, challengeHelptext, helpText, id, categories, isCompleted, isAttemptedByUser, challengedUser, totalQuestionsAttempted, hasTimebonus, eachQuestionNegativeScore, challengeBonus, challengeDomain, isStarted, maxScore, hasNegativeMarking, negativeMarks, showAnswers, startedTimestamp, isScoreReady, isChallengeScoreReady, maximumConfidenceLevel, confidenceLevels, lifelines, unlockTimestamp, expireTimestamp, hasChallengeQuestions, confidenceLevelHelptext, name, isExpired);
  }

  /**
   * Gson TypeAdapter for Quiz: write turns a Quiz into one JSON object, and read turns such an
   * object back into a Quiz. It needs the Gson instance passed in to find an adapter for each
   * field type. The encoding of each value therefore follows whatever that Gson resolves for
   * Integer, String, Long, Boolean, the list types and ChallengedUser.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Quiz> {
    /**
     * Source of every field adapter; it is final, so it stays the same for the life of this
     * adapter.
     */
    private final Gson gson;

    /**
     * Lazily filled cache with one field per distinct value type. Each starts null and is set the
     * first time write or read meets a value of that type. Because the fields are volatile, an
     * adapter stored by one thread is visible to other threads using the same instance. If two
     * threads race, both may call gson.getAdapter, and each stores the adapter it received.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * List caches are keyed by the full parameterized type, so each element type has its own
     * adapter that also encodes the list entries.
     */
    private volatile TypeAdapter<List<KeyMarketsItem>> list__keyMarketsItem_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<List<CategoriesItem>> list__categoriesItem_adapter;
    private volatile TypeAdapter<ChallengedUser> challengedUser_adapter;
    private volatile TypeAdapter<List<Integer>> list__integer_adapter;
    private volatile TypeAdapter<List<LifelinesItem>> list__lifelinesItem_adapter;

    /**
     * Only stores gson and looks up no adapter yet, so Gson's adapter resolution is not touched
     * until the first write or read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Quiz object) throws IOException {
      // A null Quiz becomes a bare JSON null rather than an empty object. This matches read, which
      // returns null when it sees a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are emitted in one fixed order, and each key listed below is written every time, even
      // when its value is 0, false or null. Output for any non-null Quiz therefore carries the
      // same key set.
      jsonWriter.beginObject();
      jsonWriter.name("aggregateScore");
      // Loads the field once into a local, fetches from gson only if it is still null, then stores
      // the result. Later uses in this call and in later calls skip the lookup. The same load,
      // fetch and store pattern is repeated before every value below.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      // aggregateScore() is a primitive int boxed to Integer for the adapter, so this value can
      // never be null and needs no null check, unlike the reference fields.
      int__adapter.write(jsonWriter, object.aggregateScore());
      jsonWriter.name("totalQuestions");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.totalQuestions());
      jsonWriter.name("instructions");
      // Reference values are checked first: a null value writes JSON null directly and never
      // reaches the String adapter, so that adapter only sees non-null strings. For example, a
      // Quiz whose instructions are null yields "instructions":null in the output.
      if (object.instructions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.instructions());
      }
      jsonWriter.name("timeBonus");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.timeBonus());
      jsonWriter.name("clueBonusScore");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.clueBonusScore());
      jsonWriter.name("keyMarkets");
      if (object.keyMarkets() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<KeyMarketsItem>> list__keyMarketsItem_adapter = this.list__keyMarketsItem_adapter;
        if (list__keyMarketsItem_adapter == null) {
          // TypeToken.getParameterized(List.class, KeyMarketsItem.class) describes
          // List<KeyMarketsItem>, which lets Gson pick an adapter that also encodes each element.
          // getAdapter returns TypeAdapter<?> for that token, so the cast is unchecked, and the
          // method's SuppressWarnings covers it.
          this.list__keyMarketsItem_adapter = list__keyMarketsItem_adapter = (TypeAdapter<List<KeyMarketsItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, KeyMarketsItem.class));
        }
        list__keyMarketsItem_adapter.write(jsonWriter, object.keyMarkets());
      }
      jsonWriter.name("isUnlocked");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      // isUnlocked is primitive, so false is written as false rather than left out. On the way
      // back, read cannot tell a written false from an absent key.
      boolean__adapter.write(jsonWriter, object.isUnlocked());
      jsonWriter.name("eachQuestionScore");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.eachQuestionScore());
      jsonWriter.name("groupUserLevelId");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.groupUserLevelId());
      jsonWriter.name("duration");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.duration());
      jsonWriter.name("score");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.score());
      jsonWriter.name("hasConfidenceQuestions");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.hasConfidenceQuestions());
      jsonWriter.name("correctAnswerExplanation");
      if (object.correctAnswerExplanation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.correctAnswerExplanation());
      }
      // Timestamps are Long, not long, so unlike the int fields they can be null and then come out
      // as JSON null. For example, completedTimestamp null writes "completedTimestamp":null, and
      // read leaves it null again, so the null survives a round trip.
      jsonWriter.name("completedTimestamp");
      if (object.completedTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.completedTimestamp());
      }
      jsonWriter.name("challengeHelptext");
      if (object.challengeHelptext() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.challengeHelptext());
      }
      jsonWriter.name("helpText");
      if (object.helpText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.helpText());
      }
      jsonWriter.name("id");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.name("categories");
      if (object.categories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CategoriesItem>> list__categoriesItem_adapter = this.list__categoriesItem_adapter;
        if (list__categoriesItem_adapter == null) {
          this.list__categoriesItem_adapter = list__categoriesItem_adapter = (TypeAdapter<List<CategoriesItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, CategoriesItem.class));
        }
        list__categoriesItem_adapter.write(jsonWriter, object.categories());
      }
      jsonWriter.name("isCompleted");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.isCompleted());
      jsonWriter.name("isAttemptedByUser");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.isAttemptedByUser());
      jsonWriter.name("challengedUser");
      if (object.challengedUser() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ChallengedUser> challengedUser_adapter = this.challengedUser_adapter;
        if (challengedUser_adapter == null) {
          // ChallengedUser is encoded by whatever adapter the given Gson resolves for that class,
          // so the layout of its nested object is decided outside this adapter.
          this.challengedUser_adapter = challengedUser_adapter = gson.getAdapter(ChallengedUser.class);
        }
        challengedUser_adapter.write(jsonWriter, object.challengedUser());
      }
      jsonWriter.name("totalQuestionsAttempted");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.totalQuestionsAttempted());
      jsonWriter.name("hasTimebonus");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.hasTimebonus());
      jsonWriter.name("eachQuestionNegativeScore");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.eachQuestionNegativeScore());
      jsonWriter.name("challengeBonus");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.challengeBonus());
      jsonWriter.name("challengeDomain");
      if (object.challengeDomain() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.challengeDomain());
      }
      jsonWriter.name("isStarted");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.isStarted());
      jsonWriter.name("maxScore");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.maxScore());
      jsonWriter.name("hasNegativeMarking");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.hasNegativeMarking());
      jsonWriter.name("negativeMarks");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.negativeMarks());
      jsonWriter.name("showAnswers");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.showAnswers());
      jsonWriter.name("startedTimestamp");
      if (object.startedTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.startedTimestamp());
      }
      jsonWriter.name("isScoreReady");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.isScoreReady());
      jsonWriter.name("isChallengeScoreReady");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.isChallengeScoreReady());
      jsonWriter.name("maximumConfidenceLevel");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.maximumConfidenceLevel());
      jsonWriter.name("confidenceLevels");
      if (object.confidenceLevels() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Integer>> list__integer_adapter = this.list__integer_adapter;
        if (list__integer_adapter == null) {
          // The elements of confidenceLevels are encoded by Gson's adapter for List<Integer>. Any
          // null entries inside the list are left to that adapter, because only a null list itself
          // is handled here.
          this.list__integer_adapter = list__integer_adapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }
        list__integer_adapter.write(jsonWriter, object.confidenceLevels());
      }
      jsonWriter.name("lifelines");
      if (object.lifelines() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LifelinesItem>> list__lifelinesItem_adapter = this.list__lifelinesItem_adapter;
        if (list__lifelinesItem_adapter == null) {
          this.list__lifelinesItem_adapter = list__lifelinesItem_adapter = (TypeAdapter<List<LifelinesItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LifelinesItem.class));
        }
        list__lifelinesItem_adapter.write(jsonWriter, object.lifelines());
      }
      jsonWriter.name("unlockTimestamp");
      if (object.unlockTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.unlockTimestamp());
      }
      jsonWriter.name("expireTimestamp");
      if (object.expireTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.expireTimestamp());
      }
      jsonWriter.name("hasChallengeQuestions");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.hasChallengeQuestions());
      jsonWriter.name("confidenceLevelHelptext");
      if (object.confidenceLevelHelptext() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.confidenceLevelHelptext());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("isExpired");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.isExpired());
      // Closes the object opened by beginObject after the last key, isExpired. Without it the
      // writer would be left inside an unfinished object.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Quiz read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed with nextNull, so the reader moves past it,
      // and null is returned instead of a Quiz.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Anything other than an object start here, such as an array or a number, makes beginObject
      // throw before any value is read.
      jsonReader.beginObject();
      // Each value starts at its Java default: 0 for int, false for boolean, and null for the
      // String, Long, list and ChallengedUser values. The built Quiz keeps these defaults for any
      // key that is absent or null in the input. An absent score therefore looks the same as an
      // explicit 0.
      int aggregateScore = 0;
      int totalQuestions = 0;
      String instructions = null;
      int timeBonus = 0;
      int clueBonusScore = 0;
      List<KeyMarketsItem> keyMarkets = null;
      boolean isUnlocked = false;
      int eachQuestionScore = 0;
      int groupUserLevelId = 0;
      int duration = 0;
      int score = 0;
      boolean hasConfidenceQuestions = false;
      String correctAnswerExplanation = null;
      Long completedTimestamp = null;
      String challengeHelptext = null;
      String helpText = null;
      int id = 0;
      List<CategoriesItem> categories = null;
      boolean isCompleted = false;
      boolean isAttemptedByUser = false;
      ChallengedUser challengedUser = null;
      int totalQuestionsAttempted = 0;
      boolean hasTimebonus = false;
      int eachQuestionNegativeScore = 0;
      int challengeBonus = 0;
      String challengeDomain = null;
      boolean isStarted = false;
      int maxScore = 0;
      boolean hasNegativeMarking = false;
      int negativeMarks = 0;
      boolean showAnswers = false;
      Long startedTimestamp = null;
      boolean isScoreReady = false;
      boolean isChallengeScoreReady = false;
      int maximumConfidenceLevel = 0;
      List<Integer> confidenceLevels = null;
      List<LifelinesItem> lifelines = null;
      Long unlockTimestamp = null;
      Long expireTimestamp = null;
      boolean hasChallengeQuestions = false;
      String confidenceLevelHelptext = null;
      String name = null;
      boolean isExpired = false;
      // Keys may come in any order. If a key appears twice, the later value overwrites the earlier
      // one, because each case simply assigns its local.
      while (jsonReader.hasNext()) {
        // nextName must come before peek, so that peek then inspects this key's value rather than
        // the key itself.
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch, so no adapter ever reads a null
        // here and the local keeps its default. For example, {"id": 7, "name": null} yields id 7
        // and name null, with every other value at its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is on the exact, case-sensitive key text. A key such as "Score" matches no
        // case, falls to default and is skipped.
        switch (_name) {
          // Each case reads one known key, and its name must equal the name write emits; otherwise
          // a round trip would leave that value at its default.
          case "aggregateScore": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The Integer adapter's result is unboxed into the int local; it cannot be a JSON null
            // here because that case was filtered above. With Gson's built-in Integer adapter, a
            // number that does not fit an int, or has a fraction such as 2.5, makes nextInt fail.
            // The adapter then throws, and read ends without building a Quiz.
            aggregateScore = int__adapter.read(jsonReader);
            break;
          }
          case "totalQuestions": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            totalQuestions = int__adapter.read(jsonReader);
            break;
          }
          case "instructions": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // String values go through the String adapter. With Gson's built-in one, a JSON number
            // or boolean in this position is also accepted and returned as its text.
            instructions = string_adapter.read(jsonReader);
            break;
          }
          case "timeBonus": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            timeBonus = int__adapter.read(jsonReader);
            break;
          }
          case "clueBonusScore": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            clueBonusScore = int__adapter.read(jsonReader);
            break;
          }
          case "keyMarkets": {
            TypeAdapter<List<KeyMarketsItem>> list__keyMarketsItem_adapter = this.list__keyMarketsItem_adapter;
            if (list__keyMarketsItem_adapter == null) {
              this.list__keyMarketsItem_adapter = list__keyMarketsItem_adapter = (TypeAdapter<List<KeyMarketsItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, KeyMarketsItem.class));
            }
            // The list adapter builds a new list from the JSON array. With Gson's built-in
            // collection adapter, an empty array gives an empty list, so a null keyMarkets means
            // the key was absent or null.
            keyMarkets = list__keyMarketsItem_adapter.read(jsonReader);
            break;
          }
          case "isUnlocked": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // Unboxed into the boolean local. As with the int values, a missing key and an
            // explicit false both end up false.
            isUnlocked = boolean__adapter.read(jsonReader);
            break;
          }
          case "eachQuestionScore": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            eachQuestionScore = int__adapter.read(jsonReader);
            break;
          }
          case "groupUserLevelId": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            groupUserLevelId = int__adapter.read(jsonReader);
            break;
          }
          case "duration": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            duration = int__adapter.read(jsonReader);
            break;
          }
          case "score": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            score = int__adapter.read(jsonReader);
            break;
          }
          case "hasConfidenceQuestions": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            hasConfidenceQuestions = boolean__adapter.read(jsonReader);
            break;
          }
          case "correctAnswerExplanation": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            correctAnswerExplanation = string_adapter.read(jsonReader);
            break;
          }
          case "completedTimestamp": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            // Read through the Long adapter, which keeps the full long range that an int local
            // could not hold. With Gson's built-in adapter, a value beyond that range or with a
            // fraction makes nextLong fail.
            completedTimestamp = long__adapter.read(jsonReader);
            break;
          }
          case "challengeHelptext": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            challengeHelptext = string_adapter.read(jsonReader);
            break;
          }
          case "helpText": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            helpText = string_adapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            id = int__adapter.read(jsonReader);
            break;
          }
          case "categories": {
            TypeAdapter<List<CategoriesItem>> list__categoriesItem_adapter = this.list__categoriesItem_adapter;
            if (list__categoriesItem_adapter == null) {
              this.list__categoriesItem_adapter = list__categoriesItem_adapter = (TypeAdapter<List<CategoriesItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, CategoriesItem.class));
            }
            categories = list__categoriesItem_adapter.read(jsonReader);
            break;
          }
          case "isCompleted": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isCompleted = boolean__adapter.read(jsonReader);
            break;
          }
          case "isAttemptedByUser": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isAttemptedByUser = boolean__adapter.read(jsonReader);
            break;
          }
          case "challengedUser": {
            TypeAdapter<ChallengedUser> challengedUser_adapter = this.challengedUser_adapter;
            if (challengedUser_adapter == null) {
              this.challengedUser_adapter = challengedUser_adapter = gson.getAdapter(ChallengedUser.class);
            }
            // Delegates the nested object to the ChallengedUser adapter from gson, and the value
            // is stored exactly as that adapter returns it.
            challengedUser = challengedUser_adapter.read(jsonReader);
            break;
          }
          case "totalQuestionsAttempted": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            totalQuestionsAttempted = int__adapter.read(jsonReader);
            break;
          }
          case "hasTimebonus": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            hasTimebonus = boolean__adapter.read(jsonReader);
            break;
          }
          case "eachQuestionNegativeScore": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            eachQuestionNegativeScore = int__adapter.read(jsonReader);
            break;
          }
          case "challengeBonus": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            challengeBonus = int__adapter.read(jsonReader);
            break;
          }
          case "challengeDomain": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            challengeDomain = string_adapter.read(jsonReader);
            break;
          }
          case "isStarted": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isStarted = boolean__adapter.read(jsonReader);
            break;
          }
          case "maxScore": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            maxScore = int__adapter.read(jsonReader);
            break;
          }
          case "hasNegativeMarking": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            hasNegativeMarking = boolean__adapter.read(jsonReader);
            break;
          }
          case "negativeMarks": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            negativeMarks = int__adapter.read(jsonReader);
            break;
          }
          case "showAnswers": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            showAnswers = boolean__adapter.read(jsonReader);
            break;
          }
          case "startedTimestamp": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            startedTimestamp = long__adapter.read(jsonReader);
            break;
          }
          case "isScoreReady": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isScoreReady = boolean__adapter.read(jsonReader);
            break;
          }
          case "isChallengeScoreReady": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isChallengeScoreReady = boolean__adapter.read(jsonReader);
            break;
          }
          case "maximumConfidenceLevel": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            maximumConfidenceLevel = int__adapter.read(jsonReader);
            break;
          }
          case "confidenceLevels": {
            TypeAdapter<List<Integer>> list__integer_adapter = this.list__integer_adapter;
            if (list__integer_adapter == null) {
              this.list__integer_adapter = list__integer_adapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
            }
            confidenceLevels = list__integer_adapter.read(jsonReader);
            break;
          }
          case "lifelines": {
            TypeAdapter<List<LifelinesItem>> list__lifelinesItem_adapter = this.list__lifelinesItem_adapter;
            if (list__lifelinesItem_adapter == null) {
              this.list__lifelinesItem_adapter = list__lifelinesItem_adapter = (TypeAdapter<List<LifelinesItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LifelinesItem.class));
            }
            lifelines = list__lifelinesItem_adapter.read(jsonReader);
            break;
          }
          case "unlockTimestamp": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            unlockTimestamp = long__adapter.read(jsonReader);
            break;
          }
          case "expireTimestamp": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            expireTimestamp = long__adapter.read(jsonReader);
            break;
          }
          case "hasChallengeQuestions": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            hasChallengeQuestions = boolean__adapter.read(jsonReader);
            break;
          }
          case "confidenceLevelHelptext": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            confidenceLevelHelptext = string_adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          case "isExpired": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isExpired = boolean__adapter.read(jsonReader);
            break;
          }
          // Keys not listed above, for example "extra", have their whole value skipped, including
          // any nested objects or arrays. Unrecognised keys therefore do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace after the loop, so the reader is positioned after this object
      // for whatever the caller reads next.
      jsonReader.endObject();
      // Builds the result from the collected locals, passed by position. The order must match the
      // constructor's parameter order. Many neighbours share a type, so a swap would still compile
      // yet mix up values, for example two int values such as score and maxScore.
      return new AutoValue_Quiz(
          aggregateScore,
          totalQuestions,
          instructions,
          timeBonus,
          clueBonusScore,
          keyMarkets,
          isUnlocked,
          eachQuestionScore,
          groupUserLevelId,
          duration,
          score,
          hasConfidenceQuestions,
          correctAnswerExplanation,
          completedTimestamp,
          challengeHelptext,
          helpText,
          id,
          categories,
          isCompleted,
          isAttemptedByUser,
          challengedUser,
          totalQuestionsAttempted,
          hasTimebonus,
          eachQuestionNegativeScore,
          challengeBonus,
          challengeDomain,
          isStarted,
          maxScore,
          hasNegativeMarking,
          negativeMarks,
          showAnswers,
          startedTimestamp,
          isScoreReady,
          isChallengeScoreReady,
          maximumConfidenceLevel,
          confidenceLevels,
          lifelines,
          unlockTimestamp,
          expireTimestamp,
          hasChallengeQuestions,
          confidenceLevelHelptext,
          name,
          isExpired);
    }
  }

}
