/*
 * Carries the seven string parameters of a token request and maps them to and from JSON through
 * the nested Gson TypeAdapter. write emits the keys in a fixed order: code, refresh_token,
 * grant_type, scope, client_secret, redirect_uri, client_id. read accepts the keys in any order
 * and leaves any missing one null. Both directions share one String adapter, fetched on first use
 * and held in a volatile field.
 */
package com.welnozo.networkiq.networkiq.login.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class for OAuthTokenBody. Every field is a String, only code and refreshToken
 * nullable, and the adapter uses snake_case JSON names such as "refresh_token" and "client_id".
 */
final class AutoValue_OAuthTokenBody extends $AutoValue_OAuthTokenBody {
  /**
   * The read method passes its locals in this same positional order, so any reordering here must
   * be mirrored there; every argument goes straight to the superclass.
   */
  AutoValue_OAuthTokenBody(
      final String code,
      final String refreshToken,
      final String grantType,
      final String scope,
      final String clientSecret,
      final String redirectUri,
      final String clientId) {
    super(code, refreshToken, grantType, scope, clientSecret, redirectUri, clientId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OAuthTokenBody> {
    private final Gson gson;

    /**
     * Set on the first non-null field written or read; this one adapter serves all seven fields.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final OAuthTokenBody object) throws IOException {
      // A null body becomes JSON null rather than an empty object.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("code");
      // Each null field still gets its key with a null value. When the JsonWriter has
      // serializeNulls off, that key is dropped entirely, so a body with only grant_type and
      // refresh_token set sends just those two keys.
      if (object.code() == null) {
        out.nullValue();
      } else {
        // Copying the volatile field into a local reads it once per branch; a race only means two
        // threads both ask Gson for the adapter.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.code());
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
      out.name("grant_type");
      if (object.grantType() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.grantType());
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
      out.name("client_secret");
      if (object.clientSecret() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.clientSecret());
      }
      out.name("redirect_uri");
      if (object.redirectUri() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.redirectUri());
      }
      out.name("client_id");
      if (object.clientId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.clientId());
      }
      out.endObject();
    }

    @Override
    public OAuthTokenBody read(final JsonReader in) throws IOException {
      // A top-level JSON null returns null without building a body.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Every field starts as null, so a key that is absent, null-valued or unknown leaves that
      // component null.
      String defaultCode = null;
      String defaultRefreshToken = null;
      String defaultGrantType = null;
      String defaultScope = null;
      String defaultClientSecret = null;
      String defaultRedirectUri = null;
      String defaultClientId = null;
      while (in.hasNext()) {
        final String _name_ = in.nextName();
        // A null value must be consumed with nextNull before the loop moves on, or the next
        // nextName call would fail on the pending token. The field keeps its earlier value, so
        // {"scope":"a","scope":null} yields "a".
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so "clientId" or "Client_ID" falls to default and
        // is ignored.
        switch (_name_) {
            case "code": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                // A repeated key overwrites, so the last non-null occurrence wins.
                defaultCode = stringAdapter.read(in);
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
            case "grant_type": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                defaultGrantType = stringAdapter.read(in);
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
            case "client_secret": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                defaultClientSecret = stringAdapter.read(in);
                break;
            }
            case "redirect_uri": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                defaultRedirectUri = stringAdapter.read(in);
                break;
            }
            case "client_id": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                defaultClientId = stringAdapter.read(in);
                break;
            }
            default: {
                // skipValue consumes a whole value, including nested objects or arrays, which
                // keeps the reader aligned on the next name.
                in.skipValue();
                break;
            }
        }
      }
      // endObject consumes the closing brace, so the caller's reader sits just after this object.
      in.endObject();
      // A new instance is returned even when every field stayed null, as for input {}.
      return new AutoValue_OAuthTokenBody(
          defaultCode,
          defaultRefreshToken,
          defaultGrantType,
          defaultScope,
          defaultClientSecret,
          defaultRedirectUri,
          defaultClientId
      );
    }
  }
}
