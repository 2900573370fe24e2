/*
 * Wraps a single boolean success flag and converts it to and from JSON through the nested Gson
 * TypeAdapter. The adapter writes an object with one "success" key and reads such an object back.
 * It fetches Gson's Boolean adapter on first use and caches it for both directions.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LogoutResponse extends $AutoValue_LogoutResponse {
  AutoValue_LogoutResponse(final boolean success) {
    super(success);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LogoutResponse> {
    private final Gson gson;

    /**
     * Set on first use by write or read. It is volatile so other threads see the stored reference,
     * and if two threads race, each stores an adapter obtained from the same Gson.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final LogoutResponse object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("success");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(out, object.success());
      out.endObject();
    }

    @Override
    public LogoutResponse read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // An absent key or a JSON null value leaves this false, and a repeated key keeps its last
      // value, so {"success":true,"success":false} gives false.
      boolean defaultSuccess = false;
      while (in.hasNext()) {
        final String _name_ = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name_) {
            case "success": {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                  booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
                }
                defaultSuccess = booleanAdapter.read(in);
                break;
            }
            default: {
                in.skipValue();
                break;
            }
        }
      }
      in.endObject();
      return new AutoValue_LogoutResponse(
          defaultSuccess
      );
    }
  }
}
