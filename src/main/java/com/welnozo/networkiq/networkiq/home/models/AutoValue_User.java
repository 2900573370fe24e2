/*
 * Converts User values to and from JSON objects for Gson, and builds the concrete User from the
 * parsed fields. The nested adapter writes all fourteen keys in a fixed order, with JSON null for
 * any String or Integer field that has no value. It reads keys in any order, skips unknown keys,
 * and leaves a default for any key that is missing or null. Both directions share four delegate
 * adapters that are fetched from the Gson instance given at construction, so one adapter instance
 * reuses them on every later call.
 */
package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_User extends $AutoValue_User {

    /**
     * Concrete User that read builds; the constructor only forwards its arguments.
     */
    AutoValue_User(
            String firstName,
            String lastName,
            Integer ltiUserId,
            boolean askForProfileUpdate,
            int regionId,
            String regionName,
            String countryName,
            String imageUrl,
            int id,
            String designation,
            String department,
            int countryId,
            String email,
            Integer commondbUserId) {
        // All fourteen values go to the superclass constructor unchanged and in the order
        // received. ltiUserId and commondbUserId stay boxed, while regionId, id and countryId are
        // plain ints and askForProfileUpdate is a plain boolean.
        super(firstName, lastName, ltiUserId, askForProfileUpdate, regionId, regionName, countryName, imageUrl, id, designation, department, countryId, email, commondbUserId);
    }

    /**
     * Gson adapter for User. User.typeAdapter creates one for each call, and its cached delegates
     * come from the Gson passed in here, which ties the instance to that Gson.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<User> {

        private final Gson gson;
        /**
         * Each delegate starts null and is filled from gson on first use. Volatile makes an
         * adapter stored by one thread visible to the others. Two threads racing on first use at
         * worst repeat the same lookup.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Holds the same Integer adapter as integerAdapter but serves the primitive regionId, id
         * and countryId. Their values are boxed before writing and unboxed after reading.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, User object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("firstName");
            // Each reference field is null-checked first, so the delegate adapter is never handed
            // null and a missing value becomes an explicit JSON null.
            if (object.firstName() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local, and a freshly fetched adapter is
                // stored back so that later fields and later calls skip the lookup.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.firstName());
            }
            jsonWriter.name("lastName");
            if (object.lastName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.lastName());
            }
            jsonWriter.name("ltiUserId");
            if (object.ltiUserId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.ltiUserId());
            }
            // askForProfileUpdate, regionId, id and countryId are primitives and need no null
            // check, so false and 0 are always written as real values.
            jsonWriter.name("askForProfileUpdate");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, Boolean.valueOf(object.askForProfileUpdate()));
            jsonWriter.name("regionId");
            // Declared at method scope so that the id and countryId blocks below reassign this
            // variable instead of declaring a new one.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, Integer.valueOf(object.regionId()));
            jsonWriter.name("regionName");
            if (object.regionName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.regionName());
            }
            jsonWriter.name("countryName");
            if (object.countryName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.countryName());
            }
            jsonWriter.name("imageUrl");
            if (object.imageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.imageUrl());
            }
            jsonWriter.name("id");
            // Re-reads the shared field. After the regionId block it already holds the adapter, so
            // no second lookup happens.
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, Integer.valueOf(object.id()));
            jsonWriter.name("designation");
            if (object.designation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.designation());
            }
            jsonWriter.name("department");
            if (object.department() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.department());
            }
            jsonWriter.name("countryId");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, Integer.valueOf(object.countryId()));
            jsonWriter.name("email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.email());
            }
            jsonWriter.name("commondbUserId");
            if (object.commondbUserId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.commondbUserId());
            }
            // Closes the object opened by beginObject above. Every name call before it is followed
            // by exactly one value, which JsonWriter requires.
            jsonWriter.endObject();
        }

        @Override
        public User read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults stand for keys that are absent or null: null for the String and
            // Integer fields, and false or 0 for the primitives. So {"id":null} and {} both leave
            // id at 0, and the two cases cannot be told apart afterwards.
            String firstName = null;
            String lastName = null;
            Integer ltiUserId = null;
            boolean askForProfileUpdate = false;
            int regionId = 0;
            String regionName = null;
            String countryName = null;
            String imageUrl = null;
            int id = 0;
            String designation = null;
            String department = null;
            int countryId = 0;
            String email = null;
            Integer commondbUserId = null;
            // Keys may arrive in any order. A repeated key overwrites the earlier value, so
            // {"id":1,"id":2} leaves id as 2.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null value is consumed here, before the switch. Because of this, no delegate
                // ever reads a null, and the unboxing of Integer and Boolean results below never
                // meets null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Key names match exactly and case-sensitively, so "ID" or "first_name" falls
                    // through to default.
                    switch (name) {
                        case "firstName":
                            // The switch body is one scope, so the variables stringAdapter,
                            // integerAdapter and intAdapter, declared in their first cases, are
                            // assigned without redeclaration in later cases. Moving a declaring
                            // case below a case that uses its variable would not compile.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            firstName = stringAdapter.read(jsonReader);
                            break;
                        case "lastName":
                            stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            lastName = stringAdapter.read(jsonReader);
                            break;
                        case "ltiUserId":
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            ltiUserId = integerAdapter.read(jsonReader);
                            break;
                        case "askForProfileUpdate":
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            // The Boolean from the delegate is unboxed explicitly into the
                            // primitive field.
                            askForProfileUpdate = booleanAdapter.read(jsonReader).booleanValue();
                            break;
                        case "regionId":
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                intAdapter = this.gson.getAdapter(Integer.class);
                                this.intAdapter = intAdapter;
                            }
                            // The Integer from the delegate is auto-unboxed into the int. A JSON
                            // number that is not a whole int, such as 2.5 or a value beyond int
                            // range, makes the delegate throw, and the whole read fails.
                            regionId = intAdapter.read(jsonReader);
                            break;
                        case "regionName":
                            stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            regionName = stringAdapter.read(jsonReader);
                            break;
                        case "countryName":
                            stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            countryName = stringAdapter.read(jsonReader);
                            break;
                        case "imageUrl":
                            stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            imageUrl = stringAdapter.read(jsonReader);
                            break;
                        case "id":
                            intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                intAdapter = this.gson.getAdapter(Integer.class);
                                this.intAdapter = intAdapter;
                            }
                            id = intAdapter.read(jsonReader);
                            break;
                        case "designation":
                            stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            designation = stringAdapter.read(jsonReader);
                            break;
                        case "department":
                            stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            department = stringAdapter.read(jsonReader);
                            break;
                        case "countryId":
                            intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                intAdapter = this.gson.getAdapter(Integer.class);
                                this.intAdapter = intAdapter;
                            }
                            countryId = intAdapter.read(jsonReader);
                            break;
                        case "email":
                            stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            email = stringAdapter.read(jsonReader);
                            break;
                        case "commondbUserId":
                            integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            commondbUserId = integerAdapter.read(jsonReader);
                            break;
                        default:
                            // An unrecognised key has its whole value skipped, including any
                            // nested object or array, so that extra JSON fields do not break the
                            // parse or shift the reader.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // endObject needs every member's value to have been consumed, which each branch above
            // does by reading, skipping or calling nextNull.
            jsonReader.endObject();
            // Arguments follow the constructor's parameter order. Swapping two of the same type,
            // such as regionId and id or firstName and lastName, would still compile but would
            // silently mix up the values.
            return new AutoValue_User(firstName, lastName, ltiUserId, askForProfileUpdate, regionId, regionName, countryName, imageUrl, id, designation, department, countryId, email, commondbUserId);
        }
    }
}
