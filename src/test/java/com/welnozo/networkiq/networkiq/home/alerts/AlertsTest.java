/*
 * Drives the Alerts tab against the server's seeded alerts and checks where each alert leads.
 * openAlerts taps the tab and waits until nine rows are counted and the first one is bound.
 * atStandIn fetches the server's alerts through RESTAdapter on the calling thread, so tests can
 * confirm the server-side effects of UI actions, such as alerts being checked or read. The first
 * test relies on the seed: nine alerts, seven unread, and the newest is alert 306. The paging test
 * adds twenty alerts and requires exactly one fetch of the second page.
 */
package com.welnozo.networkiq.networkiq.home.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.home.HomeActivity;
import com.welnozo.networkiq.networkiq.home.HomeTabs;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsItem;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsResponse;
import com.welnozo.networkiq.networkiq.home.levels.LevelDetailsActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.QuizCompletionActivity;
import com.welnozo.networkiq.networkiq.home.profile.BadgeActivity;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The Alerts tab, and where each alert type leads. */
public class AlertsTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static AlertsResponse atStandIn() {
        // 42 is the same gusrId the other requests use; toBlocking().first() blocks until the
        // first response arrives.
        return RESTAdapter.getInstance().getAlerts(42, null, null, "desc").toBlocking().first();
    }

    private static RecyclerView openAlerts(HomeActivity home) {
        HomeTabs.select(home, R.id.action_alerts);
        RecyclerView list = home.findViewById(R.id.alerts_recycler_view);
        // 9 is the seeded number of alerts; waiting for position 0's holder means the rows are
        // bound, not just counted.
        waitFor("the alerts", () -> list.getAdapter().getItemCount() == 9 && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void openingTheTabChecksAllAndATapMarksOneRead() {
        HomeTabs.afterSignIn(context(), signIn());
        HomeActivity home = HomeTabs.start();
        // Unlike HomeTest's scan of a tab's children, this takes child 1 of the alerts tab
        // directly as the badge.
        TextView badge = (TextView) ((ViewGroup) home.findViewById(R.id.action_alerts)).getChildAt(1);
        waitFor("the unread badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("7", badge.getText().toString());

        RecyclerView list = openAlerts(home);
        // The badge hides as soon as the tab opens, but the server marks alerts checked later, so
        // totalUnchecked is polled.
        assertEquals(View.GONE, badge.getVisibility());
        waitFor("every alert checked at the stand-in", () -> atStandIn().totalUnchecked() == 0);

        // Newest first: the reminder sent 30 minutes ago, unread.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Started quiz is waiting for you.", text(first, R.id.alert_content));
        assertEquals("30 mins ago", text(first, R.id.alert_time));
        assertEquals(View.VISIBLE, first.findViewById(R.id.alert_new).getVisibility());

        // The tap must start LevelDetailsActivity and mark the alert read. The row then shows
        // alert_overlay, and the server records readAt for alert 306.
        first.performClick();
        assertEquals(LevelDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        waitFor("the row shown read", () -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.alert_overlay).getVisibility() == View.VISIBLE);
        AlertsItem reminder = null;
        // If alert 306 is missing from the reply, reminder stays null and the assertion fails with
        // NullPointerException.
        for (AlertsItem a : atStandIn().items()) if (a.id() == 306) reminder = a;
        assertNotNull(reminder.readAt());
    }

    @Test
    public void eachAlertTypeOpensWhatItNames() {
        HomeTabs.afterSignIn(context(), signIn());
        HomeActivity home = HomeTabs.start();
        RecyclerView list = openAlerts(home);
        Map<String, Intent> opened = new HashMap<>();
        for (int i = 0; i < 9; i++) {
            // Rows beyond the screen are bound only after a scroll, so each position is scrolled
            // to and waited for before the tap.
            list.scrollToPosition(i);
            final int at = i;
            waitFor("row " + i, () -> list.findViewHolderForAdapterPosition(at) != null);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            row.performClick();
            // Intents are keyed by the row's content text, so two alerts with the same text would
            // overwrite one entry.
            opened.put(text(row, R.id.alert_content), shadowOf(home).getNextStartedActivity());
        }
        // Quiz-result alerts carry quizId 101 and quiz alerts carry levelId 1. The level and badge
        // alerts carry no extras, and the default, image and HTML alerts reopen Home with a flag
        // and their content.
        assertOpens(opened.get("Answers for Completed quiz are ready."), QuizCompletionActivity.class, "quizId", 101);
        assertOpens(opened.get("Your score for Completed quiz is ready."), QuizCompletionActivity.class, "quizId", 101);
        assertOpens(opened.get("Level 1 is open."), HomeActivity.class, null, null);
        assertOpens(opened.get("You earned Starter."), BadgeActivity.class, null, null);
        assertOpens(opened.get("Not started quiz is open."), LevelDetailsActivity.class, "levelId", 1);
        assertOpens(opened.get("Started quiz is waiting for you."), LevelDetailsActivity.class, "levelId", 1);
        Intent dflt = opened.get("Welcome to the game.");
        assertOpens(dflt, HomeActivity.class, "defaultAlert", true);
        assertEquals("Welcome to the game.", dflt.getStringExtra("text"));
        Intent image = opened.get("A picture for you.");
        assertOpens(image, HomeActivity.class, "imageAlert", true);
        assertEquals(server.mockBaseUrl() + "img/poster.png", image.getStringExtra("imageUrl"));
        Intent html = opened.get("This week's news.");
        assertOpens(html, HomeActivity.class, "htmlAlert", true);
        assertEquals("<h1>News</h1><p>Level 2 opens soon.</p>", html.getStringExtra("htmlBody"));
    }

    /** Scrolling on at the list's end while the next page loads asks for that page once. */
    @Test
    public void scrollingWhileThePageLoadsFetchesItOnce() {
        // Twenty copies of the first alert, ids 401 to 420, bring the total to 29: a first page of
        // 20 and a second page of 9.
        server.edit(s -> {
            for (int i = 1; i <= 20; i++) {
                JsonObject a = s.getAsJsonArray("alerts").get(0).getAsJsonObject().deepCopy();
                a.addProperty("id", 400 + i);
                s.getAsJsonArray("alerts").add(a);
            }
        });
        HomeTabs.afterSignIn(context(), signIn());
        RecyclerView list = HomeTabs.open(R.id.action_alerts).findViewById(R.id.alerts_recycler_view);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        scrollOnWhileThePageLoads(list);
        // The test waits for at least 29 and then requires exactly 29, so a duplicate fetch adding
        // extra rows fails rather than hangs.
        waitFor("the second page", () -> list.getAdapter().getItemCount() >= 29);
        assertEquals(29, list.getAdapter().getItemCount());
    }

    private static void assertOpens(Intent intent, Class<?> screen, String extra, Object value) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        // With no extra named, the intent must carry no extras at all. Otherwise only the named
        // extra is compared, with equals, so its type must match too: Integer 1 is not Long 1.
        if (extra == null) assertTrue(extras == null || extras.isEmpty());
        else assertEquals(value, extras.get(extra));
    }
}
