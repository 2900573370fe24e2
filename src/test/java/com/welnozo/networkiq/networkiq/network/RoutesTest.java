/*
 * Builds its own Retrofit client on the test server's API base, with the RxJava call adapter and a
 * plain Gson converter, and checks that the first country in the list is India.
 */
package com.welnozo.networkiq.networkiq.network;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.welnozo.networkiq.networkiq.AppTest;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The country list route, which no screen calls yet, read through a Retrofit client of Routes. */
public class RoutesTest extends AppTest {

    @Test
    public void countryListLoads() {
        // A plain GsonConverterFactory is enough here because the route answers a raw JsonArray,
        // which needs no AutoValue adapters.
        Routes routes = new Retrofit.Builder().baseUrl(server.apiBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(Routes.class);
        JsonArray countries = routes.getListOfCountries(signIn().accessToken()).toBlocking().first();
        assertEquals("India", countries.get(0).getAsJsonObject().get("name").getAsString());
    }
}
