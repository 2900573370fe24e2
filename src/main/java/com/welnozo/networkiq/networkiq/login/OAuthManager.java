/*
 * Keeps OAuth token state in the user_data preferences, under the same keys LoginPresenter writes.
 * It checks for a stored, unexpired access token, builds the provider's authorization URL, and
 * refreshes the access token with the stored refresh token. oAuthCheck is the entry point. A valid
 * token reports onAccessTokenCheck(true) right away. Otherwise a refresh request runs on the IO
 * scheduler and reports on the main thread: success stores the new token and expiry and calls
 * onNewAccessToken, and failure calls onAccessRefreshCheck(false).
 */
package com.welnozo.networkiq.networkiq.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenBody;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenResponse;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class OAuthManager {

    private static OAuthManager instance;
    private Context context;

    private OAuthManager(Context context) {
        this.context = context;
    }

    /**
     * Returns the stored instance if there is one, otherwise a new manager bound to the given
     * context.
     */
    public static OAuthManager getInstance(Context context) {
        if (instance == null) {
            return new OAuthManager(context);
        } else {
            return instance;
        }
    }

    public boolean isAccessTokenSet() {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.user_data), Context.MODE_PRIVATE);
        // A missing key counts as unset. An empty string counts as set.
        if (sp.getString("oAuthAcessToken", null) == null) {
            Timber.d("vxq access token not found");
            return false;
        }
        Timber.d("vxq access token found");
        return true;
    }

    public boolean isAccessTokenExpired() {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.user_data), Context.MODE_PRIVATE);
        // A missing expiry reads as 0, which is always in the past, so the token counts as
        // expired. The comparison is strict, so an expiry equal to the current millisecond also
        // counts as expired.
        long EXPIRY_TIME = sp.getLong("oAuthTokenExpiry", 0L);
        Timber.d("EXPIRY_TIME = %s", EXPIRY_TIME);
        Timber.d("vxq access token expiry time = %s, current time = %s", EXPIRY_TIME, System.currentTimeMillis());
        if (System.currentTimeMillis() < EXPIRY_TIME) {
            Timber.d("vxq access token not expired");
            return false;
        } else {
            Timber.d("vxq access token expired");
            return true;
        }
    }

    /**
     * All four URL builders share getAuthURLInternal. The baseUrl forms let the caller pick the
     * endpoint, and any query the base already has is kept, with the fixed parameters appended
     * after it.
     */
    public String getAuthURL(String baseUrl) {
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        return getAuthURLInternal(uriBuilder).toString();
    }

    public Uri getAuthURI(String baseUrl) {
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        return getAuthURLInternal(uriBuilder);
    }

    public String getAuthURL() {
        Uri.Builder uriBuilder = Uri.parse("https://accounts.provider.example/v1/oauth/authorize/").buildUpon();
        return getAuthURLInternal(uriBuilder).toString();
    }

    public Uri getAuthURI() {
        Uri.Builder uriBuilder = Uri.parse("https://accounts.provider.example/v1/oauth/authorize/").buildUpon();
        return getAuthURLInternal(uriBuilder);
    }

    /**
     * Appends the fixed authorization parameters, including a constant state value. redirect_uri
     * and scope must match what LoginPresenter.getAccessToken sends when it exchanges the returned
     * code.
     */
    private Uri getAuthURLInternal(Uri.Builder uriBuilder) {
        uriBuilder.appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", "YOUR_CLIENT_ID")
                .appendQueryParameter("scope", "openid offline_access")
                .appendQueryParameter("service", "aktivquest")
                .appendQueryParameter("type", "1")
                .appendQueryParameter("variant", "default")
                .appendQueryParameter("demostorylineid", "1")
                .appendQueryParameter("redirect_uri", "aktivquest://oauthredirect")
                .appendQueryParameter("state", "abc");
        return uriBuilder.build();
    }

    public boolean isAccessTokenValid() {
        // Valid means a token is stored and its stored expiry is still in the future.
        return isAccessTokenSet() && !isAccessTokenExpired();
    }

    public void oAuthCheck(final OAuthManagerCallbacks callbacks) {
        if (!isAccessTokenValid()) {
            Timber.d("vxq access token token invalid");
            // A refresh is attempted even when no access token was ever stored.
            getAccessToken(callbacks);
        } else{
            Timber.d("vxq access token valid");
            callbacks.onAccessTokenCheck(true);
        }
    }

    public void getAccessToken(final OAuthManagerCallbacks callbacks) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.user_data),
                Context.MODE_PRIVATE);
        // This is null if no refresh token was stored; it is passed to the builder unchanged.
        String REFRESH_TOKEN = sp.getString("oAuthRefreshToken", null);
        final SharedPreferences finalSp = sp;
        OAuthTokenBody body = OAuthTokenBody.builder().clientId("YOUR_CLIENT_ID").clientSecret("YOUR_CLIENT_SECRET")
                .refreshToken(REFRESH_TOKEN).grantType("refresh_token").redirectUri("aktivquest://oauthredirect")
                .scope("openid offline_access").build();
        RESTAdapter.getInstance().getAccessTokenWithRefreshToken(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OAuthTokenResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, e.getMessage());
                        callbacks.onAccessRefreshCheck(false);
                    }

                    @Override
                    public void onNext(OAuthTokenResponse oAuthTokenResponse) {
                        SharedPreferences.Editor spe = finalSp.edit();
                        // Only the access token and expiry are replaced; the stored refresh token
                        // is kept.
                        spe.putString("oAuthAcessToken", oAuthTokenResponse.accessToken());
                        // expiresIn is in seconds, stored expiry is in milliseconds
                        spe.putLong("oAuthTokenExpiry", System.currentTimeMillis() + 1000 * oAuthTokenResponse.expiresIn());
                        spe.commit();
                        callbacks.onNewAccessToken(oAuthTokenResponse.accessToken());
                    }
                });
    }

    /**
     * In the code shown, onAccessTokenCheck receives only true and onAccessRefreshCheck only
     * false, so a caller can tell all three outcomes apart by which method is called.
     */
    public interface OAuthManagerCallbacks {
        void onAccessTokenCheck(boolean isSuccess);
        void onNewAccessToken(String newAccessToken);
        void onAccessRefreshCheck(boolean isSuccess);
    }
}
