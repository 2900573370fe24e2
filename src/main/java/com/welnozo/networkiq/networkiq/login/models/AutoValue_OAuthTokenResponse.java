/*
 * Represents a token reply of five strings and an integer lifetime, and converts it to and from
 * JSON through the nested Gson TypeAdapter. write emits access_token, refresh_token, scope,
 * id_token, token_type and expires_in in that order. read accepts the keys in any order, ignores
 * unknown ones and falls back to null or 0. Two adapters, one for String and one for Integer, are
 * cached on first use and shared by both directions.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class for OAuthTokenResponse. Five required String fields plus a primitive int
 * expiresIn, read from keys such as "access_token" and "expires_in".
 */
final class AutoValue_OAuthTokenResponse extends $AutoValue_OAuthTokenResponse {
  /**
   * Unlike the five strings, the int expiresIn cannot be null, so an absent lifetime reaches here
   * as 0.
   */
  AutoValue_OAuthTokenResponse(
      final String accessToken,
      final String refreshToken,
      final String scope,
      final String idToken,
      final String tokenType,
      final int expiresIn) {
    super(accessToken, refreshToken, scope, idToken, tokenType, expiresIn);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OAuthTokenResponse> {
    private final Gson gson;

    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Fetched separately from stringAdapter, on the first expires_in written or read.
     */
    private volatile TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final OAuthTokenResponse object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("access_token");
      // A null string field writes a null value under its key; when the JsonWriter has
      // serializeNulls off, the key is omitted.
      if (object.accessToken() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.accessToken());
      }
      out.name("refresh_token");
      if (object.refreshToken() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.refreshToken());
      }
      out.name("scope");
      if (object.scope() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.scope());
      }
      out.name("id_token");
      if (object.idToken() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.idToken());
      }
      out.name("token_type");
      if (object.tokenType() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.tokenType());
      }
      out.name("expires_in");
      // expires_in has no null branch: the primitive is boxed for the Integer adapter and always
      // written, so 0 is emitted as "expires_in":0.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(out, object.expiresIn());
      out.endObject();
    }

    @Override
    public OAuthTokenResponse read(final JsonReader in) throws IOException {
      // A top-level JSON null returns null instead of an instance.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String defaultAccessToken = null;
      String defaultRefreshToken = null;
      String defaultScope = null;
      String defaultIdToken = null;
      String defaultTokenType = null;
      // 0 stands for both an absent and a null expires_in, so callers cannot tell either case from
      // an explicit 0.
      int defaultExpiresIn = 0;
      while (in.hasNext()) {
        final String _name_ = in.nextName();
        // Skipping null tokens here keeps the int unboxing below from ever seeing a null Integer,
        // so {"expires_in":null} leaves 0.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name_) {
            // Each case has its own block, so the local stringAdapter name can be reused while all
            // cases share the one cached field.
            case "access_token": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                defaultAccessToken = stringAdapter.read(in);
                break;
            }
            case "refresh_token": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                defaultRefreshToken = stringAdapter.read(in);
                break;
            }
            case "scope": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                defaultScope = stringAdapter.read(in);
                break;
            }
            case "id_token": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                defaultIdToken = stringAdapter.read(in);
                break;
            }
            case "token_type": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                defaultTokenType = stringAdapter.read(in);
                break;
            }
            case "expires_in": {
                TypeAdapter<Integer> intAdapter = this.intAdapter;
                if (intAdapter == null) {
                  intAdapter = this.intAdapter = gson.getAdapter(Integer.class);
                }
                // Gson's Integer adapter throws JsonSyntaxException for values that are not whole
                // int numbers, such as 3600.5 or 3000000000, so such a reply fails instead of
                // being truncated. A quoted "3600" is accepted.
                defaultExpiresIn = intAdapter.read(in);
                break;
            }
            default: {
                // Unknown keys, such as extra fields in the reply, are skipped whole, nested
                // values included.
                in.skipValue();
                break;
            }
        }
      }
      // Consumes the closing brace so an enclosing reader can continue after this object.
      in.endObject();
      // For example, {"access_token":"a","expires_in":3600,"x":1} yields accessToken "a",
      // expiresIn 3600 and the other four strings null.
      return new AutoValue_OAuthTokenResponse(
          defaultAccessToken,
          defaultRefreshToken,
          defaultScope,
          defaultIdToken,
          defaultTokenType,
          defaultExpiresIn
      );
    }
  }
}
