/*
 * Runs the three login paths for the LoginActivity given to subscribe: a password login from a
 * LoginSubmit, an OAuth authorization-code exchange, and a login with an OAuth access token. The
 * code exchange stores the returned tokens and then passes into the token login. Every network
 * call runs on the IO scheduler, and its subscriber runs on the main thread so it can touch the
 * view. Any returned User with a non-null access token goes to onSuccessLogin, which saves profile
 * fields to the user_data preferences and hands the user to the view. subscribe must run before
 * any other method, because every path uses view.
 */
package com.welnozo.networkiq.networkiq.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.login.models.LoginSubmit;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenBody;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenResponse;
import com.welnozo.networkiq.networkiq.login.models.User;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;
import com.welnozo.networkiq.networkiq.util.Cheers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LoginPresenter implements LoginContract.LoginPresenter {
    LoginActivity view;
    /**
     * Stops overlapping password logins. It is set before the request and cleared only in onError
     * and onNext, so further calls are ignored until one of those runs.
     */
    boolean isLoginRequestInProgress = false;
    RESTAdapter adapter = RESTAdapter.getInstance();

    @Override
    public void loginUserAndGetToken(LoginSubmit s) {
        if (isLoginRequestInProgress) return;
        Cheers.onTheRocks("Logging in", view.context());
        isLoginRequestInProgress = true;
        // Passed to adapter.loginUser along with the Rx subscriber below. Its own methods only
        // log, so results reach the screen through the subscriber.
        Callback<User> logincallback = new Callback<User>() {

            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                Log.d("RESPONSE OF LOGIN", response.toString());
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Log.e("Error", "hi");
            }
        };

        adapter.loginUser(s, logincallback).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {
                        Log.d("FETCHED", "fd");
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoginRequestInProgress = false;
                        // Errors go to NIQErrorHandler, built with the view's context and called
                        // with the view's hashCode.
                        NIQErrorHandler errorHandler = new NIQErrorHandler(e, view.context());
                        errorHandler.handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(User user) {
                        // The flag is cleared before the token check, so a User with no token
                        // still allows a retry, but nothing is stored.
                        isLoginRequestInProgress = false;
                        if (user.accessToken() != null) {
                            onSuccessLogin(user);
                        }
                    }
                });
    }

    @Override
    public void getAppAccessToken(String accessToken) {

    }

    @Override
    public void logoutUser() {

    }

    @Override
    public void loginUserWithOAuthToken(String accessToken) {
        Timber.d("ACESSTOEKN received");
        // The loading state is cleared in onError and after onNext, whether or not the user had a
        // token.
        view.setLoading(true);
        adapter.loginUserWithOAuthToken(accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Error in token API");
                        Timber.e(e, e.getMessage());
                        view.setLoading(false);
                    }

                    @Override
                    public void onNext(User user) {
                        Timber.d("Reached101012");
                        if (user.accessToken() != null) {
                            onSuccessLogin(user);
                        }
                        view.setLoading(false);
                    }
                });
    }

    /**
     * Writes to the same preferences file that OAuthManager reads. It needs u.userGroup() to be
     * non-null, because both the group id and gameVariantId come from it. commit writes
     * synchronously, so the values are on disk before view.loginUser is called.
     */
    private void onSuccessLogin(User u) {
        Timber.d("Reached101");
        SharedPreferences sp = view.getSharedPreferences(view.getString(R.string.user_data),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putBoolean("hasLoggedIn", true);
        spe.putString("accessToken", u.accessToken());
        spe.putInt("gusrId", u.userGroup().id());
        spe.putString("firstName", u.firstName());
        spe.putString("lastName", u.lastName());
        spe.putString("imageUrl", u.imageUrl());
        spe.putString("countryName", u.countryName());
        spe.putString("regionName", u.regionName());
        spe.putInt("gameVariantId", u.userGroup().gameVariantId());
        spe.commit();
        Timber.d("gusrId = %s", u.id());
        Cheers.bottomsUp("Logged in", view.context());
        view.loginUser(u);
    }

    @Override
    public void getAccessToken(String code) {
        Timber.d("AUTH_CODE received");
        view.setLoading(true);
        // The redirect URI and scope match the ones OAuthManager puts in the authorization URL
        // that produced this code.
        OAuthTokenBody body = OAuthTokenBody.builder().clientId("YOUR_CLIENT_ID").clientSecret("YOUR_CLIENT_SECRET")
                .code(code).grantType("authorization_code").redirectUri("aktivquest://oauthredirect")
                .scope("openid offline_access").build();
        adapter.getAccessToken(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OAuthTokenResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("code exchange failed");
                        Timber.e(e, e.getMessage());
                        view.setLoading(false);
                    }

                    @Override
                    public void onNext(OAuthTokenResponse oAuthTokenResponse) {
                        Timber.d("AccessTokenFromKONSOLE1 received");
                        Timber.d("AccessTokenFromKONSOLE2 received");
                        SharedPreferences sp = view.getSharedPreferences(view.getString(R.string.user_data),
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor spe = sp.edit();
                        // The key names must match OAuthManager's reads exactly, spelling
                        // included, or stored tokens will not be found.
                        spe.putString("oAuthAcessToken", oAuthTokenResponse.accessToken());
                        spe.putString("oAuthRefreshToken", oAuthTokenResponse.refreshToken());
                        // expiresIn is in seconds, stored expiry is in milliseconds
                        spe.putLong("oAuthTokenExpiry", System.currentTimeMillis() + 1000 * oAuthTokenResponse.expiresIn());
                        // For example, an expiresIn of 3600 stores the current time plus 3,600,000
                        // ms, which is one hour ahead.
                        spe.commit();
                        // The token login sets loading true again and clears it itself, so this
                        // path hands loading control to it.
                        loginUserWithOAuthToken(oAuthTokenResponse.accessToken());
                    }
                });
    }

    @Override
    public void subscribe(LoginActivity v) {
        // Holds the activity that every other method reads through view.
        view = v;
    }
}
