/*
 * Checks how request failures reach the user. Each test signs in, then breaks one thing: a stored
 * value or the server address. It starts HomeActivity so that Home's requests fail, and waits for
 * the toast that results. store writes to the same preferences file the app reads its user data
 * from. It must therefore run after signIn and before home(), or Home would request with the old
 * value.
 */
package com.welnozo.networkiq.networkiq.error;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.home.HomeActivity;
import com.welnozo.networkiq.networkiq.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;

/** Errors of a screen's requests become toasts on that screen; 401 goes back to sign-in. */
public class ErrorTest extends AppTest {

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void store(String key, Object value) {
        SharedPreferences.Editor e = context().getSharedPreferences(context().getString(R.string.user_data), Context.MODE_PRIVATE).edit();
        // Only Integer and String values are handled; any other type fails the String cast with
        // ClassCastException.
        if (value instanceof Integer) e.putInt(key, (Integer) value); else e.putString(key, (String) value);
        // commit writes synchronously, so the value is in place before the activity reads it.
        e.commit();
    }

    private static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void apiErrorBodyShowsItsMessage() {
        signIn();
        // 999 is a group-user id the server does not know, so the error body's message is what
        // appears in the toast.
        store("gusrId", 999);
        home();
        waitForToast("No group user with id 999");
    }

    @Test
    public void code401StartsSignIn() {
        signIn();
        // Overwrites the token that signIn stored, so the request is rejected; Home must then
        // start LoginActivity.
        store("accessToken", "stale");
        home();
        waitForToast("Missing or invalid access token");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableServerGivesTheOfflineMessageAndATimeoutItsOwn() {
        signIn();
        // A name that never resolves: the request fails as it does with no connection.
        System.setProperty("api.base.url", "http://api.unreachable.invalid/api/v1/");
        HomeActivity home = home();
        waitForToast("Looks like you are not connected to the Internet.");

        // The unresolvable host cannot produce a timeout, so handleError is driven directly with a
        // SocketTimeoutException.
        new NIQErrorHandler(new SocketTimeoutException("timeout"), home).handleError(home.hashCode());
        // Idling the main looper runs any work handleError posted there before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Looks like your internet connection is low, please retry", ShadowToast.getTextOfLatestToast());
    }
}
