/*
 * Drives the Profile tab and the Badges screen against JSON that the tests edit on the test server
 * before opening either screen. Each test signs in, then opens Home on the profile tab or builds
 * BadgeActivity directly. It waits for the asynchronous loads to reach the views and then checks
 * texts, visibilities and the intents the buttons start. Calls to server.edit change what the
 * server answers, so each case (no badges, extra badges, no report link) is set up before the
 * screen is opened.
 */
package com.welnozo.networkiq.networkiq.home.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.home.HomeActivity;
import com.welnozo.networkiq.networkiq.home.HomeTabs;
import com.welnozo.networkiq.networkiq.home.leaderboard.LeaderboardActivity;
import com.welnozo.networkiq.networkiq.util.Lex;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The Profile tab, the Badges screen, and the profile's rules. */
public class ProfileTest extends AppTest {

    /**
     * Finds the id under the given root and returns its text; the id must belong to a TextView or
     * the cast throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts the children of badges_layout, which the tests take as the number of badges the
     * profile drew.
     */
    private static int badgesShown(View root) {
        return ((ViewGroup) root.findViewById(R.id.badges_layout)).getChildCount();
    }

    /** Signs in, then Home with the Profile tab selected; returns the tab's view. */
    private View openProfile() {
        // The sign-in result goes to HomeTabs before Home is built, and the profile is read from
        // whichever fragment sits in main_view once the profile tab is chosen.
        HomeTabs.afterSignIn(context(), signIn());
        HomeActivity home = HomeTabs.open(R.id.action_profile);
        return home.getSupportFragmentManager().findFragmentById(R.id.main_view).getView();
    }

    /**
     * The cast relies on the tab's views having been inflated with the HomeActivity itself as
     * their context.
     */
    private static HomeActivity home(View profile) {
        return (HomeActivity) profile.getContext();
    }

    @Test
    public void profileTabShowsTheUserAndOpensItsScreens() {
        // The report id is stored before the profile opens, and with it set the report button
        // holder is expected to be visible.
        context().getSharedPreferences(context().getString(R.string.user_data), Context.MODE_PRIVATE).edit().putInt("gameReportID", 1).commit();
        View v = openProfile();
        // Ranks and badges arrive asynchronously, so the test waits for all three before reading
        // the name, place and score below.
        waitFor("ranks and badges from the stand-in", () -> text(v, R.id.global_rank).equals("5") && text(v, R.id.regional_rank).equals("3") && badgesShown(v) == 1);
        assertEquals("Asha Rao", text(v, R.id.profile_name));
        assertEquals("India", text(v, R.id.profile_country_name));
        assertEquals("Asia", text(v, R.id.profile_region_name));
        assertEquals("120", text(v, R.id.tv_score));
        assertEquals("Level 1", text(v, R.id.curr_level));
        assertEquals(View.GONE, v.findViewById(R.id.profile_nobadges).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.reportBtnHolder).getVisibility());

        // The click starts a VIEW intent whose data is the report link resolved against the test
        // server's base URL.
        v.findViewById(R.id.download_report).performClick();
        Intent report = shadowOf(home(v)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, report.getAction());
        assertEquals(server.mockBaseUrl() + "img/report42.png", report.getDataString());

        // Each click starts one activity, and getNextStartedActivity takes them off the queue in
        // order: the leaderboard first, then the badges screen.
        v.findViewById(R.id.profile_lb_btn).performClick();
        assertEquals(LeaderboardActivity.class.getName(), shadowOf(home(v)).getNextStartedActivity().getComponent().getClassName());
        v.findViewById(R.id.profile_badge_btn).performClick();
        assertEquals(BadgeActivity.class.getName(), shadowOf(home(v)).getNextStartedActivity().getComponent().getClassName());

