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
 * Each list is read back through a TypeAdapter obtained from Gson.getAdapter with a runtime
 * TypeToken, so its generic type cannot be checked; that cast is the unchecked conversion this
 * annotation silences.
 */
@SuppressWarnings("unchecked")
abstract class $AutoValue_QuizSubmitResponse extends $$AutoValue_QuizSubmitResponse {

  /**
   * Only forwards every property to the superclass in the same order; the argument order here must
   * match the order used by read when it builds AutoValue_QuizSubmitResponse, or values land in
   * the wrong properties.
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
   * Gson adapter that writes and reads QuizSubmitResponse field by field, with JSON names equal to
   * the accessor names. Field adapters are looked up lazily from the supplied Gson on first use
   * and cached, so one instance can serve many calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<QuizSubmitResponse> {
    private final Gson gson;
    /**
     * The cached adapters are volatile so a lookup made on one thread is seen by others. Two
     * threads racing on a null field may each fetch an adapter and store it; either result is
     * usable, so no locking is needed.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * Same Integer adapter type as int__adapter, kept in a separate cache for the nullable Integer
     * properties; both are filled from gson.getAdapter(Integer.class).
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<List<Badge>> list__badge_adapter;
    private volatile TypeAdapter<ChallengedUser> challengedUser_adapter;
    private volatile TypeAdapter<List<LifelinesItem>> list__lifelinesItem_adapter;

    /**
     * The Gson instance is held so custom adapters it registers for Badge, ChallengedUser or
     * LifelinesItem are used for the nested values.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, QuizSubmitResponse object) throws IOException {
      // A null response is written as JSON null rather than an empty object, and read turns that
      // null back into a null response.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every property is written, including nulls, in declaration order. Primitive properties
      // always produce a value; reference properties produce an explicit null when absent instead
      // of being omitted.
      jsonWriter.beginObject();
      jsonWriter.name("totalQuestions");
      // The field is copied into a local so the volatile field is read once; the same
      // copy-check-store pattern repeats for each property below.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.totalQuestions());
      jsonWriter.name("instructions");
      // Reference properties are null-checked here so the field adapter is never called with null
      // and the key still appears with a null value.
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
      TypeAdapter<Integer> int__adapter1 = this.int__adapter;
      if (int__adapter1 == null) {
        int__adapter1 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter1;
      }
      int__adapter1.write(jsonWriter, object.timeBonus());
      jsonWriter.name("aggregateScore");
      TypeAdapter<Integer> int__adapter2 = this.int__adapter;
      if (int__adapter2 == null) {
        int__adapter2 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter2;
      }
      int__adapter2.write(jsonWriter, object.aggregateScore());
      jsonWriter.name("isUnlocked");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.isUnlocked());
      jsonWriter.name("eachQuestionScore");
      TypeAdapter<Integer> int__adapter3 = this.int__adapter;
      if (int__adapter3 == null) {
        int__adapter3 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter3;
      }
      int__adapter3.write(jsonWriter, object.eachQuestionScore());
      jsonWriter.name("showScore");
      TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
      if (boolean__adapter1 == null) {
        boolean__adapter1 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter1;
      }
      boolean__adapter1.write(jsonWriter, object.showScore());
      jsonWriter.name("duration");
      TypeAdapter<Integer> int__adapter4 = this.int__adapter;
      if (int__adapter4 == null) {
        int__adapter4 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter4;
      }
      int__adapter4.write(jsonWriter, object.duration());
      jsonWriter.name("score");
      TypeAdapter<Integer> int__adapter5 = this.int__adapter;
      if (int__adapter5 == null) {
        int__adapter5 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter5;
      }
      int__adapter5.write(jsonWriter, object.score());
      jsonWriter.name("questionsSkipped");
      TypeAdapter<Integer> int__adapter6 = this.int__adapter;
      if (int__adapter6 == null) {
        int__adapter6 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter6;
      }
      int__adapter6.write(jsonWriter, object.questionsSkipped());
      jsonWriter.name("levelId");
      TypeAdapter<Integer> int__adapter7 = this.int__adapter;
      if (int__adapter7 == null) {
        int__adapter7 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter7;
      }
      int__adapter7.write(jsonWriter, object.levelId());
      jsonWriter.name("hasConfidenceFeature");
      TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
      if (boolean__adapter2 == null) {
        boolean__adapter2 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter2;
      }
      boolean__adapter2.write(jsonWriter, object.hasConfidenceFeature());
      jsonWriter.name("completedTimestamp");
      if (object.completedTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.completedTimestamp());
      }
      jsonWriter.name("showAnswers");
      TypeAdapter<Boolean> boolean__adapter3 = this.boolean__adapter;
      if (boolean__adapter3 == null) {
        boolean__adapter3 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter3;
      }
      boolean__adapter3.write(jsonWriter, object.showAnswers());
      jsonWriter.name("newBadges");
      if (object.newBadges() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Badge>> list__badge_adapter = this.list__badge_adapter;
        if (list__badge_adapter == null) {
          // TypeToken.getParameterized keeps the Badge element type, which List.class alone would
          // lose, so elements are written and read by the Badge adapter instead of as generic
          // maps.
          list__badge_adapter = (TypeAdapter<List<Badge>>) gson.getAdapter(TypeToken.getParameterized(List.class, Badge.class));
          this.list__badge_adapter = list__badge_adapter;
        }
        list__badge_adapter.write(jsonWriter, object.newBadges());
      }
      jsonWriter.name("id");
      TypeAdapter<Integer> int__adapter8 = this.int__adapter;
      if (int__adapter8 == null) {
        int__adapter8 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter8;
      }
      int__adapter8.write(jsonWriter, object.id());
      jsonWriter.name("isCompleted");
      TypeAdapter<Boolean> boolean__adapter4 = this.boolean__adapter;
      if (boolean__adapter4 == null) {
        boolean__adapter4 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter4;
      }
      boolean__adapter4.write(jsonWriter, object.isCompleted());
      jsonWriter.name("challengeDomain");
      if (object.challengeDomain() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          string_adapter1 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter1;
        }
        string_adapter1.write(jsonWriter, object.challengeDomain());
      }
      jsonWriter.name("challengedUser");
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
      jsonWriter.name("hasTimebonus");
      TypeAdapter<Boolean> boolean__adapter5 = this.boolean__adapter;
      if (boolean__adapter5 == null) {
        boolean__adapter5 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter5;
      }
      boolean__adapter5.write(jsonWriter, object.hasTimebonus());
      jsonWriter.name("questionsRead");
      TypeAdapter<Integer> int__adapter9 = this.int__adapter;
      if (int__adapter9 == null) {
        int__adapter9 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter9;
      }
      int__adapter9.write(jsonWriter, object.questionsRead());
      jsonWriter.name("eachQuestionNegativeScore");
      TypeAdapter<Integer> int__adapter10 = this.int__adapter;
      if (int__adapter10 == null) {
        int__adapter10 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter10;
      }
      int__adapter10.write(jsonWriter, object.eachQuestionNegativeScore());
      jsonWriter.name("challengeBonus");
      TypeAdapter<Integer> int__adapter11 = this.int__adapter;
      if (int__adapter11 == null) {
        int__adapter11 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter11;
      }
      int__adapter11.write(jsonWriter, object.challengeBonus());
      jsonWriter.name("isStarted");
      TypeAdapter<Boolean> boolean__adapter6 = this.boolean__adapter;
      if (boolean__adapter6 == null) {
        boolean__adapter6 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter6;
      }
      boolean__adapter6.write(jsonWriter, object.isStarted());
      jsonWriter.name("questionsAttempted");
      TypeAdapter<Integer> int__adapter12 = this.int__adapter;
      if (int__adapter12 == null) {
        int__adapter12 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter12;
      }
      int__adapter12.write(jsonWriter, object.questionsAttempted());
      jsonWriter.name("maxScore");
      TypeAdapter<Integer> int__adapter13 = this.int__adapter;
      if (int__adapter13 == null) {
        int__adapter13 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter13;
      }
      int__adapter13.write(jsonWriter, object.maxScore());
      jsonWriter.name("hasNegativeMarking");
      TypeAdapter<Boolean> boolean__adapter7 = this.boolean__adapter;
      if (boolean__adapter7 == null) {
        boolean__adapter7 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter7;
      }
      boolean__adapter7.write(jsonWriter, object.hasNegativeMarking());
      jsonWriter.name("negativeMarks");
      TypeAdapter<Integer> int__adapter14 = this.int__adapter;
      if (int__adapter14 == null) {
        int__adapter14 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter14;
      }
      int__adapter14.write(jsonWriter, object.negativeMarks());
      jsonWriter.name("startedTimestamp");
      if (object.startedTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
        if (integer_adapter1 == null) {
          integer_adapter1 = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter1;
        }
        integer_adapter1.write(jsonWriter, object.startedTimestamp());
      }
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
        TypeAdapter<Integer> integer_adapter2 = this.integer_adapter;
        if (integer_adapter2 == null) {
          integer_adapter2 = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter2;
        }
        integer_adapter2.write(jsonWriter, object.unlockTimestamp());
      }
      jsonWriter.name("expireTimestamp");
      if (object.expireTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter3 = this.integer_adapter;
        if (integer_adapter3 == null) {
          integer_adapter3 = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter3;
        }
        integer_adapter3.write(jsonWriter, object.expireTimestamp());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          string_adapter2 = gson.getAdapter(String.class);
          this.string_adapter = string_adapter2;
        }
        string_adapter2.write(jsonWriter, object.name());
      }
      jsonWriter.name("needToChallenge");
      TypeAdapter<Boolean> boolean__adapter8 = this.boolean__adapter;
      if (boolean__adapter8 == null) {
        boolean__adapter8 = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter8;
      }
      boolean__adapter8.write(jsonWriter, object.needToChallenge());
      // Closing the object must follow the last property; any property added later needs its name
      // and value written before this line.
      jsonWriter.endObject();
    }

    @Override
    public QuizSubmitResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and yields null, leaving the reader
      // positioned after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults cover keys that are missing or null in the input: 0 for ints, false for booleans,
      // null for references. A response without "score" therefore reports a score of 0, not an
      // error.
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
      // Keys are matched by name, so their order in the JSON does not matter. If a key appears
      // twice, the later value overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is skipped before the switch and the default is kept. This check
        // matters for primitive properties: unboxing a null Integer or Boolean read by the adapter
        // would throw a NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "totalQuestions": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            // The Integer adapter's result is auto-unboxed into the primitive; the null check
            // above makes sure it is never null here. A non-numeric value, or one outside the int
            // range, fails inside the adapter with an exception rather than being clamped.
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
            TypeAdapter<Integer> int__adapter1 = this.int__adapter;
            if (int__adapter1 == null) {
              int__adapter1 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter1;
            }
            timeBonus = int__adapter1.read(jsonReader);
            break;
          }
          case "aggregateScore": {
            TypeAdapter<Integer> int__adapter2 = this.int__adapter;
            if (int__adapter2 == null) {
              int__adapter2 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter2;
            }
            aggregateScore = int__adapter2.read(jsonReader);
            break;
          }
          case "isUnlocked": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            isUnlocked = boolean__adapter.read(jsonReader);
            break;
          }
          case "eachQuestionScore": {
            TypeAdapter<Integer> int__adapter3 = this.int__adapter;
            if (int__adapter3 == null) {
              int__adapter3 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter3;
            }
            eachQuestionScore = int__adapter3.read(jsonReader);
            break;
          }
          case "showScore": {
            TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
            if (boolean__adapter1 == null) {
              boolean__adapter1 = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter1;
            }
            showScore = boolean__adapter1.read(jsonReader);
            break;
          }
          case "duration": {
            TypeAdapter<Integer> int__adapter4 = this.int__adapter;
            if (int__adapter4 == null) {
              int__adapter4 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter4;
            }
            duration = int__adapter4.read(jsonReader);
            break;
          }
          case "score": {
            TypeAdapter<Integer> int__adapter5 = this.int__adapter;
            if (int__adapter5 == null) {
              int__adapter5 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter5;
            }
            score = int__adapter5.read(jsonReader);
            break;
          }
          case "questionsSkipped": {
            TypeAdapter<Integer> int__adapter6 = this.int__adapter;
            if (int__adapter6 == null) {
              int__adapter6 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter6;
            }
            questionsSkipped = int__adapter6.read(jsonReader);
            break;
          }
          case "levelId": {
            TypeAdapter<Integer> int__adapter7 = this.int__adapter;
            if (int__adapter7 == null) {
              int__adapter7 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter7;
            }
            levelId = int__adapter7.read(jsonReader);
            break;
          }
          case "hasConfidenceFeature": {
            TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
            if (boolean__adapter2 == null) {
              boolean__adapter2 = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter2;
            }
            hasConfidenceFeature = boolean__adapter2.read(jsonReader);
            break;
          }
          case "completedTimestamp": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            // Timestamp properties stay Integer so a missing or null key can be told apart from 0.
            // Being 32-bit, they also cannot hold values above Integer.MAX_VALUE.
            completedTimestamp = integer_adapter.read(jsonReader);
            break;
          }
          case "showAnswers": {
            TypeAdapter<Boolean> boolean__adapter3 = this.boolean__adapter;
            if (boolean__adapter3 == null) {
              boolean__adapter3 = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter3;
            }
            showAnswers = boolean__adapter3.read(jsonReader);
            break;
          }
          case "newBadges": {
            TypeAdapter<List<Badge>> list__badge_adapter = this.list__badge_adapter;
            if (list__badge_adapter == null) {
              list__badge_adapter = (TypeAdapter<List<Badge>>) gson.getAdapter(TypeToken.getParameterized(List.class, Badge.class));
              this.list__badge_adapter = list__badge_adapter;
            }
            newBadges = list__badge_adapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Integer> int__adapter8 = this.int__adapter;
            if (int__adapter8 == null) {
              int__adapter8 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter8;
            }
            id = int__adapter8.read(jsonReader);
            break;
          }
          case "isCompleted": {
            TypeAdapter<Boolean> boolean__adapter4 = this.boolean__adapter;
            if (boolean__adapter4 == null) {
              boolean__adapter4 = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter4;
            }
            isCompleted = boolean__adapter4.read(jsonReader);
            break;
          }
          case "challengeDomain": {
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              string_adapter1 = gson.getAdapter(String.class);
              this.string_adapter = string_adapter1;
            }
            challengeDomain = string_adapter1.read(jsonReader);
            break;
          }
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
            TypeAdapter<Boolean> boolean__adapter5 = this.boolean__adapter;
            if (boolean__adapter5 == null) {
              boolean__adapter5 = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter5;
            }
            hasTimebonus = boolean__adapter5.read(jsonReader);
            break;
          }
          case "questionsRead": {
            TypeAdapter<Integer> int__adapter9 = this.int__adapter;
            if (int__adapter9 == null) {
              int__adapter9 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter9;
            }
            questionsRead = int__adapter9.read(jsonReader);
            break;
          }
          case "eachQuestionNegativeScore": {
            TypeAdapter<Integer> int__adapter10 = this.int__adapter;
            if (int__adapter10 == null) {
              int__adapter10 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter10;
            }
            eachQuestionNegativeScore = int__adapter10.read(jsonReader);
            break;
          }
          case "challengeBonus": {
            TypeAdapter<Integer> int__adapter11 = this.int__adapter;
            if (int__adapter11 == null) {
              int__adapter11 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter11;
            }
            challengeBonus = int__adapter11.read(jsonReader);
            break;
          }
          case "isStarted": {
            TypeAdapter<Boolean> boolean__adapter6 = this.boolean__adapter;
            if (boolean__adapter6 == null) {
              boolean__adapter6 = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter6;
            }
            isStarted = boolean__adapter6.read(jsonReader);
            break;
          }
          case "questionsAttempted": {
            TypeAdapter<Integer> int__adapter12 = this.int__adapter;
            if (int__adapter12 == null) {
              int__adapter12 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter12;
            }
            questionsAttempted = int__adapter12.read(jsonReader);
            break;
          }
          case "maxScore": {
            TypeAdapter<Integer> int__adapter13 = this.int__adapter;
            if (int__adapter13 == null) {
              int__adapter13 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter13;
            }
            maxScore = int__adapter13.read(jsonReader);
            break;
          }
          case "hasNegativeMarking": {
            TypeAdapter<Boolean> boolean__adapter7 = this.boolean__adapter;
            if (boolean__adapter7 == null) {
              boolean__adapter7 = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter7;
            }
            hasNegativeMarking = boolean__adapter7.read(jsonReader);
            break;
          }
          case "negativeMarks": {
            TypeAdapter<Integer> int__adapter14 = this.int__adapter;
            if (int__adapter14 == null) {
              int__adapter14 = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter14;
            }
            negativeMarks = int__adapter14.read(jsonReader);
            break;
          }
          case "startedTimestamp": {
            TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
            if (integer_adapter1 == null) {
              integer_adapter1 = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter1;
            }
            startedTimestamp = integer_adapter1.read(jsonReader);
            break;
          }
          case "lifelines": {
            TypeAdapter<List<LifelinesItem>> list__lifelinesItem_adapter = this.list__lifelinesItem_adapter;
            if (list__lifelinesItem_adapter == null) {
              // The same parameterized lookup as for newBadges, here so elements decode as
              // LifelinesItem.
              list__lifelinesItem_adapter = (TypeAdapter<List<LifelinesItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LifelinesItem.class));
              this.list__lifelinesItem_adapter = list__lifelinesItem_adapter;
            }
            lifelines = list__lifelinesItem_adapter.read(jsonReader);
            break;
          }
          case "unlockTimestamp": {
            TypeAdapter<Integer> integer_adapter2 = this.integer_adapter;
            if (integer_adapter2 == null) {
              integer_adapter2 = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter2;
            }
            unlockTimestamp = integer_adapter2.read(jsonReader);
            break;
          }
          case "expireTimestamp": {
            TypeAdapter<Integer> integer_adapter3 = this.integer_adapter;
            if (integer_adapter3 == null) {
              integer_adapter3 = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter3;
            }
            expireTimestamp = integer_adapter3.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              string_adapter2 = gson.getAdapter(String.class);
              this.string_adapter = string_adapter2;
            }
            name = string_adapter2.read(jsonReader);
            break;
          }
          case "needToChallenge": {
            TypeAdapter<Boolean> boolean__adapter8 = this.boolean__adapter;
            if (boolean__adapter8 == null) {
              boolean__adapter8 = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter8;
            }
            needToChallenge = boolean__adapter8.read(jsonReader);
            break;
          }
          // Unknown keys have their value, including any nested object or array, skipped so the
          // reader stays in step and extra server fields are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace is consumed before building, so the reader is left just past this object
      // for the enclosing parser.
      jsonReader.endObject();
      // The constructor receives properties in the order declared above; keep this list in step
      // with the constructor's parameters when adding or reordering properties.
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
