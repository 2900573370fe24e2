package com.welnozo.networkiq.networkiq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** After sign-in, the Pushy token that this device was issued is registered at the API. */
public class NotificationServiceTest extends AppTest {
    @Test
    public void signInRegistersThePushyToken() throws Exception {
        // setup takes the activity through create, start and resume.
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        View signIn = c.get().findViewById(R.id.login_oauth_btn);
        waitFor("the sign-in button", () -> signIn.getVisibility() == View.VISIBLE);
        signIn.performClick();
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect(shadowOf(c.get()).getNextStartedActivity().getData()))));

        // An array lets the lambdas store what they find; slot 0 is the issued device and slot 1
        // the registered one.
        JsonObject[] issuedAndRegistered = new JsonObject[2];
        waitFor("the device at the API", () -> {
            server.edit(s -> {
                if (s.has("_pushyDevices")) issuedAndRegistered[0] = s.getAsJsonArray("_pushyDevices").get(0).getAsJsonObject();
                if (s.has("_devices")) issuedAndRegistered[1] = s.getAsJsonArray("_devices").get(0).getAsJsonObject();
            });
            // The wait ends on registration alone, because the token is issued before it can be
            // registered.
            return issuedAndRegistered[1] != null;
        });
        assertEquals(context().getPackageName(), issuedAndRegistered[0].get("app").getAsString());
        assertEquals(issuedAndRegistered[0].getAsJsonObject("credentials").get("token"), issuedAndRegistered[1].get("token"));
        assertEquals(1, issuedAndRegistered[1].get("platformId").getAsInt());
    }
}
