/*
 * Concrete DeviceRegisterBody with a Gson TypeAdapter that writes and reads it as a JSON object
 * with the keys metaData, platformId and token. Write and read each fetch the adapter for a
 * property type from the shared Gson only when it is first needed and keep it in a volatile field
 * for later calls. Reading collects the values into locals and then calls the constructor. The
 * null-token check of the superclass therefore still applies to parsed input.
 */
package com.welnozo.networkiq.networkiq.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceRegisterBody extends $AutoValue_DeviceRegisterBody {

  AutoValue_DeviceRegisterBody(
      MetaData metaData,
      int platformId,
      String token) {
    super(metaData, platformId, token);
  }

  /**
   * One adapter per Gson instance. It holds no per-call state apart from the cached adapters, so
   * write and read can be called repeatedly.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DeviceRegisterBody> {
    private final Gson gson;
    /**
     * The adapter fields start as null and are filled on first use. They are volatile so that a
     * thread sees an adapter another thread stored. If two threads race, both may fetch from Gson,
     * and each uses the adapter it got.
     */
    private volatile TypeAdapter<MetaData> metaData_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceRegisterBody object) throws IOException {
      // A null object is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("metaData");
      // A missing metaData is written as "metaData": null, so the key is always present in the
      // output.
      if (object.metaData() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied to a local once, so the null check and the use see the same
        // reference even if another thread writes the field meanwhile.
        TypeAdapter<MetaData> metaData_adapter = this.metaData_adapter;
        if (metaData_adapter == null) {
          this.metaData_adapter = metaData_adapter = gson.getAdapter(MetaData.class);
        }
        metaData_adapter.write(jsonWriter, object.metaData());
      }
      jsonWriter.name("platformId");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      // The int platformId is boxed to Integer for the shared adapter. A platform id of 0 is
      // written as 0, not left out.
      int__adapter.write(jsonWriter, object.platformId());
      jsonWriter.name("token");
      if (object.token() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.token());
      }
      // Keys are always written in the order metaData, platformId, token. Reading does not depend
      // on that order.
      jsonWriter.endObject();
    }

    @Override
    public DeviceRegisterBody read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object returns null instead of throwing.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      MetaData metaData = null;
      // These defaults stay when a key is absent: metaData null, platformId 0 and token null.
      int platformId = 0;
      String token = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so the local keeps its default.
        // For example, "platformId": null leaves the id at 0 instead of failing to unbox.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "metaData": {
            TypeAdapter<MetaData> metaData_adapter = this.metaData_adapter;
            if (metaData_adapter == null) {
              this.metaData_adapter = metaData_adapter = gson.getAdapter(MetaData.class);
            }
            metaData = metaData_adapter.read(jsonReader);
            break;
          }
          case "platformId": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // Unboxing is safe here, because null values were already skipped above.
            platformId = int__adapter.read(jsonReader);
            break;
          }
          case "token": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            token = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, including nested objects, so extra fields
          // from the server are ignored.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If the input had no usable token, the superclass constructor throws
      // NullPointerException("Null token"). For example, {"platformId":2,"token":"abc","x":1}
      // yields platformId 2 and token abc, while {"platformId":2} throws.
      return new AutoValue_DeviceRegisterBody(
          metaData,
          platformId,
          token);
    }
  }

}
