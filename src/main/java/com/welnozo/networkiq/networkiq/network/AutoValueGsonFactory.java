/*
 * Gives callers one Gson TypeAdapterFactory for all the project's value types; create returns the
 * concrete subclass that holds the type checks.
 */
package com.welnozo.networkiq.networkiq.network;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
abstract public class AutoValueGsonFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new AutoValueGson_AutoValueGsonFactory();
    }
}
