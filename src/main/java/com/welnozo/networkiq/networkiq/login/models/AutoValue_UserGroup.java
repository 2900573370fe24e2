/*
 * Converts UserGroup values to and from JSON objects with four properties, and builds the concrete
 * UserGroup by passing gameVariantId, groupName, groupId and id to its superclass in that order.
 * GsonTypeAdapter fetches the Integer and String adapters from its Gson on first use and keeps
 * them in volatile fields. read collects fields into locals and constructs once, while write emits
 * all four keys in a fixed order.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserGroup
  extends $AutoValue_UserGroup
{
  AutoValue_UserGroup(final int gameVariantId, final String groupName, final int groupId, final int id)
  {
    super(gameVariantId, groupName, groupId, id);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<UserGroup>
  {
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.gson = gson;
    }
    
    /**
     * Caches on the first call; reading the volatile field into a local keeps the check and the
     * return on one value, and a concurrent first call at most repeats the lookup.
     */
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
    
    @Override
    public UserGroup read(JsonReader reader)
      throws IOException
    {
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Absent or null keys leave the ints at 0 and groupName null, so {"groupId":3,"extra":[1,2]}
      // yields groupId 3, gameVariantId and id 0, with the array skipped.
      int gameVariantId = 0;
      String groupName = null;
      int groupId = 0;
      int id = 0;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        // Skipping nulls here avoids unboxing a null Integer returned by the int adapter.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.nextNull();
          continue;
        }
        switch (name)
        {
        case "gameVariantId":
          gameVariantId = intAdapter().read(reader);
          break;
        case "groupName":
          groupName = stringAdapter().read(reader);
          break;
        case "groupId":
          groupId = intAdapter().read(reader);
          break;
        case "id":
          id = intAdapter().read(reader);
          break;
        default:
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      return new AutoValue_UserGroup(gameVariantId, groupName, groupId, id);
    }
    
    @Override
    public void write(JsonWriter writer, UserGroup userGroup)
      throws IOException
    {
      if (userGroup == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("gameVariantId");
      intAdapter().write(writer, userGroup.gameVariantId());
      writer.name("groupName");
      // groupName is the only property that can be null, and its key is still written, followed by
      // a JSON null.
      if (userGroup.groupName() == null)
      {
        writer.nullValue();
      }
      else
      {
        stringAdapter().write(writer, userGroup.groupName());
      }
      writer.name("groupId");
      intAdapter().write(writer, userGroup.groupId());
      writer.name("id");
      intAdapter().write(writer, userGroup.id());
      writer.endObject();
    }
  }
}
