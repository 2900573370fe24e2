/*
 * Tests LoginActivity's OAuth sign-in. The button starts a VIEW intent to the authorize URL, the
 * redirect comes back as a new intent, and the screen then stores the user and opens the intro.
 * Each test first waits for the login button to appear after the screen's dynamic-link check.
 * Links carrying an authUrl or a link parameter must lead to the same kind of authorize request at
 * the address they give.
 */
package com.welnozo.networkiq.networkiq.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.splashscreen.ScreenSlidePagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Sign-in through the authorize page and the token links. */
public class SignInTest extends AppTest {

    private static ActivityController<LoginActivity> start(Intent intent) {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        View button = c.get().findViewById(R.id.login_oauth_btn);
        // Waiting here means every test starts only after the dynamic-link check has run.
        waitFor("the dynamic-link check", () -> button.getVisibility() == View.VISIBLE);
        return c;
    }

    /** The VIEW intent the screen started, checked to carry the OAuth parameters. */
    private static Uri authorizeUri(LoginActivity activity) {
        // This takes the intent off the started-activity queue, so a second call would see the
        // next started activity or null.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri uri = view.getData();
        assertEquals("code", uri.getQueryParameter("response_type"));
        assertEquals("YOUR_CLIENT_ID", uri.getQueryParameter("client_id"));
        assertEquals("aktivquest://oauthredirect", uri.getQueryParameter("redirect_uri"));
        assertEquals("openid offline_access", uri.getQueryParameter("scope"));
        return uri;
    }

    @Test
    public void signInStoresTheUserAndOpensTheIntro() throws Exception {
        ActivityController<LoginActivity> c = start(new Intent(Intent.ACTION_MAIN));
        c.get().findViewById(R.id.login_oauth_btn).performClick();
        Uri authorize = authorizeUri(c.get());
        // With no auth URL in the intent, the screen uses the configured provider host rather than
        // the test server.
        assertEquals("accounts.provider.example", authorize.getHost());

        // The redirect is delivered as a new intent to the running activity, the way a
        // custom-scheme callback arrives.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect(authorize))));
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it pulled, since each getNextStartedActivity
        // call removes it from the queue.
        waitFor("the intro", () -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
        assertEquals(ScreenSlidePagerActivity.class.getName(), next[0].getComponent().getClassName());
        // The intro receives game variant 3, the same value stored under gameVariantId below.
        assertEquals(3, next[0].getIntExtra(ScreenSlidePagerActivity.GAME_VARIANT_ID, 0));
        assertTrue(c.get().isFinishing());

        SharedPreferences prefs = context().getSharedPreferences(context().getString(R.string.user_data), Context.MODE_PRIVATE);
        assertEquals(42, prefs.getInt("gusrId", 0));
        assertEquals(3, prefs.getInt("gameVariantId", 0));
        assertEquals("Asha", prefs.getString("firstName", null));
        assertEquals("Rao", prefs.getString("lastName", null));
        // The app's own token and the OAuth token are kept apart, under accessToken and
        // oAuthAcessToken.
        assertTrue(prefs.getString("accessToken", "").startsWith("at-"));
        assertTrue(prefs.getString("oAuthAcessToken", "").startsWith("oat-"));
    }

    @Test
    public void redirectWithoutCodeLeavesTheSignInScreen() {
        ActivityController<LoginActivity> c = start(new Intent(Intent.ACTION_MAIN));
        // A redirect with an error and no code must leave the screen as it was.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("aktivquest://oauthredirect?error=access_denied&state=abc")));
        // Idling the main looper runs any posted work, so a started activity or a finish would
        // show up in the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.login_oauth_btn).getVisibility());
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        assertFalse(c.get().isFinishing());
    }

    @Test
    public void tokenLinksOpenTheirSignInUrl() throws Exception {
        String authUrl = server.oauthBaseUrl() + "authorize/";
        // appendQueryParameter encodes the URL, and the screen has to decode it back to the plain
        // authorize address.
        Uri open = Uri.parse("aktivquest://open").buildUpon().appendQueryParameter("authUrl", authUrl).build();
        LoginActivity byToken = start(new Intent(Intent.ACTION_VIEW, open)).get();
        Uri fromToken = authorizeUri(byToken);
        assertTrue(fromToken.toString().startsWith(authUrl + "?"));
        // The test server's authorize page must accept the request built from the link's URL and
        // answer with a code.
        assertTrue(redirect(fromToken).startsWith("aktivquest://oauthredirect?code="));

        Uri dynamic = Uri.parse("aktivquest://open").buildUpon().appendQueryParameter("link", authUrl).build();
        LoginActivity byLink = start(new Intent(Intent.ACTION_VIEW, dynamic)).get();
        Uri fromLink = authorizeUri(byLink);
        assertTrue(fromLink.toString().startsWith(authUrl + "?"));
        // After a link given as link is handled, the activity's intent no longer carries any data.
        assertNull(byLink.getIntent().getData());
    }
}
