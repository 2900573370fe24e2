/*
 * Exercises OAuthActivity and OAuthManager.oAuthCheck against the test server's authorize and
 * token endpoints. Both tests fetch the authorize response without following it and cut the code
 * out of its Location header. The first test feeds that redirect to the activity's WebViewClient
 * and checks that the code comes back as the activity result. The second swaps the code for
 * tokens, stores them in the user_data preferences, and calls oAuthCheck once with an expiry in
 * the future and once with one in the past.
 */
package com.welnozo.networkiq.networkiq.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenBody;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenResponse;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** OAuthActivity and OAuthManager.oAuthCheck. */
public class OAuthTest extends AppTest {

    /**
     * OAuthManager builds the full authorize URL, query included, on the test server's OAuth base.
     */
    private String authorizeUrl() {
        return OAuthManager.getInstance(context()).getAuthURL(server.oauthBaseUrl() + "authorize/");
    }

    /** The redirect the stand-in's authorize page answers. */
    private String redirect() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(authorizeUrl()).openConnection();
        // Redirects are not followed, so the Location header of the authorize response itself can
        // be read.
        c.setInstanceFollowRedirects(false);
        return c.getHeaderField("Location");
    }

    @Test
    public void oAuthActivityLoadsTheUrlAndShowsTheCode() throws Exception {
        Intent intent = new Intent(context(), OAuthActivity.class).putExtra(OAuthActivity.AUTH_URL, authorizeUrl());
        OAuthActivity activity = Robolectric.buildActivity(OAuthActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.oauth_webview);
        assertEquals(authorizeUrl(), shadowOf(web).getLastLoadedUrl());

        String location = redirect();
        // Robolectric's WebView loads nothing, so the page-finished callback is called directly
        // with the redirect URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, location);
        // The code is taken from after code= up to the first ampersand, so code must come before
        // any other parameter; ?code=abc&state=xyz gives abc.
        String code = location.substring(location.indexOf("code=") + 5, location.indexOf('&'));
        assertEquals("Authorization Code is: " + code, ShadowToast.getTextOfLatestToast());
        // The screen hands the code back to its caller and closes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(code, shadowOf(activity).getResultIntent().getStringExtra("code"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oAuthCheckAnswersAValidTokenAndRefreshesAnExpiredOne() throws Exception {
        String location = redirect();
        String code = location.substring(location.indexOf("code=") + 5, location.indexOf('&'));
        // The code is exchanged for tokens using the same client id, redirect URI and scope that
        // the sign-in screen sends.
        OAuthTokenResponse first = RESTAdapter.getInstance().getAccessToken(OAuthTokenBody.builder().clientId("YOUR_CLIENT_ID")
                .clientSecret("YOUR_CLIENT_SECRET").code(code).grantType("authorization_code")
                .redirectUri("aktivquest://oauthredirect").scope("openid offline_access").build()).toBlocking().first();
        SharedPreferences prefs = context().getSharedPreferences(context().getString(R.string.user_data), Context.MODE_PRIVATE);
        // An expiry one minute ahead makes the stored token count as valid for the first check.
        prefs.edit().putString("oAuthAcessToken", first.accessToken()).putString("oAuthRefreshToken", first.refreshToken())
                .putLong("oAuthTokenExpiry", System.currentTimeMillis() + 60000).commit();

        List<String> calls = new ArrayList<>();
        OAuthManager.OAuthManagerCallbacks record = new OAuthManager.OAuthManagerCallbacks() {
            public void onAccessTokenCheck(boolean ok) { calls.add("check " + ok); }
            public void onNewAccessToken(String token) { calls.add("new " + token); }
            public void onAccessRefreshCheck(boolean ok) { calls.add("refresh " + ok); }
        };
        OAuthManager.getInstance(context()).oAuthCheck(record);
        // A valid token answers synchronously, with a single access-token check and no refresh.
        assertEquals("[check true]", calls.toString());

        calls.clear();
        // An expiry one second in the past sends oAuthCheck down the refresh path, which answers
        // asynchronously, hence the wait.
        prefs.edit().putLong("oAuthTokenExpiry", System.currentTimeMillis() - 1000).commit();
        OAuthManager.getInstance(context()).oAuthCheck(record);
        waitFor("the refreshed token", () -> !calls.isEmpty());
        String fresh = prefs.getString("oAuthAcessToken", null);
        // Only the new-token callback fires on refresh, and it carries the same token the
        // preferences now hold.
        assertEquals("[new " + fresh + "]", calls.toString());
        // The refreshed token must differ from the first one and carry an expiry in the future.
        assertNotEquals(first.accessToken(), fresh);
        assertTrue(prefs.getLong("oAuthTokenExpiry", 0) > System.currentTimeMillis());
        assertFalse(OAuthManager.getInstance(context()).isAccessTokenExpired());
        // The stand-in's sign-in takes the new token.
        assertTrue(RESTAdapter.getInstance().loginUserWithOAuthToken(fresh).toBlocking().first().accessToken() != null);
    }
}
