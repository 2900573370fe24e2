package com.welnozo.networkiq.networkiq.home.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.quiz.QuizCompletionActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.QuizInstructionsActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.QuizSubmitPendingActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.TakeQuizActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The Play tab, a level's quizzes and where a quiz tap leads. */
public class LevelsTest extends LevelsAppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void playTabShowsLevelsAndRoutesQuizTaps() {
        // The data behind these tests holds two levels, and each pager child shows its own level
        // name.
        ViewPager pager = playTab();
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Level 1", ((TextView) pager.getChildAt(0).findViewById(R.id.lv_item_name)).getText().toString());
        assertEquals("Level 2", ((TextView) pager.getChildAt(1).findViewById(R.id.lv_item_name)).getText().toString());

        LevelDetailsActivity level = openLevelOne();
        assertEquals("Level 1", ((TextView) level.findViewById(R.id.ld_name)).getText().toString());
        RecyclerView list = quizList(level);
        // Level one has six quizzes, one row per state constant. Row i holds quiz 101 + i, as the
        // route checks below confirm.
        assertEquals(6, list.getAdapter().getItemCount());

        // The status dots, all tinted one colour, differ in shape: completed, new, expired, locked.
        int[] states = {COMPLETED, NEW, EXPIRED, LOCKED};
        // NATIVE graphics mode makes draw() produce real pixels. That lets sameAs tell the dot
        // shapes apart.
        Bitmap[] dots = new Bitmap[states.length];
        for (int i = 0; i < states.length; i++) {
            View dot = row(list, states[i]).findViewById(R.id.quiz_status_small);
            dots[i] = Bitmap.createBitmap(dot.getWidth(), dot.getHeight(), Bitmap.Config.ARGB_8888);
            dot.draw(new Canvas(dots[i]));
            // Each dot is compared with every earlier one, so all four shapes must differ
            // pairwise. The message names the clashing pair.
            for (int j = 0; j < i; j++) assertFalse(states[i] + " " + states[j], dots[i].sameAs(dots[j]));
        }

        // A locked row starts nothing, so tapQuiz yields null and only a toast appears.
        assertNull(tapQuiz(level, list, LOCKED));
        assertEquals("This quiz is locked", ShadowToast.getTextOfLatestToast());
        // This array is indexed by the row constants. LOCKED stays null and the loop skips it,
        // since it was checked above.
        Class<?>[] expected = new Class<?>[6];
        expected[COMPLETED] = QuizCompletionActivity.class;
        expected[RUNNING] = TakeQuizActivity.class;
        expected[NEW] = QuizInstructionsActivity.class;
        expected[EXPIRED] = QuizCompletionActivity.class;
        expected[OUT_OF_TIME] = QuizSubmitPendingActivity.class;
        for (int i = 0; i < 6; i++) {
            if (expected[i] == null) continue;
            Intent intent = tapQuiz(level, list, i);
            assertEquals("row " + i, expected[i].getName(), intent.getComponent().getClassName());
            Quiz quiz = intent.getParcelableExtra("quizData");
            // The quiz id travels twice, inside the parcelable and as a plain extra, and both must
            // agree.
            assertEquals(101 + i, quiz.id());
            assertEquals(101 + i, intent.getIntExtra("quizId", 0));
            assertEquals(1, intent.getIntExtra("levelId", 0));
        }
    }

    /** Sets level 1's quiz at a position to unlock, expire and (if started is not null) start at seconds from now. */
    private void times(int position, long unlock, long expire, Long started) {
        // The quiz timestamps are in seconds since the epoch, not milliseconds.
        long now = System.currentTimeMillis() / 1000;
        server.edit(s -> {
            JsonObject q = s.getAsJsonArray("quizzes").get(position).getAsJsonObject();
            q.addProperty("isCompleted", false);
            q.addProperty("unlockTimestamp", now + unlock);
            q.addProperty("expireTimestamp", now + expire);
            // The old start time is always removed first, so a null started leaves no leftover
            // timestamp from the data.
            q.remove("startedTimestamp");
            if (started != null) q.addProperty("startedTimestamp", now + started);
            q.addProperty("isStarted", started != null);
        });
    }

    /**
     * Routing at the edges of the unlock, expiry and duration (600 s) times: a second past each
     * edge flips the route, and expiry wins over a started quiz still within its duration.
     * Times not yet reached lie a minute ahead so the test's own run time cannot cross them.
     */
    @Test
    public void quizTapRoutesByUnlockStartDurationAndExpiryEdges() {
        times(0, 60, 86400, null);        // unlocks in a minute
        times(1, -1, 60, null);           // unlocked a second ago, expires in a minute
        times(2, -600, -1, null);         // expired a second ago
        times(3, -600, 86400, -540L);     // a minute of its duration left
        times(4, -3600, 86400, -601L);    // its duration ran out a second ago
        times(5, -3600, -1, -60L);        // expired a second ago, within its duration
        LevelDetailsActivity level = openLevelOne();
        RecyclerView list = quizList(level);

        assertNull(tapQuiz(level, list, 0));
        assertEquals("This quiz is locked", ShadowToast.getTextOfLatestToast());
        // Index 0 is the locked row, asserted above, so the loop starts at 1.
        Class<?>[] expected = {null, QuizInstructionsActivity.class, QuizCompletionActivity.class,
                TakeQuizActivity.class, QuizSubmitPendingActivity.class, QuizCompletionActivity.class};
        for (int i = 1; i < 6; i++) {
            assertEquals("row " + i, expected[i].getName(), tapQuiz(level, list, i).getComponent().getClassName());
        }
    }

    /** A row recycled from the first, last, locked and ongoing rows shows its own timeline and state. */
    @Test
    public void recycledQuizRowsShowTheirOwnTimeline() {
        RecyclerView list = quizList(openLevelOne());
        // One holder is reused for five binds, so anything an earlier bind sets and the next one
        // does not reset would leak.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        // EXPIRED is bound last, after the first, last, locked and running rows. The asserts check
        // that it shows both timeline lines, no overlay and its state label.
        for (int position : new int[]{0, OUT_OF_TIME, LOCKED, RUNNING, EXPIRED}) list.getAdapter().bindViewHolder(holder, position);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.quiz_upper_line).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.quiz_lower_line).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.overlay).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.quiz_state).getVisibility());
    }
}
