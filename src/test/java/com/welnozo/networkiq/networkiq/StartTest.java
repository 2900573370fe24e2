/*
 * Checks that the app's launcher screen shows its title and sign-in button. startLauncher finds
 * the launcher activity the way a home screen would: it asks the package manager which activity
 * answers ACTION_MAIN with CATEGORY_LAUNCHER in this package, then builds that activity with the
 * same intent. The test waits for the sign-in button to appear before it reads the app name.
 */
package com.welnozo.networkiq.networkiq;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.knolskape.aktivquiz.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher from the manifest's launcher intent shows the title and the sign-in button. */
public class StartTest extends AppTest {
    static Activity startLauncher() throws Exception {
        // Limiting the intent to this package means only the app's own launcher can match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context().getPackageName());
        // get(0) takes the first match, so a manifest with no launcher entry fails here with
        // IndexOutOfBoundsException.
        ResolveInfo info = context().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs the create-to-resume lifecycle, and the activity receives the same intent a
        // real launch delivers.
        return Robolectric.buildActivity(launcher, main).setup().get();
    }

    @Test
    public void launcherShowsTitleAndSignInButton() throws Exception {
        Activity login = startLauncher();
        Button signIn = login.findViewById(R.id.login_oauth_btn);
        // The button becomes visible only after setup, so the test polls for it instead of
        // asserting at once.
        waitFor("the dynamic-link check", () -> signIn.getVisibility() == View.VISIBLE);
        assertEquals("AktivQuest", ((TextView) login.findViewById(R.id.login_app_name)).getText().toString());
    }
}
