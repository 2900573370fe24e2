package com.welnozo.networkiq.networkiq.home.levels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.home.HomeActivity;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Shared setup of the level and quiz tests: the signed-in user and the way to a quiz. */
public abstract class LevelsAppTest extends AppTest {
    /** Seed order of level 1's quizzes. */
    protected static final int COMPLETED = 0, RUNNING = 1, NEW = 2, LOCKED = 3, EXPIRED = 4, OUT_OF_TIME = 5;

    /**
     * Every level test starts signed in, so subclasses need not call signIn.
     */
    @Before
    public void signInFirst() {
        signIn();
    }

    /** Home's Play tab with its level cards laid out. */
    protected static ViewPager playTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.lv_pager);
        // Ready once the pager has an adapter and a child view for every page. A count of 0 keeps
        // waiting.
        waitFor("the level cards", () -> pager.getAdapter() != null && pager.getChildCount() == pager.getAdapter().getCount()
                && pager.getChildCount() > 0);
        return pager;
    }

    /** Taps the first level card on the Play tab and opens the level screen it starts. */
    protected static LevelDetailsActivity openLevelOne() {
        ViewPager pager = playTab();
        pager.getChildAt(0).performClick();
        // The pager's context is the Home activity, which records the intent the tap started.
        Intent next = shadowOf((Activity) pager.getContext()).getNextStartedActivity();
        assertEquals(LevelDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Building from the recorded intent gives the level screen the same extras the tap set.
        return Robolectric.buildActivity(LevelDetailsActivity.class, next).setup().get();
    }

    protected static RecyclerView quizList(Activity level) {
        RecyclerView list = level.findViewById(R.id.list);
        waitFor("the quizzes", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Lays the list out until the row at the position exists and answers its view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The list may not lay itself out in the test, so it is measured at exactly 1080x1920 and
        // laid out on each try until the scrolled-to row has a holder.
        waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the quiz row at a position and answers the intent it started, or null. */
    protected static Intent tapQuiz(Activity level, RecyclerView list, int position) {
        row(list, position).performClick();
        // Answers null when the tap started nothing.
        return shadowOf(level).getNextStartedActivity();
    }

    /** The screen a tap on level 1's quiz at the position opens. */
    protected static Intent openQuiz(int position) {
        LevelDetailsActivity level = openLevelOne();
        return tapQuiz(level, quizList(level), position);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails at once when the intent targets a different class than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
