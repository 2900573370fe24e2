/*
 * Converts quiz question values to and from JSON with Gson, using a final value class and a nested
 * type adapter. The adapter's write walks a Question's accessors in a fixed order and emits one
 * JSON object. Its read scans the object's keys in any order into local variables seeded with
 * defaults, then passes them all to the value class constructor. Both directions share
 * per-instance adapter caches that are filled lazily from the Gson instance. Nothing has to be
 * initialised before the first call except handing the adapter a Gson instance.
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
 * Concrete value class that read() instantiates; it adds no state or behaviour of its own and
 * relies on its superclass for storage and accessors.
 */
final class AutoValue_Question extends $AutoValue_Question {

  /**
   * Constructor parameters follow the exact order of the superclass constructor, and read() passes
   * its locals in that same order. Reordering any of them would silently swap same-typed values,
   * such as two ints or two Strings, without a compile error.
   */
  AutoValue_Question(
      boolean showLifelineConfirmation,
      boolean fiftyFiftyUsed,
      boolean hasChanged,
      String question,
      boolean hasRichText,
      int selectedConfidenceLevel,
      String description,
      int subTypeId,
      int optionTypeId,
      boolean isMarkedForLater,
      String type,
      boolean isResponseCorrect,
      String correctAnswerExplanation,
      String imageUrl,
      Long submitTimestamp,
      boolean hasClues,
      List<OptionsItem> options,
      List<Integer> eligibleLifelineIds,
      List<LifelineUsedItem> lifelinesUsed,
      int typeId,
      String subType,
      int id,
      int maximumClues,
      Long attemptTimestamp,
      List<CluesItem> clues,
      boolean hasMoreInfoUrl,
      String moreInfoUrl) {
    // Forwards every argument unchanged, so any null checks or copying belong to the superclass.
    super(
        showLifelineConfirmation,
        fiftyFiftyUsed,
        hasChanged,
        question,
        hasRichText,
        selectedConfidenceLevel,
        description,
        subTypeId,
        optionTypeId,
        isMarkedForLater,
        type,
        isResponseCorrect,
        correctAnswerExplanation,
        imageUrl,
        submitTimestamp,
        hasClues,
        options,
        eligibleLifelineIds,
        lifelinesUsed,
        typeId,
        subType,
        id,
        maximumClues,
        attemptTimestamp,
        clues,
        hasMoreInfoUrl,
        moreInfoUrl);
  }

