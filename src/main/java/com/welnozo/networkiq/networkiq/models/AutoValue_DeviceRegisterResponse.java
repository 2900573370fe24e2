/*
 * Concrete DeviceRegisterResponse with a Gson TypeAdapter that writes and reads it as a JSON
 * object with one boolean key, success. The adapter fetches the Boolean adapter from Gson only on
 * first use and keeps it in a volatile field. Reading skips unknown keys and null values, so a
 * missing or null success leaves the result false.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceRegisterResponse extends $AutoValue_DeviceRegisterResponse {

  AutoValue_DeviceRegisterResponse(
      boolean success) {
    super(success);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeviceRegisterResponse> {
    private final Gson gson;
    /**
     * Filled on first use and shared between write and read. The volatile field lets other threads
     * see the stored adapter.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceRegisterResponse object) throws IOException {
      // A null response is written as JSON null, not as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("success");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      // The primitive success is boxed for the shared Boolean adapter, so false is written
      // explicitly rather than left out.
      boolean__adapter.write(jsonWriter, object.success());
      jsonWriter.endObject();
    }

    @Override
    public DeviceRegisterResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object returns null instead of a response whose flag is false.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // This default means a reply without success, or with "success": null, is read as a failure.
      boolean success = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed here so the next key can be read; without this the Boolean read
        // would return null and fail to unbox.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "success": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            success = boolean__adapter.read(jsonReader);
            break;
          }
          default:
            // Unknown keys are skipped whole. For example, {"success":true,"message":"ok"} reads
            // as success true.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeviceRegisterResponse(
          success);
    }
  }

}
