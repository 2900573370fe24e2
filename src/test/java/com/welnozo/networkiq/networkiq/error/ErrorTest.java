package com.welnozo.networkiq.networkiq.error;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.knolskape.aktivquiz.R;
import com.squareup.picasso.PicassoProvider;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.home.HomeActivity;
import com.welnozo.networkiq.networkiq.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import stubserver.StubServer;

/** Job 18: errors of a screen's requests become toasts on that screen; 401 goes back to sign-in. */
public class ErrorTest extends AppTest {
    /** Robolectric does not create the manifest's PicassoProvider, which Picasso.get() needs. */
    @Before
    public void installPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, context().getPackageName() + ".com.squareup.picasso");
    }


    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void store(String key, Object value) {
        SharedPreferences.Editor e = context().getSharedPreferences(context().getString(R.string.user_data), Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) e.putInt(key, (Integer) value); else e.putString(key, (String) value);
        e.commit();
    }

    private static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void apiErrorBodyShowsItsMessage() {
        signIn();
        store("gusrId", 999);
        home();
        waitForToast("No group user with id 999");
    }

    @Test
    public void code401StartsSignIn() {
        signIn();
        store("accessToken", "stale");
        home();
        waitForToast("Missing or invalid access token");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableServerAndOfflineAndTimeoutMessages() throws Exception {
        signIn();
        StubServer closed = StubServer.start();
        closed.stop();
        System.setProperty("api.base.url", closed.apiBaseUrl());
        HomeActivity home = home();
        waitForToast("Something went wrong, please retry");

        new NIQErrorHandler(new UnknownHostException("api.quizapp.example"), home).handleError(home.hashCode());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Looks like you are not connected to the Internet.", ShadowToast.getTextOfLatestToast());
        new NIQErrorHandler(new SocketTimeoutException("timeout"), home).handleError(home.hashCode());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Looks like your internet connection is low, please retry", ShadowToast.getTextOfLatestToast());
    }
}
