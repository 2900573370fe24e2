/*
 * Checks the Analytics tab by what its charts actually draw. drawn renders a view onto a Canvas
 * whose drawText records each string. legend reads the TextViews in the topic legend. choose taps
 * a picker, then taps a row in the newest AlertDialog. The main test adds twenty countries, then
 * follows the overall charts, the picker changes, leaderboard paging and search. The other tests
 * cover a search that settles after the tab was left, and the text shown when there is no
 * performance data.
 */
package com.welnozo.networkiq.networkiq.home.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.home.HomeActivity;
import com.welnozo.networkiq.networkiq.home.HomeTabs;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Analytics tab's charts, their pickers and the country leaderboard. */
public class AnalyticsTest extends AppTest {

    /** The texts a view draws, as the screen would show them. */
    private static List<String> drawn(View chart) {
        List<String> texts = new ArrayList<>();
        // Math.max(1, …) is needed because createBitmap throws on a zero width or height, which a
        // chart has before layout. Only the drawText(String, float, float, Paint) overload is
        // recorded.
        chart.draw(new Canvas(Bitmap.createBitmap(Math.max(1, chart.getWidth()), Math.max(1, chart.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    private static List<String> legend(View root) {
        List<String> texts = new ArrayList<>();
        ViewGroup flex = root.findViewById(R.id.flex_layout);
        // Every child of flex_layout must be a TextView, e.g. "P - Products", or the cast fails.
        for (int i = 0; i < flex.getChildCount(); i++) texts.add(((TextView) flex.getChildAt(i)).getText().toString());
        return texts;
    }

    private static AnalyticsFragment openAnalytics() {
        return (AnalyticsFragment) HomeTabs.open(R.id.action_analytics).getSupportFragmentManager().findFragmentById(R.id.main_view);
    }

    /** Opens a picker and chooses the row at the given position ("All" is first). */
    private static void choose(View root, int picker, int position) {
        root.findViewById(picker).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Position 0 is "All", so position 1 is the first key market and position 3 is the third
        // topic.
        shadowOf(dialog).clickOnItem(position);
    }

    private static String country(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.country)).getText().toString();
    }

    @Test
    public void chartsFollowThePickersAndTheCountryLeaderboardPagesAndSearches() {
        // Adds countries 101 to 120, named "Land 1" to "Land 20", each with one user and scores
        // from 99 down to 80. With the seeded ones that makes 25: a first page of 20 and a second
        // page of 5.
        server.edit(s -> {
            JsonArray countries = s.getAsJsonArray("countries");
            for (int i = 1; i <= 20; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("id", 100 + i);
                c.addProperty("name", "Land " + i);
                c.addProperty("noOfUsers", 1);
                c.addProperty("aggregateScore", 100 - i);
                countries.add(c);
            }
        });
        HomeTabs.afterSignIn(context(), signIn());
        AnalyticsFragment analytics = openAnalytics();
        View v = analytics.getView();
        View radar = v.findViewById(R.id.radar_chart), bars = v.findViewById(R.id.bar_chart);
        RecyclerView countries = v.findViewById(R.id.recycler_view);

        // Overall: the radar has one point per topic, percent right, labelled by the abbreviations;
        // the bars one per key market.
        waitFor("both charts", () -> legend(v).size() == 3 && drawn(bars).contains("North(55)"));
        assertEquals(Arrays.asList("P - Products", "P1 - Processes", "R - Regulation"), legend(v));
        // Radar values are drawn with one decimal, e.g. 56.3, next to the topic abbreviations.
        assertTrue(drawn(radar).containsAll(Arrays.asList("P", "P1", "R", "60.0", "56.3", "55.6")));
        assertTrue(drawn(bars).containsAll(Arrays.asList("North(55)", "South(47)", "East(70)")));

        // Key market North (after "All" in its dialog): the radar for that market only; "All" again: overall.
        waitFor("the pickers' names (\"All\" and three each)", () -> analytics.keyMarketArrayAdapter.getCount() == 4 && analytics.topicArrayAdapter.getCount() == 4);
        choose(v, R.id.choose_keymarket, 1);
        assertEquals("North", ((TextView) v.findViewById(R.id.tv_current_keymarket)).getText().toString());
        waitFor("the radar for North", () -> drawn(radar).contains("62.5"));
        assertTrue(drawn(radar).containsAll(Arrays.asList("50.0", "62.5")));
        choose(v, R.id.choose_keymarket, 0);
        // Choosing "All" again brings the overall radar back, which the test recognises by its
        // 60.0.
        waitFor("the overall radar", () -> drawn(radar).contains("60.0"));
        // Topic Regulation: the bars for that topic.
        choose(v, R.id.choose_topic, 3);
        waitFor("the bars for Regulation", () -> drawn(bars).containsAll(Arrays.asList("North(62)", "South(40)", "East(60)")));

        // Country leaderboard: best average first, the next page on scrolling, search narrows it.
        waitFor("the first page of countries", () -> countries.getAdapter().getItemCount() == 20 && countries.findViewHolderForAdapterPosition(0) != null);
        assertEquals("India", country(countries, 0));
        // Scrolling far past the end reaches the last row, which triggers loading the next page.
        countries.scrollBy(0, 100000);
        waitFor("the next page of countries", () -> countries.getAdapter().getItemCount() == 25);
        ((EditText) v.findViewById(R.id.et_search)).setText("ken");
        // "ken" must narrow the list to the single matching country, and the wait also needs that
        // row bound.
        waitFor("the search result", () -> countries.getAdapter().getItemCount() == 1 && countries.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Kenya", country(countries, 0));
    }

    /** A search whose pause ends after the user left the tab loads nothing and does not crash. */
    @Test
    public void searchSettlingAfterTheTabWasLeftIsDropped() {
        HomeTabs.afterSignIn(context(), signIn());
        AnalyticsFragment analytics = openAnalytics();
        // After switching to Play, the fragment is no longer shown when onDebounceChange runs. The
        // test passes if no exception is thrown.
        HomeTabs.select((HomeActivity) analytics.getActivity(), R.id.action_play);
        analytics.onDebounceChange("ken");
    }

    @Test
    public void withNoPerformanceTheChartsShowTheNoDataText() {
        // JsonObject.add replaces the existing "performance" member, so the server reports an
        // empty list.
        server.edit(s -> s.add("performance", new JsonArray()));
        HomeTabs.afterSignIn(context(), signIn());
        View v = openAnalytics().getView();
        // The text uses a typographic apostrophe, so it must match character for character.
        String noData = "Looks like you haven’t played any quest.";
        waitFor("the no-data text", () -> drawn(v.findViewById(R.id.radar_chart)).contains(noData) && drawn(v.findViewById(R.id.bar_chart)).contains(noData));
        assertEquals(0, legend(v).size());
    }
}
