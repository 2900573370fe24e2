/*
 * Converts User values to and from JSON objects through Gson, and builds the concrete User by
 * passing seventeen decoded fields to the $AutoValue_User superclass. GsonTypeAdapter holds one
 * Gson instance. It looks up the adapters for String, Integer, Boolean, UserGroup and
 * List<UserGroupsItem> only when a field of that type is first read or written, then keeps them in
 * volatile fields for later calls. read walks one JSON object key by key into local variables and
 * calls the constructor once at the end; write emits every property in a fixed order, writing JSON
 * null for absent reference values.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_User
  extends $AutoValue_User
{
  /**
   * Takes all seventeen properties in the order read passes them; reordering parameters here or in
   * the call in read would silently swap same-typed values such as the String or int fields.
   */
  AutoValue_User(final String lastName, final int ltiUserId, final boolean askForProfileUpdate, final String regionName, final String accessToken, final int countryId, final int commondbUserId, final String firstName, final List<UserGroupsItem> userGroups, final UserGroup userGroup, final int regionId, final String imageUrl, final int id, final String designation, final String countryName, final String department, final String email)
  {
    super(lastName, ltiUserId, askForProfileUpdate, regionName, accessToken, countryId, commondbUserId, firstName, userGroups, userGroup, regionId, imageUrl, id, designation, countryName, department, email);
  }
  
  /**
   * An instance is tied to the Gson it was created with, and every adapter it caches comes from
   * that Gson, so adapters registered on it also govern the nested UserGroup and UserGroupsItem
   * values.
   */
  public static final class GsonTypeAdapter
    extends TypeAdapter<User>
  {
    /**
     * Each volatile adapter field starts null and is filled by its accessor on first use; volatile
     * makes a value stored by one thread visible to the others.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<List<UserGroupsItem>> listUserGroupsItemAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<UserGroup> userGroupAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.gson = gson;
    }
    
    /**
     * Reads the field once into a local so the null check and the return see the same value; if
     * two threads both find null, each asks Gson, the last store wins, and either adapter is used
     * for that call.
     */
    private TypeAdapter<String> stringAdapter()
    {
      TypeAdapter<String> adapter = this.stringAdapter;
      if (adapter == null)
      {
        adapter = this.gson.getAdapter(String.class);
        this.stringAdapter = adapter;
      }
      return adapter;
    }
    
    private TypeAdapter<Integer> intAdapter()
    {
      TypeAdapter<Integer> adapter = this.intAdapter;
      if (adapter == null)
      {
        adapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = adapter;
      }
      return adapter;
    }
    
    private TypeAdapter<Boolean> booleanAdapter()
    {
      TypeAdapter<Boolean> adapter = this.booleanAdapter;
      if (adapter == null)
      {
        adapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = adapter;
      }
      return adapter;
    }
    
    @SuppressWarnings("unchecked")
    private TypeAdapter<List<UserGroupsItem>> listUserGroupsItemAdapter()
    {
      TypeAdapter<List<UserGroupsItem>> adapter = this.listUserGroupsItemAdapter;
      if (adapter == null)
      {
        // TypeToken.getParameterized builds the List<UserGroupsItem> type at runtime, which a
        // class literal cannot express, so Gson returns its collection adapter with UserGroupsItem
        // elements; getAdapter returns a wildcard-typed adapter, hence the unchecked cast.
        adapter = (TypeAdapter<List<UserGroupsItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserGroupsItem.class));
        this.listUserGroupsItemAdapter = adapter;
      }
      return adapter;
    }
    
    private TypeAdapter<UserGroup> userGroupAdapter()
    {
      TypeAdapter<UserGroup> adapter = this.userGroupAdapter;
      if (adapter == null)
      {
        adapter = this.gson.getAdapter(UserGroup.class);
        this.userGroupAdapter = adapter;
      }
      return adapter;
    }
    
    @Override
    public User read(JsonReader reader)
      throws IOException
    {
      // A JSON null in place of the whole object is consumed and yields a null User rather than an
      // empty one.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // These locals keep their defaults for any key that is absent or null: null for references,
      // 0 for ints and false for the flag, so {"id":5} gives id 5 with every other int 0.
      String lastName = null;
      String regionName = null;
      String accessToken = null;
      String firstName = null;
      List<UserGroupsItem> userGroups = null;
      UserGroup userGroup = null;
      String imageUrl = null;
      String designation = null;
      String countryName = null;
      String department = null;
      String email = null;
      int ltiUserId = 0;
      boolean askForProfileUpdate = false;
      int countryId = 0;
      int commondbUserId = 0;
      int regionId = 0;
      int id = 0;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        // Null values are consumed and skipped before the switch, keeping the primitive defaults;
        // the Integer or Boolean adapter would otherwise return null and unboxing it would throw.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.nextNull();
          continue;
        }
        // A key repeated in the input is read each time, and the later value overwrites the
        // earlier one.
        switch (name)
        {
        case "lastName":
          lastName = stringAdapter().read(reader);
          break;
        case "ltiUserId":
          ltiUserId = intAdapter().read(reader);
          break;
        case "askForProfileUpdate":
          askForProfileUpdate = booleanAdapter().read(reader);
          break;
        case "regionName":
          regionName = stringAdapter().read(reader);
          break;
        case "accessToken":
          accessToken = stringAdapter().read(reader);
          break;
        case "countryId":
          countryId = intAdapter().read(reader);
          break;
        case "commondbUserId":
          commondbUserId = intAdapter().read(reader);
          break;
        case "firstName":
          firstName = stringAdapter().read(reader);
          break;
        case "userGroups":
          userGroups = listUserGroupsItemAdapter().read(reader);
          break;
        case "userGroup":
          userGroup = userGroupAdapter().read(reader);
          break;
        case "regionId":
          regionId = intAdapter().read(reader);
          break;
        case "imageUrl":
          imageUrl = stringAdapter().read(reader);
          break;
        case "id":
          id = intAdapter().read(reader);
          break;
        case "designation":
          designation = stringAdapter().read(reader);
          break;
        case "countryName":
          countryName = stringAdapter().read(reader);
          break;
        case "department":
          department = stringAdapter().read(reader);
          break;
        case "email":
          email = stringAdapter().read(reader);
          break;
        default:
          // An unknown key has its whole value skipped, including nested objects or arrays, so the
          // reader stays positioned at the next name.
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      return new AutoValue_User(lastName, ltiUserId, askForProfileUpdate, regionName, accessToken, countryId, commondbUserId, firstName, userGroups, userGroup, regionId, imageUrl, id, designation, countryName, department, email);
    }
    
    @Override
    public void write(JsonWriter writer, User user)
      throws IOException
    {
      // A null User is written as JSON null, mirroring read.
      if (user == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Each name is written before its value is checked, so a null reference must still be
      // followed by nullValue to keep the object well formed; the output therefore always contains
      // all seventeen keys.
      writer.name("lastName");
      if (user.lastName() == null)
      {
        writer.nullValue();
      }
      else
      {
        stringAdapter().write(writer, user.lastName());
      }
      writer.name("ltiUserId");
      // Primitive properties need no null check because the int and boolean accessors cannot
      // return null; they are boxed when passed to the adapter.
      intAdapter().write(writer, user.ltiUserId());
      writer.name("askForProfileUpdate");
      booleanAdapter().write(writer, user.askForProfileUpdate());
      writer.name("regionName");
      if (user.regionName() == null)
      {
        writer.nullValue();
      }
      else
      {
        stringAdapter().write(writer, user.regionName());
      }
      writer.name("accessToken");
      if (user.accessToken() == null)
      {
        writer.nullValue();
      }
      else
      {
        stringAdapter().write(writer, user.accessToken());
      }
      writer.name("countryId");
      intAdapter().write(writer, user.countryId());
      writer.name("commondbUserId");
      intAdapter().write(writer, user.commondbUserId());
      writer.name("firstName");
      if (user.firstName() == null)
      {
        writer.nullValue();
      }
      else
      {
        stringAdapter().write(writer, user.firstName());
      }
      writer.name("userGroups");
      if (user.userGroups() == null)
      {
        writer.nullValue();
      }
      else
      {
        listUserGroupsItemAdapter().write(writer, user.userGroups());
      }
      writer.name("userGroup");
      if (user.userGroup() == null)
      {
        writer.nullValue();
      }
      else
      {
        userGroupAdapter().write(writer, user.userGroup());
      }
      writer.name("regionId");
      intAdapter().write(writer, user.regionId());
      writer.name("imageUrl");
      if (user.imageUrl() == null)
      {
        writer.nullValue();
      }
      else
      {
        stringAdapter().write(writer, user.imageUrl());
      }
      writer.name("id");
      intAdapter().write(writer, user.id());
      writer.name("designation");
      if (user.designation() == null)
      {
        writer.nullValue();
      }
      else
      {
        stringAdapter().write(writer, user.designation());
      }
      writer.name("countryName");
      if (user.countryName() == null)
      {
        writer.nullValue();
      }
      else
      {
        stringAdapter().write(writer, user.countryName());
      }
      writer.name("department");
      if (user.department() == null)
      {
        writer.nullValue();
      }
      else
      {
        stringAdapter().write(writer, user.department());
      }
      writer.name("email");
      if (user.email() == null)
      {
        writer.nullValue();
      }
      else
      {
        stringAdapter().write(writer, user.email());
      }
      writer.endObject();
    }
  }
}
