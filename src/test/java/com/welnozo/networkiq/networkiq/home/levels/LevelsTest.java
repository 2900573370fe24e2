package com.welnozo.networkiq.networkiq.home.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.knolskape.aktivquiz.R;
import com.squareup.picasso.PicassoProvider;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.home.HomeActivity;
import com.welnozo.networkiq.networkiq.home.levels.models.Level;
import com.welnozo.networkiq.networkiq.home.levels.quiz.QuizCompletionActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.QuizInstructionsActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.QuizSubmitPendingActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.TakeQuizActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the Play tab, a level's quizzes and where a quiz tap leads. */
public class LevelsTest extends AppTest {

    /** Robolectric does not create the manifest's PicassoProvider, which Picasso.get() needs. */
    @Before
    public void installPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, context().getPackageName() + ".com.squareup.picasso");
    }

    /** Opens the Play tab of Home and taps the first level card; answers the level screen. */
    static LevelDetailsActivity openLevelOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.lv_pager);
        waitFor("the levels", () -> pager != null && pager.getAdapter() != null && pager.getChildCount() > 0);
        View card = pager.getChildAt(0);
        card.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LevelDetailsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LevelDetailsActivity.class, next).setup().get();
    }

    static RecyclerView quizList(LevelDetailsActivity level) {
        RecyclerView list = level.findViewById(R.id.list);
        waitFor("the quizzes", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Taps the quiz row at a position and answers the intent it started, or null. */
    static Intent tapQuiz(LevelDetailsActivity level, RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(level).getNextStartedActivity();
    }

    @Test
    public void playTabShowsLevelsAndRoutesQuizTaps() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.lv_pager);
        waitFor("the levels", () -> pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        waitFor("the cards", () -> pager.getChildCount() == 2);
        assertEquals("Level 1", ((TextView) pager.getChildAt(0).findViewById(R.id.lv_item_name)).getText().toString());
        assertEquals("Level 2", ((TextView) pager.getChildAt(1).findViewById(R.id.lv_item_name)).getText().toString());

        LevelDetailsActivity level = openLevelOne();
        assertEquals("Level 1", ((TextView) level.findViewById(R.id.ld_name)).getText().toString());
        RecyclerView list = quizList(level);
        assertEquals(6, list.getAdapter().getItemCount());

        // seed order: 101 completed, 102 running, 103 new, 104 locked, 105 expired, 106 out of time
        assertNull(tapQuiz(level, list, 3));
        assertEquals("This quiz is locked", ShadowToast.getTextOfLatestToast());
        Class<?>[] expected = {QuizCompletionActivity.class, TakeQuizActivity.class, QuizInstructionsActivity.class,
                null, QuizCompletionActivity.class, QuizSubmitPendingActivity.class};
        for (int i = 0; i < 6; i++) {
            if (expected[i] == null) continue;
            Intent intent = tapQuiz(level, list, i);
            assertEquals("row " + i, expected[i].getName(), intent.getComponent().getClassName());
            Quiz quiz = intent.getParcelableExtra("quizData");
            assertEquals(101 + i, quiz.id());
            assertEquals(101 + i, intent.getIntExtra("quizId", 0));
            assertEquals(1, intent.getIntExtra("levelId", 0));
        }
    }
}
