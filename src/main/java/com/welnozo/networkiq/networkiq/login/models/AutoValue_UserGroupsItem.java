/*
 * Converts UserGroupsItem values to and from JSON objects holding a list of GroupsItem and an int
 * id, and builds the concrete UserGroupsItem through its superclass. GsonTypeAdapter lazily
 * fetches and caches the Integer adapter and a List<GroupsItem> adapter from its Gson. The list
 * adapter hands each element to whatever adapter that Gson has for GroupsItem. read gathers both
 * keys and then constructs once; write always emits "groups" and then "id".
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

final class AutoValue_UserGroupsItem
  extends $AutoValue_UserGroupsItem
{
  AutoValue_UserGroupsItem(final List<GroupsItem> groups, final int id)
  {
    super(groups, id);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<UserGroupsItem>
  {
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<List<GroupsItem>> listGroupsItemAdapter;
    private final Gson gson;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.gson = gson;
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
    
    @SuppressWarnings("unchecked")
    private TypeAdapter<List<GroupsItem>> listGroupsItemAdapter()
    {
      TypeAdapter<List<GroupsItem>> adapter = this.listGroupsItemAdapter;
      if (adapter == null)
      {
        // The parameterized token describes List<GroupsItem> at runtime so Gson returns a
        // collection adapter for that element type; the cast is unchecked because getAdapter
        // yields a wildcard-typed adapter.
        adapter = (TypeAdapter<List<GroupsItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, GroupsItem.class));
        this.listGroupsItemAdapter = adapter;
      }
      return adapter;
    }
    
    @Override
    public UserGroupsItem read(JsonReader reader)
      throws IOException
    {
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // A null or absent "groups" key leaves groups null, which the constructor then rejects.
      List<GroupsItem> groups = null;
      int id = 0;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        // A null value for either key is consumed here, so id stays 0 and groups keeps its initial
        // null.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.nextNull();
          continue;
        }
        switch (name)
        {
        case "groups":
          groups = listGroupsItemAdapter().read(reader);
          break;
        case "id":
          id = intAdapter().read(reader);
          break;
        default:
          // Unrecognized keys are skipped together with their entire value, so extra fields in the
          // input do not stop parsing.
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      return new AutoValue_UserGroupsItem(groups, id);
    }
    
    @Override
    public void write(JsonWriter writer, UserGroupsItem userGroupsItem)
      throws IOException
    {
      if (userGroupsItem == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("groups");
      // A null list is written as JSON null under the "groups" key rather than leaving the key
      // out.
      if (userGroupsItem.groups() == null)
      {
        writer.nullValue();
      }
      else
      {
        listGroupsItemAdapter().write(writer, userGroupsItem.groups());
      }
      writer.name("id");
      intAdapter().write(writer, userGroupsItem.id());
      writer.endObject();
    }
  }
}
