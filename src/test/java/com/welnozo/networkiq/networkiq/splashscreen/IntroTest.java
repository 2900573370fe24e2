package com.welnozo.networkiq.networkiq.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.home.HomeActivity;
import com.welnozo.networkiq.networkiq.util.Lex;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

/** The intro themes itself from the game variant, pages through its splash screens, ends on Home. */
public class IntroTest extends AppTest {

    private static ScreenSlidePagerActivity start() {
        // Variant 3 matches the gameVariantId that the sign-in stores.
        Intent intent = new Intent(context(), ScreenSlidePagerActivity.class).putExtra(ScreenSlidePagerActivity.GAME_VARIANT_ID, 3);
        return Robolectric.buildActivity(ScreenSlidePagerActivity.class, intent).setup().get();
    }

    /** The heading of the page at the pager's current position. */
    private static String currentHeading(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages sit side by side, one pager-width apart, so the current page is the child
            // whose left edge is currentItem × width: item 2 on a 480 px pager starts at 960.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return ((TextView) page.findViewById(R.id.ss_page_heading)).getText().toString();
            }
        }
        // Null before layout or mid-scroll; the wait that calls this retries.
        return null;
    }

    private static Intent nextStarted(ScreenSlidePagerActivity a) {
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void introPagesInOrderThenHome() {
        signIn();
        // Lex keeps its first context's prefs across tests: start from a colour the stand-in does not give.
        Lex.getInstance(context()).parseLookup(Collections.singletonMap("tertiary_color", "#000000"));
        ScreenSlidePagerActivity intro = start();
        TextView next = intro.findViewById(R.id.ss_next);
        // The next button shows only once the game variant has loaded.
        waitFor("the game variant", () -> next.getVisibility() == View.VISIBLE);
        // tag_gradient_btn takes the stand-in's tertiary_color through Lex
        assertEquals(Color.parseColor("#F4511E"), next.getCurrentTextColor());
        // the game's report id is kept for the profile's report button
        assertEquals(9, context().getSharedPreferences(context().getString(R.string.user_data), Context.MODE_PRIVATE).getInt("gameReportID", -1));

        ViewPager pager = intro.findViewById(R.id.ss_pager);
        // Each click moves on one page; the click on the last page opens Home.
        for (String heading : new String[]{"Welcome", "Challenge colleagues", "Climb the levels"}) {
            waitFor(heading, () -> heading.equals(currentHeading(pager)));
            next.performClick();
        }
        Intent home = nextStarted(intro);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // Once Home has been opened, a new intro goes straight to Home with its next button
        // hidden.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        ScreenSlidePagerActivity again = start();
        assertEquals(HomeActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertEquals(View.GONE, again.findViewById(R.id.ss_next).getVisibility());
    }
}