        // A stale primary_color is planted first, so the wait below passes only if opening the
        // GDPR dialog fetches the lookups again and replaces that value.
        Lex lex = Lex.getInstance(context());
        lex.parseLookup(Collections.singletonMap("primary_color", "stale"));
        v.findViewById(R.id.gdpr_icon).performClick();
        waitFor("the GDPR dialog and the lookups reloaded", () -> home(v).getSupportFragmentManager().findFragmentByTag("GDPR") != null
                && lex.getString("primary_color").equals("#0D47A1"));
    }

    /** A user of the default country, with no badge achieved and no report yet. */
    @Test
    public void defaultCountryNoBadgesAndNoReport() {
        // The country Global, no reportLink and every badge marked yetToAchieve together give the
        // empty profile that this test expects.
        server.edit(s -> {
            s.getAsJsonObject("user").addProperty("countryName", "Global");
            s.getAsJsonObject("groupUser").remove("reportLink");
            for (JsonElement b : s.getAsJsonArray("badges")) b.getAsJsonObject().addProperty("yetToAchieve", true);
        });
        View v = openProfile();
        waitFor("the empty badges text", () -> v.findViewById(R.id.profile_nobadges).getVisibility() == View.VISIBLE);
        assertEquals(0, badgesShown(v));
        assertEquals(View.GONE, v.findViewById(R.id.profile_badge_btn).getVisibility());
        // With the country Global, the country and region lines are both hidden rather than shown
        // empty.
        assertEquals(View.GONE, v.findViewById(R.id.profile_country_name).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.profile_region_name).getVisibility());

        // Without a report link, the click only shows a toast and starts nothing.
        v.findViewById(R.id.download_report).performClick();
        waitFor("the not-ready message", () -> "Your report is not ready yet".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(home(v)).getNextStartedActivity());
    }

    @Test
    public void profileShowsAtMostFourBadges() {
        server.edit(s -> {
            for (int id = 4; id <= 6; id++) {
                // Three copies of the first badge, with ids 4 to 6, are added, and every badge is
                // marked achieved, so more than four are available to show.
                JsonObject b = s.getAsJsonArray("badges").get(0).getAsJsonObject().deepCopy();
                b.addProperty("id", id);
                s.getAsJsonArray("badges").add(b);
            }
            for (JsonElement b : s.getAsJsonArray("badges")) b.getAsJsonObject().addProperty("yetToAchieve", false);
        });
        View v = openProfile();
        // The test waits for the loader to hide as well as for a first badge, so the count is not
        // read while badges are still being added.
        waitFor("the badges", () -> v.findViewById(R.id.profile_badges_loader).getVisibility() == View.GONE && badgesShown(v) > 0);
        assertEquals(4, badgesShown(v));
    }

    @Test
    public void badgesScreenListsTheUsersBadges() {
        HomeTabs.afterSignIn(context(), signIn());
        // BadgeActivity is built directly rather than through the profile button; signing in first
        // gives it a session.
        BadgeActivity badges = Robolectric.buildActivity(BadgeActivity.class).setup().get();
        RecyclerView list = badges.findViewById(R.id.badges_list);
        waitFor("the badges from the stand-in", () -> list.getChildCount() == 1);
        assertEquals("Started level 1", text(list.getChildAt(0), R.id.badge_item_title));
        assertEquals("Opened the first level.", text(list.getChildAt(0), R.id.badge_item_subtitle));
    }

    /** The badges screen loads a page at a time, each page once, and a recycled row shows no stale picture. */
    @Test
    public void badgesScreenPagesOnceAndClearsRecycledPictures() {
        // 22 copies with ids 4 to 25 join the single badge the server already has, 23 in all,
        // which is more than the first page of 20.
        server.edit(s -> {
            JsonArray all = s.getAsJsonArray("badges");
            for (int id = 4; id <= 25; id++) {
                JsonObject b = all.get(0).getAsJsonObject().deepCopy();
                b.addProperty("id", id);
                // Badge 4 gets an empty imageUrl, so one row has no picture to load.
                if (id == 4) b.addProperty("imageUrl", "");
                all.add(b);
            }
        });
        HomeTabs.afterSignIn(context(), signIn());
        BadgeActivity badges = Robolectric.buildActivity(BadgeActivity.class).setup().get();
        RecyclerView list = badges.findViewById(R.id.badges_list);
        // Waiting for the first row's holder as well as the 20 items makes sure rows are laid out
        // before the recycling check.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20 && list.findViewHolderForAdapterPosition(0) != null);
        assertRecycledRowDropsItsPicture(list, R.id.badge_item_img, 0, 1);

        // Scrolling on while the next page loads must not request it twice; the exact count of 23
        // below, and no more, shows that each page was added once.
        scrollOnWhileThePageLoads(list);
        waitFor("the second page", () -> list.getAdapter().getItemCount() >= 23);
        assertEquals(23, list.getAdapter().getItemCount());
    }
}
