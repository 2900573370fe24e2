/*
 * Declares Retrofit calls that post an OAuthTokenBody to the relative path oauth_token and emit
 * the decoded OAuthTokenResponse.
 */
package com.welnozo.networkiq.networkiq.network;

import com.welnozo.networkiq.networkiq.login.models.OAuthTokenBody;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface OAuthRoutes {

    /**
     * Both methods send the same path and body type, so the outcome depends only on the body's
     * fields; the request runs once the Observable is subscribed.
     */
    @POST("oauth_token")
    Observable<OAuthTokenResponse> getOAuthTokenWithRefreshToken(@Body OAuthTokenBody body);

    @POST("oauth_token")
    Observable<OAuthTokenResponse> getOAuthToken(@Body OAuthTokenBody body);

}
