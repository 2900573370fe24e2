package com.welnozo.networkiq.networkiq.home.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.quiz.QuizCompletionActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.QuizInstructionsActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.QuizSubmitPendingActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.TakeQuizActivity;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the Play tab, a level's quizzes and where a quiz tap leads. */
public class LevelsTest extends LevelsAppTest {

    @Test
    public void playTabShowsLevelsAndRoutesQuizTaps() {
        ViewPager pager = playTab();
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Level 1", ((TextView) pager.getChildAt(0).findViewById(R.id.lv_item_name)).getText().toString());
        assertEquals("Level 2", ((TextView) pager.getChildAt(1).findViewById(R.id.lv_item_name)).getText().toString());

        LevelDetailsActivity level = openLevelOne();
        assertEquals("Level 1", ((TextView) level.findViewById(R.id.ld_name)).getText().toString());
        RecyclerView list = quizList(level);
        assertEquals(6, list.getAdapter().getItemCount());

        assertNull(tapQuiz(level, list, LOCKED));
        assertEquals("This quiz is locked", ShadowToast.getTextOfLatestToast());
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
            assertEquals(101 + i, quiz.id());
            assertEquals(101 + i, intent.getIntExtra("quizId", 0));
            assertEquals(1, intent.getIntExtra("levelId", 0));
        }
    }
}