  /**
   * Gson adapter for Question that reads and writes field by field, instead of relying on
   * reflection over the abstract type. One instance can serve many calls, because its only mutable
   * state is the cache of delegate adapters below.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Question> {
    /**
     * Source of every delegate adapter; the same instance resolves Boolean, String, Integer, Long
     * and the parameterized list types.
     */
    private final Gson gson;
    /**
     * Lazily filled delegate caches, one per value type used by Question. They are volatile so a
     * thread that sees a non-null reference also sees the adapter it points to. If two threads
     * race to fill one of them, each stores a working adapter and either result is usable.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<List<OptionsItem>> list__optionsItem_adapter;
    private volatile TypeAdapter<List<Integer>> list__integer_adapter;
    private volatile TypeAdapter<List<LifelineUsedItem>> list__lifelineUsedItem_adapter;
    private volatile TypeAdapter<List<CluesItem>> list__cluesItem_adapter;

    /**
     * Stores the Gson instance only; no delegate adapter is looked up until write() or read()
     * first needs it.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Emits a JSON object with the keys in a fixed order, from showLifelineConfirmation to
     * moreInfoUrl. Each key is written with name() before its value, as JsonWriter requires for
     * object members.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Question object) throws IOException {
      // A null Question becomes a bare JSON null rather than an empty object, which mirrors read()
      // returning null for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Opens the object; the matching endObject() at the end of this method must stay paired with
      // it, or the writer is left in an unbalanced state.
      jsonWriter.beginObject();
      jsonWriter.name("showLifelineConfirmation");
      // Read-check-store pattern used for every cache. It copies the volatile field once into a
      // local, fetches from Gson only if it is still null, and publishes the result. The local
      // copy avoids reading the volatile field again before the write call.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = this.gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      // The primitive boolean accessor is autoboxed to Boolean here. Primitive fields are
      // therefore always written as values and never take the null branch that reference fields
      // have.
      boolean__adapter.write(jsonWriter, object.showLifelineConfirmation());
      jsonWriter.name("fiftyFiftyUsed");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = this.gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.fiftyFiftyUsed());
      jsonWriter.name("hasChanged");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = this.gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.hasChanged());
      jsonWriter.name("question");
      // Reference-typed fields get an explicit null check, so a null string reaches the writer as
      // nullValue() and the String adapter is never called. Whether the key then appears in the
      // output depends on the writer's serialize-nulls setting.
      if (object.question() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.question());
      }
      jsonWriter.name("hasRichText");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = this.gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.hasRichText());
      jsonWriter.name("selectedConfidenceLevel");
      // Every int field shares this Integer adapter. For example, a selectedConfidenceLevel of 3
      // is boxed and written as the number 3.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = this.gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.selectedConfidenceLevel());
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("subTypeId");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = this.gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.subTypeId());
      jsonWriter.name("optionTypeId");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = this.gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.optionTypeId());
      jsonWriter.name("isMarkedForLater");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = this.gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.isMarkedForLater());
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("isResponseCorrect");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = this.gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.isResponseCorrect());
      jsonWriter.name("correctAnswerExplanation");
      if (object.correctAnswerExplanation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.correctAnswerExplanation());
      }
      jsonWriter.name("imageUrl");
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.imageUrl());
      }
      // submitTimestamp is a boxed Long, so unlike the int fields it can be absent. A null value
      // takes the nullValue() branch, and a set value such as 1500 is written as a plain JSON
      // number.
      jsonWriter.name("submitTimestamp");
      if (object.submitTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          long__adapter = this.gson.getAdapter(Long.class);
          this.long__adapter = long__adapter;
        }
        long__adapter.write(jsonWriter, object.submitTimestamp());
      }
      jsonWriter.name("hasClues");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = this.gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.hasClues());
      jsonWriter.name("options");
      if (object.options() == null) {
        jsonWriter.nullValue();
      } else {
        // The options list goes through a delegate resolved for List<OptionsItem>, so each element
        // is serialised by whatever adapter Gson has registered for OptionsItem.
        TypeAdapter<List<OptionsItem>> list__optionsItem_adapter = this.list__optionsItem_adapter;
        if (list__optionsItem_adapter == null) {
          // getParameterized keeps the element type that a plain List.class lookup would lose. The
          // returned adapter is typed as a wildcard, so this cast is unchecked, which is why the
          // method carries @SuppressWarnings.
          list__optionsItem_adapter = (TypeAdapter<List<OptionsItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, OptionsItem.class));
          this.list__optionsItem_adapter = list__optionsItem_adapter;
        }
        list__optionsItem_adapter.write(jsonWriter, object.options());
      }
      // Written as a JSON array of numbers through a List<Integer> delegate, or as null when the
      // list itself is null.
      jsonWriter.name("eligibleLifelineIds");
      if (object.eligibleLifelineIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Integer>> list__integer_adapter = this.list__integer_adapter;
        if (list__integer_adapter == null) {
          list__integer_adapter = (TypeAdapter<List<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
          this.list__integer_adapter = list__integer_adapter;
        }
        list__integer_adapter.write(jsonWriter, object.eligibleLifelineIds());
      }
      // Elements are serialised through the LifelineUsedItem adapter that Gson resolves for the
      // parameterized list type.
      jsonWriter.name("lifelinesUsed");
      if (object.lifelinesUsed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LifelineUsedItem>> list__lifelineUsedItem_adapter = this.list__lifelineUsedItem_adapter;
        if (list__lifelineUsedItem_adapter == null) {
          list__lifelineUsedItem_adapter = (TypeAdapter<List<LifelineUsedItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, LifelineUsedItem.class));
          this.list__lifelineUsedItem_adapter = list__lifelineUsedItem_adapter;
        }
        list__lifelineUsedItem_adapter.write(jsonWriter, object.lifelinesUsed());
      }
      // typeId shares the cached Integer adapter, so it goes through the same re-check of the
      // field as the earlier int writes.
      jsonWriter.name("typeId");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = this.gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.typeId());
      jsonWriter.name("subType");
      if (object.subType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.subType());
      }
      // Written under the key "id", which read() must match exactly for the value to round-trip.
      jsonWriter.name("id");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = this.gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.id());
      jsonWriter.name("maximumClues");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = this.gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.maximumClues());
      // attemptTimestamp follows the same null-aware Long path as submitTimestamp and reuses the
      // long__adapter cache.
      jsonWriter.name("attemptTimestamp");
      if (object.attemptTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          long__adapter = this.gson.getAdapter(Long.class);
          this.long__adapter = long__adapter;
        }
        long__adapter.write(jsonWriter, object.attemptTimestamp());
      }
      // A list of clues goes through the cached List<CluesItem> delegate, and a null list is
      // written as null.
      jsonWriter.name("clues");
      if (object.clues() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CluesItem>> list__cluesItem_adapter = this.list__cluesItem_adapter;
        if (list__cluesItem_adapter == null) {
          list__cluesItem_adapter = (TypeAdapter<List<CluesItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CluesItem.class));
          this.list__cluesItem_adapter = list__cluesItem_adapter;
        }
        list__cluesItem_adapter.write(jsonWriter, object.clues());
      }
      // The boolean flag is written independently of moreInfoUrl, so a true flag with a null URL
      // can still be serialised.
      jsonWriter.name("hasMoreInfoUrl");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = this.gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.hasMoreInfoUrl());
      // moreInfoUrl is the last member written; any new field added after it must also be read in
      // read() and passed in the constructor call.
      jsonWriter.name("moreInfoUrl");
      if (object.moreInfoUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.moreInfoUrl());
      }
      // Closes the object opened by beginObject(), leaving the writer ready for the next value in
      // an enclosing array or object.
      jsonWriter.endObject();
    }

    /**
     * Builds a Question from a JSON object whose keys may come in any order. It tolerates missing,
     * null, unknown and repeated keys, and always consumes the whole object so the surrounding
     * stream stays aligned.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Question read(JsonReader jsonReader) throws IOException {
      // A JSON null stands for a null Question. nextNull() must consume the token, or the caller's
      // reader would stall on it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws if the next token is not an object start, for example when a string or array
      // appears where a question is expected.
      jsonReader.beginObject();
      // Defaults for keys that are missing or null: false for booleans, 0 for ints, and null for
      // strings, timestamps and lists. A payload holding only {"id":7} therefore yields id 7 with
      // every other field at these defaults.
      boolean showLifelineConfirmation = false;
      boolean fiftyFiftyUsed = false;
      boolean hasChanged = false;
      String question = null;
      boolean hasRichText = false;
      int selectedConfidenceLevel = 0;
      String description = null;
      int subTypeId = 0;
      int optionTypeId = 0;
      boolean isMarkedForLater = false;
      String type = null;
      boolean isResponseCorrect = false;
      String correctAnswerExplanation = null;
      String imageUrl = null;
      // Timestamps stay boxed so that "never set" can be told apart from 0. A missing
      // submitTimestamp remains null rather than 0.
      Long submitTimestamp = null;
      boolean hasClues = false;
      List<OptionsItem> options = null;
      List<Integer> eligibleLifelineIds = null;
      List<LifelineUsedItem> lifelinesUsed = null;
      int typeId = 0;
      String subType = null;
      int id = 0;
      int maximumClues = 0;
      Long attemptTimestamp = null;
      List<CluesItem> clues = null;
      boolean hasMoreInfoUrl = false;
      String moreInfoUrl = null;
      // Loops until the closing brace. The switch overwrites a local each time its key is seen, so
      // a repeated key keeps its last value; {"id":1,"id":2} gives id 2.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skips explicit nulls before dispatch, leaving the default in place. Without this, the
        // Integer or Boolean adapter would return null for a JSON null, and assigning it to a
        // primitive local would throw NullPointerException on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched case-sensitively; "ID" or "Id" fall through to the default branch and
        // are discarded.
        switch (_name) {
      case "showLifelineConfirmation": {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        // Unboxes the Boolean result; this cannot be null here because JSON nulls were filtered
        // out above.
        showLifelineConfirmation = boolean__adapter.read(jsonReader);
        break;
      }
      case "fiftyFiftyUsed": {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        fiftyFiftyUsed = boolean__adapter.read(jsonReader);
        break;
      }
      case "hasChanged": {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        hasChanged = boolean__adapter.read(jsonReader);
        break;
      }
      // The String adapter returns the text of a JSON string token.
      case "question": {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        question = string_adapter.read(jsonReader);
        break;
      }
      case "hasRichText": {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        hasRichText = boolean__adapter.read(jsonReader);
        break;
      }
      // Result is unboxed into the int local; a number outside int range makes the Integer adapter
      // throw instead of wrapping around.
      case "selectedConfidenceLevel": {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          int__adapter = this.gson.getAdapter(Integer.class);
          this.int__adapter = int__adapter;
        }
        selectedConfidenceLevel = int__adapter.read(jsonReader);
        break;
      }
      case "description": {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        description = string_adapter.read(jsonReader);
        break;
      }
      case "subTypeId": {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          int__adapter = this.gson.getAdapter(Integer.class);
          this.int__adapter = int__adapter;
        }
        subTypeId = int__adapter.read(jsonReader);
        break;
      }
      case "optionTypeId": {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          int__adapter = this.gson.getAdapter(Integer.class);
          this.int__adapter = int__adapter;
        }
        optionTypeId = int__adapter.read(jsonReader);
        break;
      }
      case "isMarkedForLater": {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        isMarkedForLater = boolean__adapter.read(jsonReader);
        break;
      }
      case "type": {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        type = string_adapter.read(jsonReader);
        break;
      }
      case "isResponseCorrect": {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        isResponseCorrect = boolean__adapter.read(jsonReader);
        break;
      }
      case "correctAnswerExplanation": {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        correctAnswerExplanation = string_adapter.read(jsonReader);
        break;
      }
      case "imageUrl": {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        imageUrl = string_adapter.read(jsonReader);
        break;
      }
      // Read into a boxed Long, so the value keeps full 64-bit range, such as 1700000000000,
      // without truncation.
      case "submitTimestamp": {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          long__adapter = this.gson.getAdapter(Long.class);
          this.long__adapter = long__adapter;
        }
        submitTimestamp = long__adapter.read(jsonReader);
        break;
      }
      case "hasClues": {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        hasClues = boolean__adapter.read(jsonReader);
        break;
      }
      // The delegate builds the list from a JSON array, deserialising each element as an
      // OptionsItem; an empty array gives an empty list rather than null.
      case "options": {
        TypeAdapter<List<OptionsItem>> list__optionsItem_adapter = this.list__optionsItem_adapter;
        if (list__optionsItem_adapter == null) {
          list__optionsItem_adapter = (TypeAdapter<List<OptionsItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, OptionsItem.class));
          this.list__optionsItem_adapter = list__optionsItem_adapter;
        }
        options = list__optionsItem_adapter.read(jsonReader);
        break;
      }
      case "eligibleLifelineIds": {
        TypeAdapter<List<Integer>> list__integer_adapter = this.list__integer_adapter;
        if (list__integer_adapter == null) {
          list__integer_adapter = (TypeAdapter<List<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
          this.list__integer_adapter = list__integer_adapter;
        }
        eligibleLifelineIds = list__integer_adapter.read(jsonReader);
        break;
      }
      case "lifelinesUsed": {
        TypeAdapter<List<LifelineUsedItem>> list__lifelineUsedItem_adapter = this.list__lifelineUsedItem_adapter;
        if (list__lifelineUsedItem_adapter == null) {
          list__lifelineUsedItem_adapter = (TypeAdapter<List<LifelineUsedItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, LifelineUsedItem.class));
          this.list__lifelineUsedItem_adapter = list__lifelineUsedItem_adapter;
        }
        lifelinesUsed = list__lifelineUsedItem_adapter.read(jsonReader);
        break;
      }
      // typeId shares the cached Integer adapter with subTypeId, optionTypeId, id and
      // maximumClues.
      case "typeId": {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          int__adapter = this.gson.getAdapter(Integer.class);
          this.int__adapter = int__adapter;
        }
        typeId = int__adapter.read(jsonReader);
        break;
      }
      case "subType": {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        subType = string_adapter.read(jsonReader);
        break;
      }
      // A missing or null "id" leaves id at 0, so 0 can mean either an absent key or a real id of
      // zero.
      case "id": {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          int__adapter = this.gson.getAdapter(Integer.class);
          this.int__adapter = int__adapter;
        }
        id = int__adapter.read(jsonReader);
        break;
      }
      case "maximumClues": {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          int__adapter = this.gson.getAdapter(Integer.class);
          this.int__adapter = int__adapter;
        }
        maximumClues = int__adapter.read(jsonReader);
        break;
      }
      case "attemptTimestamp": {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          long__adapter = this.gson.getAdapter(Long.class);
          this.long__adapter = long__adapter;
        }
        attemptTimestamp = long__adapter.read(jsonReader);
        break;
      }
      // Clues are read through the parameterized List<CluesItem> delegate, and a non-array value
      // here makes it throw.
      case "clues": {
        TypeAdapter<List<CluesItem>> list__cluesItem_adapter = this.list__cluesItem_adapter;
        if (list__cluesItem_adapter == null) {
          list__cluesItem_adapter = (TypeAdapter<List<CluesItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CluesItem.class));
          this.list__cluesItem_adapter = list__cluesItem_adapter;
        }
        clues = list__cluesItem_adapter.read(jsonReader);
        break;
      }
      case "hasMoreInfoUrl": {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        hasMoreInfoUrl = boolean__adapter.read(jsonReader);
        break;
      }
      // moreInfoUrl is read independently of hasMoreInfoUrl; the two are not checked against each
      // other.
      case "moreInfoUrl": {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        moreInfoUrl = string_adapter.read(jsonReader);
        break;
      }
      // Unknown keys have their whole value skipped, including nested objects or arrays, so extra
      // server fields do not break parsing or desynchronise the reader.
      default: {
        jsonReader.skipValue();
      }
        }
      }
      // Consumes the closing brace; skipping this would leave the reader positioned inside the
      // object for the caller.
      jsonReader.endObject();
      // Passes the locals in constructor order, building the concrete subclass so callers receive
      // a Question with every field set in one step.
      return new AutoValue_Question(
          showLifelineConfirmation,
          fiftyFiftyUsed,
          hasChanged,
          question,
          hasRichText,
          selectedConfidenceLevel,
          description,
          subTypeId,
          optionTypeId,
          isMarkedForLater,
          type,
          isResponseCorrect,
          correctAnswerExplanation,
          imageUrl,
          submitTimestamp,
          hasClues,
          options,
          eligibleLifelineIds,
          lifelinesUsed,
          typeId,
          subType,
          id,
          maximumClues,
          attemptTimestamp,
          clues,
          hasMoreInfoUrl,
          moreInfoUrl);
    }
  }

}
