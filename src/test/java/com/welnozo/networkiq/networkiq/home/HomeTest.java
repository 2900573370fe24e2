/*
 * Exercises HomeActivity against the server behind server.apiBaseUrl(). The first test reads the
 * expected standing and unread count straight from the server over HttpURLConnection. It then
 * starts Home and compares the stored preferences and the alerts badge with those values. Next it
 * taps each bottom-bar tab in turn and waits for the matching screen in R.id.main_view. The second
 * test starts Home three times, each with one alert extra. Each time, it finds the dialog fragment
 * by tag and checks that its content is visible, wider than Close and, for text, kept on one line.
 */
package com.welnozo.networkiq.networkiq.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.knolskape.aktivquiz.R;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.home.alerts.AlertsFragment;
import com.welnozo.networkiq.networkiq.home.analytics.AnalyticsFragment;
import com.welnozo.networkiq.networkiq.home.levels.LevelViewPagerFragment;
import com.welnozo.networkiq.networkiq.home.profile.ProfileActivity;
import com.welnozo.networkiq.networkiq.login.models.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Home stores the user's standing, badges the alerts tab, swaps tabs and shows alert dialogs. */
public class HomeTest extends AppTest {

    private static HomeActivity start(Intent intent) {
        // setClass sets the component on the caller's intent, so the extras already on that intent
        // reach HomeActivity.
        return Robolectric.buildActivity(HomeActivity.class, intent.setClass(context(), HomeActivity.class)).setup().get();
    }

    /** The stand-in's answer to a GET, read directly. */
    private JsonObject get(String path, String token) throws Exception {
        // The request bypasses the app's networking, so the expected values do not come from the
        // code under test; getInputStream throws IOException on an HTTP error status.
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiBaseUrl() + path).openConnection();
        c.setRequestProperty("access-token", token);
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * A tab's badge is taken to be its first visible TextView child whose text is all digits, e.g.
     * "7". The tab title fails the \d+ match, and null means no badge is shown.
     */
    private static String badge(BottomBarTab tab) {
        for (int i = 0; i < tab.getChildCount(); i++) {
            View v = tab.getChildAt(i);
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().toString().matches("\\d+")) {
                return ((TextView) v).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void homeStoresStandingBadgesAlertsAndSwapsTabs() throws Exception {
        User user = signIn();
        JsonObject standing = get("group-users/42", user.accessToken());
        // limit=1 keeps the reply small, since only totalUnchecked is read. The count must be
        // positive, or the later badge checks would prove nothing.
        String unread = get("alerts?gusrId=42&limit=1&offset=0&orderBy=desc", user.accessToken()).get("totalUnchecked").getAsString();
        assertTrue(Integer.parseInt(unread) > 0);

        HomeActivity home = start(new Intent());
        BottomBar bar = home.findViewById(R.id.bottomBar);
        BottomBarTab alerts = bar.getTabWithId(R.id.action_alerts);
        // The badge text must equal the server's count; the test waits because the alerts request
        // finishes after setup.
        waitFor("the alerts badge", () -> unread.equals(badge(alerts)));
        SharedPreferences prefs = context().getSharedPreferences(context().getString(R.string.user_data), Context.MODE_PRIVATE);
        // The -1 defaults make a missing key fail the comparison. Note that the server's score
        // field is stored under currentScore.
        assertEquals(standing.get("globalRank").getAsInt(), prefs.getInt("globalRank", -1));
        assertEquals(standing.get("regionalRank").getAsInt(), prefs.getInt("regionalRank", -1));
        assertEquals(standing.get("score").getAsInt(), prefs.getInt("currentScore", -1));

        // tabs and screens are parallel arrays: tapping tab i must put an instance of screens[i]
        // into main_view. Visiting Alerts here is what clears its badge for the final null check.
        int[] tabs = {R.id.action_profile, R.id.action_analytics, R.id.action_alerts, R.id.action_play};
        Class<?>[] screens = {ProfileActivity.class, AnalyticsFragment.class, AlertsFragment.class, LevelViewPagerFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Class<?> screen = screens[i];
            bar.getTabWithId(tabs[i]).performClick();
            waitFor(screen.getSimpleName(), () -> screen.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.main_view)));
        }
        // After the Alerts tab has been shown, the alerts tab no longer shows a digit badge.
        assertEquals(null, badge(alerts));
    }

    private static View dialogView(HomeActivity home, String tag, int id) {
        // The test waits until the fragment is added and its Dialog is created; findFragmentByTag
        // on the platform manager means the dialog is an android.app.DialogFragment.
        waitFor(tag, () -> home.getFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) home.getFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        View v = ((DialogFragment) home.getFragmentManager().findFragmentByTag(tag)).getView().findViewById(id);
        assertEquals(View.VISIBLE, v.getVisibility());
        return v;
    }

    /** Whether the dialog content is wider than its Close button (a too narrow dialog was as wide as Close). */
    private static boolean widerThanClose(View v) {
        // Width stays 0 until layout runs, so the comparison waits for a real width first.
        waitFor("the dialog laid out", () -> v.getWidth() > 0);
        // Close is looked up from the same root view, so both widths come from the same dialog.
        return v.getWidth() > v.getRootView().findViewById(R.id.niq_dialog_close).getWidth();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void alertExtrasOpenTheirDialogs() {
        signIn();
        HomeActivity image = start(new Intent().putExtra(HomeActivity.IMAGE_ALERT, true).putExtra("imageUrl", server.mockBaseUrl() + "img/alert.png"));
        ImageView picture = (ImageView) dialogView(image, "IMAGE_ALERT", R.id.niq_dialog_image);
        assertTrue(widerThanClose(picture));

        String html = "<p>Level <b>2</b> opens #soon</p>";
        HomeActivity page = start(new Intent().putExtra(HomeActivity.HTML_ALERT, true).putExtra("htmlBody", html));
        WebView web = (WebView) dialogView(page, "HTML_ALERT", R.id.niq_dialog_webview);
        // The test expects the body to reach loadData Base64-encoded, so decoding it must give
        // back the exact HTML that was passed in.
        assertEquals(html, new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT)));

        HomeActivity text = start(new Intent().putExtra(HomeActivity.DEFAULT_ALERT, true).putExtra("text", "Quiz 103 is open"));
        TextView title = (TextView) dialogView(text, "DEFAULT", R.id.niq_dialog_title);
        assertEquals("Quiz 103 is open", title.getText().toString());
        assertTrue(widerThanClose(title));
        // getLineEnd(0) is the offset where the first line ends. If it equals the text length,
        // nothing wrapped to a second line.
        assertEquals("the whole text on one line", title.length(), title.getLayout().getLineEnd(0));
    }
}
