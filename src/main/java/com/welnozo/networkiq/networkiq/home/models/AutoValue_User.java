package com.welnozo.networkiq.networkiq.home.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete User built by the Gson adapter below; the field order of the constructor must match the
 * order read() passes values in, since many neighbours share a type (String, int) and a swap would
 * compile silently.
 */
final class AutoValue_User extends $AutoValue_User {

    /**
     * Nullable fields are the String and Integer ones; the three ints and the boolean are
     * primitives and so can never be null.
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
        // All state lives in the superclass; this class only adds the JSON adapter.
        super(firstName, lastName, ltiUserId, askForProfileUpdate, regionId, regionName, countryName, imageUrl, id, designation, department, countryId, email, commondbUserId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<User> {

        private final Gson gson;
        /**
         * Delegate adapters are fetched from Gson lazily on first use and cached; volatile lets a
         * value cached by one thread be seen by others, and a race only means two threads both
         * call getAdapter, which is harmless.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Same Integer adapter type as integerAdapter, kept separately for the primitive int
         * fields; both caches may end up holding the adapter Gson returns for Integer.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes every key on each call, in a fixed order; null references are written as explicit
         * JSON null rather than left out.
         */
        @Override
        public void write(JsonWriter jsonWriter, User object) throws IOException {
            // A null User becomes a JSON null instead of an empty object, so read() returns null
            // for it again.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("firstName");
            if (object.firstName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.firstName());
            }
            jsonWriter.name("lastName");
            if (object.lastName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                if (stringTypeAdapter2 == null) {
                    stringTypeAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter2;
                }
                stringTypeAdapter2.write(jsonWriter, object.lastName());
            }
            jsonWriter.name("ltiUserId");
            if (object.ltiUserId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> numberTypeAdapter = this.integerAdapter;
                if (numberTypeAdapter == null) {
                    numberTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = numberTypeAdapter;
                }
                numberTypeAdapter.write(jsonWriter, object.ltiUserId());
            }
            // The primitive boolean is boxed and written without a null check, since it cannot be
            // null.
            jsonWriter.name("askForProfileUpdate");
            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
            if (booleanTypeAdapter == null) {
                booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanTypeAdapter;
            }
            booleanTypeAdapter.write(jsonWriter, Boolean.valueOf(object.askForProfileUpdate()));
            // Primitive ints are always written, so an unset value goes out as 0, not null.
            jsonWriter.name("regionId");
            TypeAdapter<Integer> numberTypeAdapter2 = this.intAdapter;
            if (numberTypeAdapter2 == null) {
                numberTypeAdapter2 = this.gson.getAdapter(Integer.class);
                this.intAdapter = numberTypeAdapter2;
            }
            numberTypeAdapter2.write(jsonWriter, Integer.valueOf(object.regionId()));
            jsonWriter.name("regionName");
            if (object.regionName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                if (stringTypeAdapter3 == null) {
                    stringTypeAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter3;
                }
                stringTypeAdapter3.write(jsonWriter, object.regionName());
            }
            jsonWriter.name("countryName");
            if (object.countryName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter4 = this.stringAdapter;
                if (stringTypeAdapter4 == null) {
                    stringTypeAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter4;
                }
                stringTypeAdapter4.write(jsonWriter, object.countryName());
            }
            jsonWriter.name("imageUrl");
            if (object.imageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter5 = this.stringAdapter;
                if (stringTypeAdapter5 == null) {
                    stringTypeAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter5;
                }
                stringTypeAdapter5.write(jsonWriter, object.imageUrl());
            }
            jsonWriter.name("id");
            TypeAdapter<Integer> numberTypeAdapter3 = this.intAdapter;
            if (numberTypeAdapter3 == null) {
                numberTypeAdapter3 = this.gson.getAdapter(Integer.class);
                this.intAdapter = numberTypeAdapter3;
            }
            numberTypeAdapter3.write(jsonWriter, Integer.valueOf(object.id()));
            jsonWriter.name("designation");
            if (object.designation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter6 = this.stringAdapter;
                if (stringTypeAdapter6 == null) {
                    stringTypeAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter6;
                }
                stringTypeAdapter6.write(jsonWriter, object.designation());
            }
            jsonWriter.name("department");
            if (object.department() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter7 = this.stringAdapter;
                if (stringTypeAdapter7 == null) {
                    stringTypeAdapter7 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter7;
                }
                stringTypeAdapter7.write(jsonWriter, object.department());
            }
            jsonWriter.name("countryId");
            TypeAdapter<Integer> numberTypeAdapter4 = this.intAdapter;
            if (numberTypeAdapter4 == null) {
                numberTypeAdapter4 = this.gson.getAdapter(Integer.class);
                this.intAdapter = numberTypeAdapter4;
            }
            numberTypeAdapter4.write(jsonWriter, Integer.valueOf(object.countryId()));
            jsonWriter.name("email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter8 = this.stringAdapter;
                if (stringTypeAdapter8 == null) {
                    stringTypeAdapter8 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter8;
                }
                stringTypeAdapter8.write(jsonWriter, object.email());
            }
            jsonWriter.name("commondbUserId");
            if (object.commondbUserId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> numberTypeAdapter5 = this.integerAdapter;
                if (numberTypeAdapter5 == null) {
                    numberTypeAdapter5 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = numberTypeAdapter5;
                }
                numberTypeAdapter5.write(jsonWriter, object.commondbUserId());
            }
            jsonWriter.endObject();
        }

        /**
         * Unknown keys are skipped, absent keys keep the defaults below, and a JSON null for any
         * key also keeps the default; so a null for an int field reads back as 0 and for the
         * boolean as false.
         */
        @Override
        public User read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null User instead of an exception from beginObject().
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String firstName = null;
            String lastName = null;
            Integer ltiUserId = null;
            // Defaults used when a key is missing or null: false, 0, or null by field type.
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
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null is consumed here before the switch, so the later unboxing of booleanValue()
                // and of the Integer reads for primitive fields never sees a null from the
                // delegate adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (name) {
                        case "firstName":
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            firstName = stringTypeAdapter.read(jsonReader);
                            break;
                        case "lastName":
                            TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                            if (stringTypeAdapter2 == null) {
                                stringTypeAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter2;
                            }
                            lastName = stringTypeAdapter2.read(jsonReader);
                            break;
                        case "ltiUserId":
                            TypeAdapter<Integer> numberTypeAdapter5 = this.integerAdapter;
                            if (numberTypeAdapter5 == null) {
                                numberTypeAdapter5 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = numberTypeAdapter5;
                            }
                            ltiUserId = numberTypeAdapter5.read(jsonReader);
                            break;
                        case "askForProfileUpdate":
                            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                            if (booleanTypeAdapter == null) {
                                booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanTypeAdapter;
                            }
                            // Unboxing is reached only for a non-null token, so this cannot throw
                            // a NullPointerException on a JSON null.
                            askForProfileUpdate = booleanTypeAdapter.read(jsonReader).booleanValue();
                            break;
                        case "regionId":
                            TypeAdapter<Integer> numberTypeAdapter = this.intAdapter;
                            if (numberTypeAdapter == null) {
                                numberTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.intAdapter = numberTypeAdapter;
                            }
                            // The Integer is auto-unboxed into the primitive int; a non-numeric
                            // value fails in the delegate adapter with a Gson exception.
                            regionId = numberTypeAdapter.read(jsonReader);
                            break;
                        case "regionName":
                            TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                            if (stringTypeAdapter3 == null) {
                                stringTypeAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter3;
                            }
                            regionName = stringTypeAdapter3.read(jsonReader);
                            break;
                        case "countryName":
                            TypeAdapter<String> stringTypeAdapter4 = this.stringAdapter;
                            if (stringTypeAdapter4 == null) {
                                stringTypeAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter4;
                            }
                            countryName = stringTypeAdapter4.read(jsonReader);
                            break;
                        case "imageUrl":
                            TypeAdapter<String> stringTypeAdapter5 = this.stringAdapter;
                            if (stringTypeAdapter5 == null) {
                                stringTypeAdapter5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter5;
                            }
                            imageUrl = stringTypeAdapter5.read(jsonReader);
                            break;
                        case "id":
                            TypeAdapter<Integer> numberTypeAdapter2 = this.intAdapter;
                            if (numberTypeAdapter2 == null) {
                                numberTypeAdapter2 = this.gson.getAdapter(Integer.class);
                                this.intAdapter = numberTypeAdapter2;
                            }
                            id = numberTypeAdapter2.read(jsonReader);
                            break;
                        case "designation":
                            TypeAdapter<String> stringTypeAdapter6 = this.stringAdapter;
                            if (stringTypeAdapter6 == null) {
                                stringTypeAdapter6 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter6;
                            }
                            designation = stringTypeAdapter6.read(jsonReader);
                            break;
                        case "department":
                            TypeAdapter<String> stringTypeAdapter7 = this.stringAdapter;
                            if (stringTypeAdapter7 == null) {
                                stringTypeAdapter7 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter7;
                            }
                            department = stringTypeAdapter7.read(jsonReader);
                            break;
                        case "countryId":
                            TypeAdapter<Integer> numberTypeAdapter3 = this.intAdapter;
                            if (numberTypeAdapter3 == null) {
                                numberTypeAdapter3 = this.gson.getAdapter(Integer.class);
                                this.intAdapter = numberTypeAdapter3;
                            }
                            countryId = numberTypeAdapter3.read(jsonReader);
                            break;
                        case "email":
                            TypeAdapter<String> stringTypeAdapter8 = this.stringAdapter;
                            if (stringTypeAdapter8 == null) {
                                stringTypeAdapter8 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter8;
                            }
                            email = stringTypeAdapter8.read(jsonReader);
                            break;
                        case "commondbUserId":
                            TypeAdapter<Integer> numberTypeAdapter4 = this.integerAdapter;
                            if (numberTypeAdapter4 == null) {
                                numberTypeAdapter4 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = numberTypeAdapter4;
                            }
                            commondbUserId = numberTypeAdapter4.read(jsonReader);
                            break;
                        // Keys not in User are consumed and dropped so the reader stays positioned
                        // on the next name; without this, nextName() would fail on the unread
                        // value.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // If a key appears twice, the last value wins, because each case just overwrites its
            // local.
            return new AutoValue_User(firstName, lastName, ltiUserId, askForProfileUpdate, regionId, regionName, countryName, imageUrl, id, designation, department, countryId, email, commondbUserId);
        }
    }
}
